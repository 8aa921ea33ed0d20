/*
 * Orders AppInfo entries by label through a shared stateless INSTANCE. When Pinyin.isChinese says
 * both labels start with a Chinese character, they are compared by their pinyin strings. Otherwise
 * the raw labels are compared with String.compareTo, which is case-sensitive.
 */
package app.notifi.clean;

import antivirus.junkfile.ram.cleaner.notifi.NotifiAppFragment;

import g.b.a.a.history.model.AppInfo;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.Comparator;

public final class AppNameComparator implements Comparator {
    public static final AppNameComparator INSTANCE = new AppNameComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        AppInfo appInfo = (AppInfo) obj;
        AppInfo appInfo2 = (AppInfo) obj2;
        int i = NotifiAppFragment.FLAG_NONE;
        String str = appInfo.label;
        String str2 = appInfo2.label;
        // Both labels must be non-empty, because charAt(0) on an empty label throws
        // StringIndexOutOfBoundsException.
        boolean c = Pinyin.isChinese(str.charAt(0));
        boolean c2 = Pinyin.isChinese(str2.charAt(0));
        // Labels whose first characters both need conversion are compared by their sort keys.
        if (c && c2) {
            String e = Pinyin.toPinyin(str, ",");
            String e2 = Pinyin.toPinyin(str2, ",");
            return e.compareTo(e2);
        }
        // A mixed pair, such as one Chinese and one Latin label, falls through to raw comparison
        // by code point, so the Latin label sorts first.
        return str.compareTo(str2);
    }
}
