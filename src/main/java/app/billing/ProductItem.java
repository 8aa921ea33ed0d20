/*
 * Holds a drawable, a title and a selection flag. A null or empty title leaves the default "".
 */
package app.billing;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public class ProductItem {
    public Drawable icon;
    public String title = "";
    public boolean selected = false;

    public ProductItem(Drawable drawable, String str, boolean z) {
        this.icon = drawable;
        if (!TextUtils.isEmpty(str)) {
            this.title = str;
        }
        this.selected = z;
    }

}
