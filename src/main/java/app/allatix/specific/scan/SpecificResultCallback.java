/*
 * Handles the result of a cleaning screen launched from SpecificActivity. When the returned intent
 * reports is_cleaned, the code picks one of four activity lists. It drops entries whose files no
 * longer exist on disk and pushes the trimmed list to the result fragment. Image results update
 * the fragment's second section directly; the other lists go through updateList.
 */
package app.allatix.specific.scan;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import antivirus.junkfile.ram.cleaner.appclean.SpecificActivity;

import app.cleaner.task.AppItem;
import app.cleaner.task.ResultHolder;
import app.core.gallery.ImageFile;
import app.selmevio.ItemAdapter;
import app.junk.scan.JunkManager;
import app.ui.binding.CleanBinding;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class SpecificResultCallback implements ActivityResultCallback<ResultHolder> {

    public final SpecificActivity activity;

    public SpecificResultCallback(SpecificActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ResultHolder result) {
        SpecificActivity activity = this.activity;
        ResultHolder resultHolder = result;
        int i = SpecificActivity.DEFAULT_SCAN_TYPE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(resultHolder, "result");
        // Codes 0 to 3 map to otherFiles, imageFiles, videoFiles and unnecessaryFiles; any other
        // code is ignored.
        int code = resultHolder.code;
        Intent data = resultHolder.data;
        // The result code tells which list the cleaned entries came from
        if (data != null && data.getBooleanExtra("is_cleaned", false)) {
            if (code != 0) {
                if (code != 1) {
                    if (code != 2) {
                        if (code == 3) {
                            // Entries whose file no longer exists are collected first and
                            // removed after the loop, since removing during a for-each over the
                            // same list fails.
                            ArrayList<AppItem> arrayList = new ArrayList<>();
                            for (AppItem t : activity.unnecessaryFiles) {
                                if (!new java.io.File(t.path).exists()) {
                                    arrayList.add(t);
                                }
                            }

                            // The activity list is trimmed even when there is no result fragment
                            // to show it.
                            activity.unnecessaryFiles.removeAll(arrayList);
                            CleanerFragment resultFragment = activity.resultFragment;
                            if (resultFragment != null) {
                                // Passing the same code as the list index keeps the fragment
                                // section in step with the list that was cleaned.
                                resultFragment.updateList(3, activity.unnecessaryFiles);
                            }
                        }
                    } else {
                        // Same check on disk for video entries, collected and removed after the
                        // loop for the same reason.
                        ArrayList<AppItem> videoFileTemp = new ArrayList<>();
                        for (AppItem t : activity.videoFiles) {
                            if (!new java.io.File(t.path).exists()) {
                                videoFileTemp.add(t);
                            }
                        }

                        // Files still on disk stay in the list, so a partial clean shows only what
                        // remains.
                        activity.videoFiles.removeAll(videoFileTemp);
                        CleanerFragment cleanerFragment = activity.resultFragment;
                        if (cleanerFragment != null) {
                            cleanerFragment.updateList(2, activity.videoFiles);
                        }
                    }
                } else {
                    // Image entries are handled separately because they are ImageFile objects, not
                    // AppItem.
                    ArrayList<ImageFile> arrayList = new ArrayList<>();
                    for (ImageFile t : activity.imageFiles) {
                        if (!new java.io.File(t.path).exists()) {
                            arrayList.add(t);
                        }
                    }

                    activity.imageFiles.removeAll(arrayList);
                    CleanerFragment cleanerFragment2 = activity.resultFragment;
                    if (cleanerFragment2 != null) {
                        Collection<ImageFile> listFileImage = activity.imageFiles;
                        Intrinsics.checkNotNullParameter(listFileImage, "listFileImage");
                        // The total is reset before the branch, so an empty list leaves secondSize
                        // at zero.
                        cleanerFragment2.secondSize = 0;
                        if (true ^ listFileImage.isEmpty()) {
                            // The fragment's items are replaced, not merged, so entries removed
                            // from the activity list disappear here too.
                            cleanerFragment2.secondItems.clear();
                            cleanerFragment2.secondItems.addAll(listFileImage);

                            // For example, two remaining images of 2048 and 1024 bytes give a
                            // secondSize of 3072, which is then formatted for the label.
                            for (ImageFile t : cleanerFragment2.secondItems) {
                                cleanerFragment2.secondSize += t.size;
                            }

                            CleanBinding binding = cleanerFragment2.binding;
                            if (binding == null) {
                                // Reaching this before the fragment's binding is set throws
                                // UninitializedPropertyAccessException.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.secondSizeText.setText(JunkManager.getInstance().formatSize(cleanerFragment2.secondSize));
                            ItemAdapter secondAdapter = cleanerFragment2.secondAdapter;
                            if (secondAdapter != null) {
                                // The adapter list is refilled from the same collection and then
                                // redrawn in full.
                                secondAdapter.items.clear();
                                secondAdapter.items.addAll(listFileImage);
                                secondAdapter.notifyDataSetChanged();
                            }
                        } else {
                            CleanBinding binding = cleanerFragment2.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // Only the header is hidden here; the item list and the adapter keep
                            // their earlier contents.
                            binding.secondHeader.setVisibility(View.GONE);
                        }

                        // Called in both branches, after secondSize has its new value.
                        cleanerFragment2.splitSizeText();
                    }
                }
            } else {
                // Code 0 takes the same exists-on-disk pass over otherFiles.
                ArrayList<AppItem> arrayList = new ArrayList<>();
                for (AppItem t : activity.otherFiles) {
                    if (!new java.io.File(t.path).exists()) {
                        arrayList.add(t);
                    }
                }

                activity.otherFiles.removeAll(arrayList);
                CleanerFragment resultFragment = activity.resultFragment;
                if (resultFragment != null) {
                    resultFragment.updateList(0, activity.otherFiles);
                }
            }
        }
    }
}
