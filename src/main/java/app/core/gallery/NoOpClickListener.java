/*
 * Click listener whose onClick has no effect; its single shared instance is kept in the static
 * instance field.
 */
package app.core.gallery;

import android.view.View;

import antivirus.allatix.ram.cleaner.image.ImageActivity;

public final class NoOpClickListener implements View.OnClickListener {
  public static final NoOpClickListener instance = new NoOpClickListener();

  @Override
  public final void onClick(View view) {
    int i = ImageActivity.DEFAULT_SCAN_TYPE;
  }
}
