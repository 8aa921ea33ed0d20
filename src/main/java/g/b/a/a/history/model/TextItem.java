/*
 * Result row that holds only a line of text, shown in a text row.
 */
package g.b.a.a.history.model;

public class TextItem extends ResultItem {
    public String text;

    public TextItem(String text) {
        this.text = text;
    } // Constructor

}
