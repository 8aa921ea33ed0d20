/*
 * Serializable model for one app row, holding its display label, package name and selection flag.
 */
package app.boost.ui;

import java.io.Serializable;

public class AppItem implements Serializable {
	public String label;
	public String packageName;
	public boolean selected;
}
