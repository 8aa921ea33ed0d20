package antivirus.junkfile.ram.cleaner.bigfile;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;

import app.allatix.bigfile.ui.ActivityCleanCallback;
import app.allatix.bigfile.ui.DeleteClickListener;
import app.allatix.bigfile.ui.EmptyClickListener;
import app.allatix.bigfile.ui.FinishWithResultClickListener;
import app.allatix.bigfile.ui.HideViewAndToastTask;
import app.allatix.bigfile.ui.RefreshActivityTask;
import app.allatix.bigfile.ui.StartProgressAnimationTask;
import app.allatix.bigfile.ui.ToggleSelectAllClickListener;
import app.cleaner.task.AppItem;
import app.cleaner.task.ItemAdapter;
import app.cleaner.task.ListItem;
import app.core.gallery.ImageFile;
import app.home.ui.FirstRunActivity;
import app.junk.scan.JunkManager;
import app.selmevio.FileScanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the scanner's large files (FileScanner.largeFiles, filled by the deep clean or the
 * app-specific clean) and deletes the checked ones. The caller gets RESULT_OK with "is_cleaned".
 */
public class BigFileActivity extends FirstRunActivity {
    public static final int REQUEST_CODE = 0;

    /** The scanner's list: deletions leave it through DeleteJob. */
    public List<AppItem> items;
    /** The adapter's rows. */
    public final List<ListItem> allItems = new ArrayList<>();
    public final List<AppItem> selectedItems = new ArrayList<>();
    public long totalSize = 0L;
    public boolean selectAll = false;
    public boolean cleaned = false;
    /** SCAN_TYPE of the app-specific clean (0, 1, 2 name its apps); -1 from the deep clean. */
    public int appType;
    public ItemAdapter adapter;
    public View progressView;
    public View listView;
    public View emptyView;
    public TextView sizeValueText;
    public TextView sizeUnitText;
    public TextView summaryText;
    public TextView deleteButton;
    public ImageView selectAllIcon;
    public final FileScanner.ScanListener scanListener = new ScanCallback();

    /**
     * Drives the deleting overlay: onSizeChanged starts it, onIdle (after DeleteJob, on its thread)
     * hides it and refreshes the list on the main thread.
     */
    public class ScanCallback implements FileScanner.ScanListener {
        public final BigFileActivity activity = BigFileActivity.this;

        @Override
        public void onPathFound(String path, long size) {
        }

        @Override
        public void onIdle() {
            cleaned = true;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new HideViewAndToastTask(this));
            handler.post(new RefreshActivityTask(this));
        }

        @Override
        public void onListsReady(List<AppItem> largeFiles, List<AppItem> downloadFiles, List<ImageFile> mediaItems) {
        }

        @Override
        public void onListsUpdated(List<AppItem> largeFiles, List<AppItem> downloadFiles, List<ImageFile> mediaItems) {
        }

        @Override
        public void onSizeChanged(long size) {
            new Handler(Looper.getMainLooper()).post(new StartProgressAnimationTask(activity, size));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_file);
        appType = getIntent().getIntExtra("SCAN_TYPE", -1);
        items = FileScanner.getInstance().largeFiles;
        progressView = findViewById(R.id.fl_clean_visible);
        listView = findViewById(R.id.rl_have_files);
        emptyView = findViewById(R.id.fl_no_files);
        sizeValueText = findViewById(R.id.tv_clean_size);
        sizeUnitText = findViewById(R.id.tv_clean_unit);
        summaryText = findViewById(R.id.tv_big_summary);
        deleteButton = findViewById(R.id.tv_big_clean);
        selectAllIcon = findViewById(R.id.iv_select_all);
        progressView.setVisibility(View.GONE);
        progressView.setOnClickListener(EmptyClickListener.INSTANCE);
        findViewById(R.id.iv_back).setOnClickListener(new FinishWithResultClickListener(this));
        selectAllIcon.setOnClickListener(new ToggleSelectAllClickListener(this));
        deleteButton.setOnClickListener(new DeleteClickListener(this));
        adapter = new ItemAdapter(this, allItems);
        adapter.listener = new ActivityCleanCallback(this);
        RecyclerView list = findViewById(R.id.rv_big_file);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refreshList();
    }

    /** Rebuilds the rows from the scanner's list. */
    public void refreshList() {
        allItems.clear();
        allItems.addAll(items);
        adapter.notifyDataSetChanged();
        updateSummary(this);
        updateSelectionLabel();
        refreshView();
    }

    /** Collects the checked files and their size into selectedItems and totalSize. */
    public void updateSelectionLabel() {
        selectedItems.clear();
        totalSize = 0L;
        for (AppItem item : items) {
            if (item.checked) {
                selectedItems.add(item);
                totalSize += item.modifiedTime;
            }
        }
        String label = getString(R.string.delete_clean);
        if (!selectedItems.isEmpty()) {
            label = label + " [" + JunkManager.getInstance().formatSize(totalSize) + "]";
        }
        deleteButton.setText(label);
    }

    /** Shows the list or, once no file is left, the empty view; delete needs a selection. */
    public void refreshView() {
        boolean empty = items.isEmpty();
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        deleteButton.setEnabled(!selectedItems.isEmpty());
    }

    /** Count and total size of the files still listed. */
    public static void updateSummary(BigFileActivity activity) {
        long size = 0L;
        for (AppItem item : activity.items) {
            size += item.modifiedTime;
        }
        activity.summaryText.setText(activity.items.size() + " / " + JunkManager.getInstance().formatSize(size));
    }

    /** After a file left the list from its detail dialog: selection, views and, if asked, the toast. */
    public static void showCleaning(BigFileActivity activity, boolean showToast) {
        activity.updateSelectionLabel();
        activity.refreshView();
        if (showToast) {
            Toast.makeText(activity, R.string.delete_done, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        new FinishWithResultClickListener(this).onClick(null);
    }
}
