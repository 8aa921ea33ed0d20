/*
 * Data for a detailed result row: a timestamp in milliseconds, display texts and an icon key.
 */
package g.b.a.a.history.model;

public class DetailedItem extends ResultItem {
    public String details;
    public long timestamp;
    public String title;
    public String subtitle;
    public String iconKey;
}
