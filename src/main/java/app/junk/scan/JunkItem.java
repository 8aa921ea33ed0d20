package app.junk.scan;

import android.graphics.drawable.Drawable;

/**
 * One junk entry found by a scan: a file or folder with its size in bytes. pkg is set for
 * app-cache entries only.
 */
public class JunkItem {
  public long size;
  public String path;
  public String name;
  public String pkg;
  public Drawable icon;
  public boolean selected;
}
