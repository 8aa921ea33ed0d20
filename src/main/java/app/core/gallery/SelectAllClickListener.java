/*
 * Toggles select-all on the image screen. It flips allSelected and rebuilds selectedItems and
 * selectedSize from scratch. It sets every image's selected flag to match, swaps the button icon,
 * and refreshes the delete button and the grid.
 */
package app.core.gallery;

import android.view.View;

import antivirus.cleaner.speedup.junk.R;

import antivirus.allatix.ram.cleaner.image.ImageActivity;

import java.util.Iterator;

public final class SelectAllClickListener implements View.OnClickListener {
  public final ImageActivity activity;

  @Override
  public final void onClick(View view) {
    ImageActivity imageActivity = this.activity;
    imageActivity.allSelected = !imageActivity.allSelected;
    // Clearing first discards any partial manual selection either way, so turning select-all on
    // never counts an item twice.
    imageActivity.selectedItems.clear();
    imageActivity.selectedSize = 0;
    if (imageActivity.allSelected) {
      Iterator it = imageActivity.images.iterator();
      while (it.hasNext()) {
        ImageFile imageFile = (ImageFile) it.next();
        imageFile.selected = true;
        // Example: images of 100, 200 and 300 bytes give a selectedSize of 600.
        imageActivity.selectedSize += imageFile.size;
      }
      imageActivity.selectedItems.addAll(imageActivity.images);
      imageActivity.selectAllButton.setImageResource(R.drawable.select_all_checked);
    } else {
      for (ImageFile imageFile2 : imageActivity.images) {
        imageFile2.selected = false;
      }
      imageActivity.selectAllButton.setImageResource(R.drawable.select_all_unchecked);
    }
    imageActivity.refreshDeleteButton();
    imageActivity.adapter.notifyDataSetChanged();
  }

  public SelectAllClickListener(ImageActivity imageActivity) {
    this.activity = imageActivity;
  }
}
