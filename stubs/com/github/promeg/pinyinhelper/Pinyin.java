// Stand-in for com.github.promeg.pinyinhelper.Pinyin (TinyPinyin, not served here). Limit: the
// pinyin dictionary of the real library is not reproduced, so isChinese does check the CJK unified
// ideograph range, but toPinyin gives each character back as itself instead of its pinyin.
package com.github.promeg.pinyinhelper;

public final class Pinyin {
    private Pinyin() {}

    /** Whether c is a CJK unified ideograph (U+4E00 to U+9FA5, the range the real library covers). */
    public static boolean isChinese(char c) {
        return c >= '\u4E00' && c <= '\u9FA5';
    }

    /** The characters of str, one by one, joined by separator (see the limit above). */
    public static String toPinyin(String str, String separator) {
        if (str == null || str.length() == 0) {
            return str;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (i > 0) {
                result.append(separator);
            }
            result.append(str.charAt(i));
        }
        return result.toString();
    }
}
