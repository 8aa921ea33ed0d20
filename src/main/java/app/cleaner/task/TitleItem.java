/*
 * Section header row for ItemAdapter, which shows its title text.
 */
package app.cleaner.task;

public class TitleItem extends ListItem {
    public String title;

    public TitleItem(String str) {
        this.title = str;
    }
}
