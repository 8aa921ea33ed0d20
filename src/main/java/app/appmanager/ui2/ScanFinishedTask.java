/*
 * Runs on the main thread after a clean to bring the fragment in line with what was removed. It
 * deletes each selected item from both lists, clears the selection, shows a done toast, rewrites
 * both counts and sizes, and hides the activity's tab layout. It then resets both select-all
 * states to unchecked and redraws the adapters that exist. It works from selectedItems, so that
 * list must still hold what was cleaned when this task runs.
 */
package app.appmanager.ui2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.R;

import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity.AppManagerActivityCallback;
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity.OverlayListener;
import app.appmanager.ui.AppFileItem;

import java.util.Iterator;

public final class ScanFinishedTask implements Runnable {
    public final AppCleanFragment owner;

    public ScanFinishedTask(AppCleanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppCleanFragment fragment = owner;
        // Each item is removed from both lists here, on the main thread that the adapters read
        // from. Removing an item that is not present has no effect, and matching uses
        // AppFileItem.equals.
        Iterator<AppFileItem> it2 = fragment.selectedItems.iterator();
        while (it2.hasNext()) {
            AppFileItem item = it2.next();
            try {
                fragment.apkItems.remove(item);
                fragment.cacheItems.remove(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The list is cleared only after both lists were pruned by it.
        fragment.selectedItems.clear();
        Toast.makeText(fragment.context, R.string.delete_done, Toast.LENGTH_SHORT).show();
        // The counts reflect the pruned lists. For example, five cache items with three removed
        // show " (2)".
        fragment.cacheCountView.setText(new StringBuilder(" (").append(fragment.cacheItems.size()).append(")").toString());
        fragment.apkCountView.setText(new StringBuilder(" (").append(fragment.apkItems.size()).append(")").toString());
        // A list emptied by the clean switches to "0KB" and the tab_text_selected colors, matching
        // what bindViews shows for an empty list. A list that still has items shows its new
        // formatted total.
        if (fragment.cacheItems.size() > 0) {
            fragment.cacheSizeView.setText(fragment.formatTotalSize(fragment.cacheItems));
            fragment.cacheSizeView.setTextColor(ContextCompat.getColor(fragment.context, R.color.tab_text_normal));
            fragment.cacheCountView.setTextColor(ContextCompat.getColor(fragment.context, R.color.tab_text_normal));
        } else {
            fragment.cacheSizeView.setText("0KB");
            fragment.cacheCountView.setTextColor(ContextCompat.getColor(fragment.context, R.color.tab_text_selected));
            fragment.cacheSizeView.setTextColor(ContextCompat.getColor(fragment.context, R.color.tab_text_selected));
        }
        if (fragment.apkItems.size() > 0) {
            fragment.apkSizeView.setText(fragment.formatTotalSize(fragment.apkItems));
            fragment.apkSizeView.setTextColor(ContextCompat.getColor(fragment.context, R.color.tab_text_normal));
            fragment.apkCountView.setTextColor(ContextCompat.getColor(fragment.context, R.color.tab_text_normal));
        } else {
            fragment.apkSizeView.setText("0KB");
            fragment.apkCountView.setTextColor(ContextCompat.getColor(fragment.context, R.color.tab_text_selected));
            fragment.apkSizeView.setTextColor(ContextCompat.getColor(fragment.context, R.color.tab_text_selected));
        }
        OverlayListener listener = fragment.listener;
        if (listener != null) {
            // This hides the tab layout that CleanConfirmListener made visible for the size
            // animation.
            FrameLayout appsTabLayout = ((AppManagerActivityCallback) listener).activity.appsTabLayout;
            if (appsTabLayout != null) {
                appsTabLayout.setVisibility(View.GONE);
            }
        }
        // Both select-all states go to unchecked, because every item that was selected has been
        // removed from the lists.
        fragment.cacheAllSelected = false;
        fragment.cacheSelectAllIcon.setImageResource(R.drawable.select_all_unchecked);
        fragment.setAllSelected(fragment.cacheItems, fragment.cacheAllSelected);
        fragment.apkAllSelected = false;
        fragment.apkSelectAllIcon.setImageResource(R.drawable.select_all_unchecked);
        // Recomputes the summary from the pruned lists. With nothing left selected, the button
        // goes back to the bare label and is disabled.
        fragment.updateSelectionSummary();
        // An adapter is null for a list that was empty at bind time, so each adapter is checked
        // before notifying.
        RecyclerView.Adapter<?> adapter = fragment.cacheAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        RecyclerView.Adapter<?> apkAdapter = fragment.apkAdapter;
        if (apkAdapter != null) {
            apkAdapter.notifyDataSetChanged();
        }
    }
}
