/*
 * Updates the image screen once a delete has finished. It shows a done toast and hides the ad
 * container. If no images remain, it swaps in the empty view; otherwise it refreshes the total
 * size, the remaining count, the selection state and the grid. It touches views directly, so it
 * has to run on the UI thread.
 */
package app.core.gallery;

import android.view.View;
import android.widget.Toast;

import antivirus.cleaner.speedup.junk.R;

import antivirus.allatix.ram.cleaner.image.ImageActivity;

public final class DeleteResultRunnable implements Runnable {
  public final ImageActivity.DeleteCallback deleteCallback;

  @Override
  public final void run() {
    ImageActivity.DeleteCallback deleteCallback = this.deleteCallback;
    Toast.makeText(deleteCallback.imageActivity, R.string.delete_done, Toast.LENGTH_SHORT).show();
    deleteCallback.imageActivity.adContainer.setVisibility(View.GONE);
    if (deleteCallback.imageActivity.images.size() == 0) {
      deleteCallback.imageActivity.contentContainer.setVisibility(View.GONE);
      deleteCallback.imageActivity.emptyContainer.setVisibility(View.VISIBLE);
    } else {
      ImageActivity imageActivity = deleteCallback.imageActivity;
      imageActivity.totalSizeView.setText(imageActivity.totalSizeText);
      // The images_left_format string is filled with the number of images still in the list, for
      // example 5 after deleting 2 of 7.
      String format = String.format(deleteCallback.imageActivity.getResources().getString(R.string.images_left_format), Integer.valueOf(deleteCallback.imageActivity.images.size()));
      deleteCallback.imageActivity.selectedCountView.setText(format);
      ImageActivity.updateSelection(deleteCallback.imageActivity);
      deleteCallback.imageActivity.adapter.notifyDataSetChanged();
    }
  }

  public DeleteResultRunnable(ImageActivity.DeleteCallback deleteCallback) {
    this.deleteCallback = deleteCallback;
  }
}
