/*
 * Orders AppData entries by appName. When both names start with a Chinese character, they are
 * compared by their pinyin forms joined with commas. Otherwise plain String.compareTo is used,
 * which is case-sensitive and works on UTF-16 code units.
 */
package app.applock.service;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class AppNameComparator implements Comparator<AppData> {
    public static final AppNameComparator INSTANCE = new AppNameComparator();

    @Override
    public int compare(AppData appData, AppData appData2) {
        AppData o1 = appData;
        AppData o2 = appData2;
        Intrinsics.checkNotNullParameter(o1, "o1");
        Intrinsics.checkNotNullParameter(o2, "o2");
        String o1Str = o1.appName;
        String o2Str = o2.appName;
        boolean isSecondNUmeric = false;
        boolean isFirstNumeric;
        // Despite its name, the flag holds whether the first character is Chinese. StringsKt.first
        // throws on an empty name, and the catch turns that into false, so the name falls back to
        // the plain comparison.
        try {
            isFirstNumeric = com.github.promeg.pinyinhelper.Pinyin.isChinese(kotlin.text.StringsKt.first(o1Str));
        } catch (Exception e) {
            e.printStackTrace();
            isFirstNumeric = false;
        }
        try {
            isSecondNUmeric = com.github.promeg.pinyinhelper.Pinyin.isChinese(kotlin.text.StringsKt.first(o2Str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A mix of one Chinese and one non-Chinese first character also takes the plain
        // comparison.
        if (isFirstNumeric && isSecondNUmeric) {
            String first = com.github.promeg.pinyinhelper.Pinyin.toPinyin(o1Str, ",");
            String second = com.github.promeg.pinyinhelper.Pinyin.toPinyin(o2Str, ",");
            Intrinsics.checkNotNullExpressionValue(second, "o2Str");
            return first.compareTo(second);
        }
        return o1Str.compareTo(o2Str);
    }
}
