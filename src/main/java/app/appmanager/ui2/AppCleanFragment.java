/*
 * Shows two lists of scanned files, one holding the entries that were preselected and one holding
 * the rest. Each list has a count, a total size, a select-all icon and a collapsible RecyclerView,
 * and a clean button shows the size of the current selection. onViewCreated shows the activity
 * overlay, then either binds at once when both lists already exist or runs ScanStorageTask on the
 * app executor, which fills the lists and posts bindViews back to the main thread. The listeners
 * and callbacks in this package read and write the public fields directly. Each change ends in
 * updateSelectionSummary, which rebuilds selectedItems and selectedSize for the clean flow.
 */
package app.appmanager.ui2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity.AppManagerActivityCallback;
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity.OverlayListener;

import app.appmanager.ui.AppAdapter;
import app.appmanager.ui.AppFileItem;
import app.junk.scan.JunkManager;

import java.util.ArrayList;
import java.util.List;

public class AppCleanFragment extends Fragment {
    /**
     * Set in onAttach and used for resources, colors, toasts and adapters, so it is null before
     * the fragment attaches.
     */
    public Context context;
    /**
     * The cache select-all state starts true and the APK one starts false. The select-all
     * listeners and item callbacks rewrite both.
     */
    public boolean cacheAllSelected = true;
    public boolean apkAllSelected = false;
    /**
     * Both lists start expanded. The expand listeners flip these flags only when their list has
     * items.
     */
    public boolean cacheExpanded = true;
    public boolean apkExpanded = true;
    public OverlayListener listener;
    /**
     * Both lists stay null until ScanStorageTask assigns them. onViewCreated treats two non-null
     * lists as an earlier scan and skips the rescan.
     */
    public List<AppFileItem> cacheItems;
    public List<AppFileItem> apkItems;
    public AppAdapter cacheAdapter;
    public AppAdapter apkAdapter;
    public TextView totalSizeView;
    public TextView cacheCountView;
    public TextView cacheSizeView;
    public ImageView cacheSelectAllIcon;
    public TextView apkCountView;
    public TextView apkSizeView;
    public ImageView apkSelectAllIcon;
    /**
     * Rebuilt together with selectedItems by updateSelectionSummary as the sum of sizeBytes of
     * every selected item. CleanConfirmListener reads it as the amount being cleaned.
     */
    public long selectedSize;
    /**
     * Lets ScanStorageTask post bindViews from its worker thread back to the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the selected APK entries first, then the selected cache entries, in list order. The
     * confirm dialog counts it, the removal task receives it, and ScanFinishedTask prunes by it.
     */
    public final List<AppFileItem> selectedItems = new ArrayList<>();

    /**
     * Sums sizeBytes over the list and hands the total to JunkManager's formatter. For items of
     * 1024 and 2048 bytes the formatter receives 3072; an empty list gives 0.
     */
    public final String formatTotalSize(List<AppFileItem> items) {
        long total = 0;
        for (AppFileItem item : items) {
            total += item.sizeBytes;
        }
        return JunkManager.getInstance().formatSize(total);
    }

    /**
     * Only sets the flags and notifies no adapter. Callers follow with notifyDataSetChanged and
     * updateSelectionSummary themselves.
     */
    public final void setAllSelected(List<AppFileItem> items, boolean selected) {
        for (AppFileItem item : items) {
            item.selected = selected;
        }
    }

    /**
     * Walks both lists from scratch on each call instead of tracking changes, so it stays correct
     * after any mix of row clicks, select-all toggles and removals. It reads totalSizeView, so it
     * can only run after bindViews has looked that view up.
     */
    public final void updateSelectionSummary() {
        selectedItems.clear();
        selectedSize = 0;
        for (AppFileItem apk : apkItems) {
            if (apk.selected) {
                selectedSize += apk.sizeBytes;
                selectedItems.add(apk);
            }
        }
        for (AppFileItem cache : cacheItems) {
            if (cache.selected) {
                selectedSize += cache.sizeBytes;
                selectedItems.add(cache);
            }
        }
        // With two selected items of 1000 and 2000 bytes, selectedSize is 3000 and the button
        // shows the clean label followed by the formatted 3000 in brackets, enabled. With nothing
        // selected it shows the bare label and is disabled.
        if (selectedItems.size() > 0) {
            String formattedSize = JunkManager.getInstance().formatSize(selectedSize);
            String message = new StringBuilder(context.getResources().getString(R.string.app_clean_button)).append(" [").append(formattedSize).append("]").toString();
            totalSizeView.setText(message);
            totalSizeView.setEnabled(true);
        } else {
            totalSizeView.setText(R.string.app_clean_button);
            totalSizeView.setEnabled(false);
        }
    }

    /**
     * Runs on the main thread once both lists exist, called directly from onViewCreated or posted
     * by ScanStorageTask. It hides the overlay that onViewCreated showed, looks up the views,
     * installs the expand, select-all and clean listeners, and ends with updateSelectionSummary so
     * the button reflects the scanned selection.
     */
    public final void bindViews(View view) {
        if (listener != null) {
            ((AppManagerActivityCallback) listener).hideOverlay();
        }

        cacheCountView = view.findViewById(R.id.cache_count_view);
        cacheSizeView = view.findViewById(R.id.cache_size_view);
        cacheSelectAllIcon = view.findViewById(R.id.cache_select_all_icon);
        RecyclerView cacheList = view.findViewById(R.id.cache_list);
        apkCountView = view.findViewById(R.id.apk_count_view);
        apkSizeView = view.findViewById(R.id.apk_size_view);
        apkSelectAllIcon = view.findViewById(R.id.apk_select_all_icon);
        RecyclerView apkList = view.findViewById(R.id.apk_list);

        ImageView cacheExpandIcon = view.findViewById(R.id.cache_expand_icon);

        cacheExpandIcon.setOnClickListener(new CacheExpandClickListener(this, cacheExpandIcon, cacheList));

        ImageView apkExpandIcon = view.findViewById(R.id.apk_expand_icon);

        apkExpandIcon.setOnClickListener(new ApkExpandClickListener(this, apkExpandIcon, apkList));

        // The count reads like " (3)" for three items.
        cacheCountView.setText(new StringBuilder(" (")
                .append(cacheItems.size())
                .append(")")
                .toString());


        // An empty list gets "0KB", the tab_text_selected colors, no adapter and no select-all
        // listener. cacheAdapter therefore stays null, which ScanFinishedTask checks before
        // notifying.
        if (cacheItems.size() == 0) {
            cacheSizeView.setText("0KB");
            TextView textView = cacheCountView;
            int color = ContextCompat.getColor(context, R.color.tab_text_selected);
            textView.setTextColor(color);
            TextView textView2 = cacheSizeView;
            int color2 = ContextCompat.getColor(context, R.color.tab_text_selected);
            textView2.setTextColor(color2);
        } else {
            cacheAdapter = new AppAdapter(context, null, true, false);
            cacheAdapter.items = cacheItems;
            cacheAdapter.listener = new CacheSelectionCallback(this);
            // Turning off change animations makes rows redraw without the change crossfade when
            // select-all toggles notify the adapter.
            SimpleItemAnimator cacheAnimator = (SimpleItemAnimator) cacheList.getItemAnimator();
            if (cacheAnimator != null) {
                cacheAnimator.setSupportsChangeAnimations(false);
            }
            cacheList.setAdapter(cacheAdapter);
            // This layout manager refuses vertical scrolling, so the list never scrolls by itself.
            cacheList.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            cacheSizeView.setText(formatTotalSize(cacheItems));
            // The icon follows the stored flag, which starts true for the cache list.
            if (cacheAllSelected) {
                cacheSelectAllIcon.setImageResource(R.drawable.select_all_checked);
            } else {
                cacheSelectAllIcon.setImageResource(R.drawable.select_all_unchecked);
            }
            cacheSelectAllIcon.setOnClickListener(new CacheSelectAllClickListener(this));

            TextView textView = cacheSizeView;
            int color = ContextCompat.getColor(context, R.color.tab_text_normal);
            textView.setTextColor(color);
            TextView textView2 = cacheCountView;
            int color2 = ContextCompat.getColor(context, R.color.tab_text_normal);
            textView2.setTextColor(color2);
        }

        apkCountView.setText(new StringBuilder(" (")
                .append(apkItems.size())
                .append(")")
                .toString());

        if (apkItems.size() == 0) {
            apkSizeView.setText("0KB");
            TextView textView = apkSizeView;
            int color = ContextCompat.getColor(context, R.color.tab_text_selected);
            textView.setTextColor(color);
            TextView textView2 = apkCountView;
            int color2 = ContextCompat.getColor(context, R.color.tab_text_selected);
            textView2.setTextColor(color2);
        } else {
            // The APK list gets its own adapter and callback, and the same non-scrolling layout
            // and animator setup as the cache list.
            apkAdapter = new AppAdapter(context, null, true, true);
            apkAdapter.items = apkItems;
            apkAdapter.listener = new ApkSelectionCallback(this);
            apkList.setAdapter(apkAdapter);
            apkList.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            SimpleItemAnimator apkAnimator = (SimpleItemAnimator) apkList.getItemAnimator();
            if (apkAnimator != null) {
                apkAnimator.setSupportsChangeAnimations(false);
            }
            apkSizeView.setText(formatTotalSize(apkItems));
            if (apkAllSelected) {
                apkSelectAllIcon.setImageResource(R.drawable.select_all_checked);
            } else {
                apkSelectAllIcon.setImageResource(R.drawable.select_all_unchecked);
            }
            // The APK icon uses SelectAllClickListener, while the cache icon uses
            // CacheSelectAllClickListener.
            apkSelectAllIcon.setOnClickListener(new SelectAllClickListener(this));

            TextView textView = apkSizeView;
            int color = ContextCompat.getColor(context, R.color.tab_text_normal);
            textView.setTextColor(color);
            TextView textView2 = apkCountView;
            int color2 = ContextCompat.getColor(context, R.color.tab_text_normal);
            textView2.setTextColor(color2);
        }

        // The clean button is looked up before updateSelectionSummary runs, because that method
        // writes to it.
        totalSizeView = view.findViewById(R.id.total_size_view);
        totalSizeView.setOnClickListener(new CleanClickListener(this));
        updateSelectionSummary();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the listeners and tasks of this package, which all read context from the
        // fragment.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the returned view to the fragment
        // framework.
        return inflater.inflate(R.layout.fragment_app_clean, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Signals loading. bindViews later reports hideOverlay.
        if (listener != null) {
            ((AppManagerActivityCallback) listener).showOverlay();
        }

        // Lists kept from an earlier scan are reused when the view is recreated. Otherwise the
        // scan of external storage runs off the main thread.
        if (cacheItems != null && apkItems != null) {
            bindViews(view);
        } else {
            // The task receives this view so it can post bindViews for the same view when the scan
            // is done.
            SuApp.getInstance().executor.execute(new ScanStorageTask(this, view));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
