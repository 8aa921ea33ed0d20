/*
 * Sorts AppItems so selected items come first, then enabled ones, then by label. Pinyin is used
 * when both labels start with a Chinese character.
 */
package app.junk.sort;

import app.game.AppItem;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public static final ItemComparator instance = new ItemComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        AppItem item1 = (AppItem) o1;
        AppItem item2 = (AppItem) o2;

        // XOR is true only when the two flags differ, so a selected item precedes an unselected
        // one whatever their labels.
        if (item1.selected ^ item2.selected) {
            return item1.selected ? -1 : 1;
        } else if (item1.enabled ^ item2.enabled) {
            return item1.enabled ? -1 : 1;
        } else {
            String label1 = item1.info.label;
            String label2 = item2.info.label;
            boolean eng1 = com.github.promeg.pinyinhelper.Pinyin.isChinese(label1.charAt(0));
            boolean eng2 = com.github.promeg.pinyinhelper.Pinyin.isChinese(label2.charAt(0));
            // Pinyin strings are compared only when both first characters are Chinese. A mixed
            // pair falls back to plain String.compareTo, which is case-sensitive.
            if (eng1 && eng2) {
                String key1 = com.github.promeg.pinyinhelper.Pinyin.toPinyin(label1, ",");
                String key2 = com.github.promeg.pinyinhelper.Pinyin.toPinyin(label2, ",");
                return key1.compareTo(key2);
            } else {
                return label1.compareTo(label2);
            }
        }
    }
}
