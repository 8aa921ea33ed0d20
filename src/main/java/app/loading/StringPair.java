/*
 * Immutable, serializable name and value pair; ProcessListDialog shows the name as a row's title
 * and the value as its detail.
 */
package app.loading;

import java.io.Serializable;

public class StringPair implements Serializable {
    public final String name;
    public final String value;

    public StringPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
