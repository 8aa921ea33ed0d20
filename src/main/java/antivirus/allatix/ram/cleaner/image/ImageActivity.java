/*
 * Lists the scanned images held by FileScanner in a three-column grid, lets the user select and
 * delete them, and reports back whether anything was deleted. onCreate copies
 * FileScanner.mediaItems, sums their sizes into the header and wires the adapter and listeners.
 * updateSelection rebuilds selectedItems and selectedSize from each image's flag and relabels the
 * delete button. deleteCallback's onCancelled drops the selected entries from the local list,
 * recomputes the total and posts the screen refresh to the UI thread. Back first hides a showing
 * confirm layout and otherwise finishes with an is_cleaned extra; onDestroy clears the selected
 * flags on the shared items.
 */
package antivirus.allatix.ram.cleaner.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import antivirus.allatix.ram.cleaner.R;
import app.home.ui.FirstRunActivity;
import app.core.gallery.DeleteClickListener;
import app.core.gallery.DeleteResultRunnable;
import app.core.gallery.FinishClickListener;
import app.core.gallery.HideWarningListener;
import app.core.gallery.ImageFile;
import app.core.gallery.ImageAdapterCallback;
import app.core.gallery.ImageGridAdapter;
import app.core.gallery.NoOpClickListener;
import app.core.gallery.ScanListenerHolder;
import app.core.gallery.SelectAllClickListener;
import app.junk.scan.JunkManager;
import app.selmevio.FileScanner;
import app.account.sync.Analytics;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends FirstRunActivity {

    public static final int DEFAULT_SCAN_TYPE;
    public List<ImageFile> images;
    public ImageGridAdapter adapter;
    public String totalSizeText;
    /**
     * Taken from the SCAN_TYPE extra, and -1 when the extra is absent, in which case IMAGE_ENTER
     * is logged. Values 0, 1 and 2 pick the analytics event logged after a delete; any other value
     * logs none.
     */
    public int scanType = -1;

    /**
     * Rebuilt from the selected flags of images by updateSelection, together with selectedSize,
     * the sum of their sizes in ImageFile.size units; onCancelled removes these entries from
     * images and then empties this list.
     */
    public final List<ImageFile> selectedItems = new ArrayList<>();
    public long selectedSize;
    public boolean allSelected = false;
    /**
     * Set once onCancelled has run, and returned to the caller as the is_cleaned result extra.
     */
    public boolean imagesDeleted = false;
    /**
     * Read by closeOrGoBack: while true, back only hides deleteConfirmLayout instead of finishing.
     */
    public boolean confirmShowing = false;
    public ImageView selectAllButton, confirmImage;
    public TextView totalSizeView;
    public TextView selectedCountView;
    public LinearLayout contentLayout;
    public FrameLayout emptyContainer, adContainer;
    public LinearLayout headerLayout;
    public TextView titleView;
    public TextView subtitleView;
    public TextView deleteButton;
    public RelativeLayout deleteConfirmLayout, contentContainer;
    public RecyclerView imageList;

    static {
        DEFAULT_SCAN_TYPE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        scanType = getIntent().getIntExtra("SCAN_TYPE", -1);
        contentLayout = findViewById(R.id.content_layout);
        contentContainer = findViewById(R.id.content_container);
        totalSizeView = findViewById(R.id.tv_junk_size);
        selectAllButton = findViewById(R.id.select_all_btn);
        emptyContainer = findViewById(R.id.empty_layout);
        adContainer = findViewById(R.id.image_ad_container);
        headerLayout = findViewById(R.id.image_activity_header);
        titleView = findViewById(R.id.tv_image_title);
        subtitleView = findViewById(R.id.tv_image_subtitle);
        deleteButton = findViewById(R.id.button_delete);
        imageList = findViewById(R.id.item_list);
        deleteConfirmLayout = findViewById(R.id.content_confirm_layout);
        confirmImage = findViewById(R.id.img_confirm);
        adContainer.setOnClickListener(NoOpClickListener.instance);
        ImageView backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new FinishClickListener(this));
        TextView tvTitle = findViewById(R.id.tv_title);
        try {
            // A type_tag extra of 1 swaps the title text; any other value, or none (-1), keeps the
            // layout's title. Any exception is rethrown unchecked, so a failure here stops
            // onCreate.
            if (getIntent().getIntExtra("type_tag", -1) == 1) {
                tvTitle.setText(R.string.whatsapp_pic);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (scanType == -1) {
            Analytics.logEvent("IMAGE_ENTER");
        }

        // ArrayList's copy constructor copies references, so images and mediaItems hold the same
        // ImageFile objects, and a selected flag set through one list is visible through the
        // other.
        FileScanner fileScanner = FileScanner.getInstance();
        // Debug message that is built but never logged
        String text = "getImageInfoList: " + (fileScanner.mediaItems == null ? "null" : fileScanner.mediaItems);
        // A copy: DeleteImagesTask drops the deleted entries from FileScanner.mediaItems on a worker
        // thread, and deleteCallback drops them from this list before the grid is told.
        images = new ArrayList<>(fileScanner.mediaItems);

        selectedCountView = findViewById(R.id.tv_title_summary);
        final String titleSummary = String.format(getResources().getString(R.string.image_count_format), images.size());
        selectedCountView.setText(titleSummary);
        headerLayout.setBackgroundResource(R.color.header_bg_image);
        contentLayout.setVisibility(View.VISIBLE);

        // With no images the grid is never set up: there is no adapter, and the delete and
        // select-all buttons get no listeners.
        if (images == null || images.isEmpty()) {
            contentContainer.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            // Sums every image size into a long. For example, sizes 1000, 2000 and 500 give 3500,
            // which formatSizeSimple turns into the header text; onCancelled redoes this sum after
            // a delete.
            long size = 0;
            for (ImageFile image : images) {
                size = size + image.size;
            }
            totalSizeText = JunkManager.getInstance().formatSizeSimple(size);
            totalSizeView.setText(totalSizeText);
            contentContainer.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            // The adapter gets the local copy, the same list onCancelled removes deleted entries
            // from, so the grid and the totals are based on one list.
            adapter = new ImageGridAdapter(this, images);
            adapter.callback = new ImageAdapterCallback(this);
            deleteConfirmLayout.setOnClickListener(new HideWarningListener(this));
            // Turning off change animations makes an item rebound after a selection change redraw
            // in place instead of cross-fading; the null check covers a list without an animator.
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) imageList.getItemAnimator();
            if (simpleItemAnimator != null) {
                simpleItemAnimator.setSupportsChangeAnimations(false);
            }
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
            imageList.setLayoutManager(layoutManager);
            imageList.setAdapter(adapter);
            deleteButton.setOnClickListener(new DeleteClickListener(this));
            selectAllButton.setOnClickListener(new SelectAllClickListener(this));
            // Nothing is selected yet, so this shows the plain delete label and disables the
            // button.
            refreshDeleteButton();
        }
    }

    /**
     * Rebuilds the selection from scratch on every call instead of adjusting it, so toggles never
     * double-count. With images of 100, 200 and 300 where the first and last are selected,
     * selectedItems gets two entries and selectedSize becomes 400. allSelected compares counts: 3
     * of 3 shows the checked icon, and an empty images list counts as all selected (0 == 0).
     */
    public static void updateSelection(ImageActivity activity) {
        activity.selectedItems.clear();
        activity.selectedSize = 0;
        for (ImageFile image : activity.images) {
            if (image.selected) {
                activity.selectedItems.add(image);
                activity.selectedSize = activity.selectedSize + image.size;
            }
        }
        activity.allSelected = activity.selectedItems.size() == activity.images.size();
        if (activity.allSelected) {
            activity.selectAllButton.setImageResource(R.drawable.ic_select_checked);
        } else {
            activity.selectAllButton.setImageResource(R.drawable.ic_select_uncheck);
        }
        activity.refreshDeleteButton();
    }

    /**
     * The label is the plain string when nothing is selected; otherwise it is the string, a space
     * and the formatted selectedSize in square brackets. The button is enabled only with at least
     * one selection.
     */
    public final void refreshDeleteButton() {
        String btnText = getResources().getString(R.string.delete);
        if (selectedItems.size() > 0) {
            StringBuilder sb = new StringBuilder(btnText);
            sb.append(" [");
            sb.append(JunkManager.getInstance().formatSizeSimple(selectedSize));
            sb.append("]");
            btnText = sb.toString();
        }
        deleteButton.setText(btnText);
        deleteButton.setEnabled(selectedItems.size() > 0);
    }

    /** The delete listener, as DeleteResultRunnable reaches the screen through it. */
    public abstract class DeleteCallback implements ScanListenerHolder.ScanCallback {
        public final ImageActivity imageActivity = ImageActivity.this;
    }

    /**
     * Only onCancelled does any work; the other three callbacks are empty.
     */
    public final ScanListenerHolder.ScanCallback deleteCallback = new DeleteCallback() {

        @Override
        public void onCategoryFound(List<ImageFile> subProgress) {
        }

        @Override
        public void onProgress(String currentProgress, long currentScan) {
        }

        @Override
        public void onScanFinished(List<ImageFile> subs) {
        }

        @Override
        public void onCancelled() {
            // The list and total are updated on whatever thread calls this; only the screen
            // refresh goes through runOnUiThread, which runs it at once when already on the UI
            // thread and queues it otherwise.
            imagesDeleted = true;
            switch (scanType) {
                case 0 -> Analytics.logEvent("TT_DELETE_SUC");
                case 1 -> Analytics.logEvent("WA_DELETE_SUC");
                case 2 -> Analytics.logEvent("FB_DELETE_SUC");
                default -> {
                }
            }
            // List.remove drops the first element equal to each selected entry, so afterwards the
            // list holds only unselected images; selectedItems is then emptied so the next update
            // starts from nothing.
            for (ImageFile imageFile : selectedItems) {
                images.remove(imageFile);
            }
            selectedItems.clear();
            // The total is recomputed from what is left; when every image was deleted it stays 0
            // and the header text is formatted from 0.
            long newSize = 0;
            if (images.size() != 0) {
                for (ImageFile imageFile2 : images) {
                    newSize = imageFile2.size + newSize;
                }
            }

            // totalSizeText is set before the runnable is posted, so the refresh sees the new
            // total.
            totalSizeText = JunkManager.getInstance().formatSizeSimple(newSize);
            runOnUiThread(new DeleteResultRunnable(this));
        }
    };

    /**
     * Back works in two steps: a showing confirm layout is hidden first and the screen stays.
     * Otherwise the screen finishes with RESULT_OK, and is_cleaned is true only after onCancelled
     * has run.
     */
    public final void closeOrGoBack() {
        if (confirmShowing) {
            confirmShowing = false;
            deleteConfirmLayout.setVisibility(View.GONE);
        } else {
            Intent data = new Intent();
            data.putExtra("is_cleaned", imagesDeleted);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        closeOrGoBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset the selection state kept on the shared scan results
        for (ImageFile imageFile : FileScanner.getInstance().mediaItems) {
            imageFile.selected = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is passed to DetectTouchUtils with a library package name before the normal
        // dispatch, whose result is returned unchanged.
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", ev);
        return super.dispatchTouchEvent(ev);
    }
}
