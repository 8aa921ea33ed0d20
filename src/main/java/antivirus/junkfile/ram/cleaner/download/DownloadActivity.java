/*
 * Lists the files held in FileScanner's downloadFiles under a title row each time an item's extra
 * value changes, and lets the user check items for deletion. buildDisplayList fills displayItems,
 * the list handed to ItemAdapter. updateSelection rebuilds selectedItems and selectedSize from the
 * checked flags and relabels the clean button. When scanCallback reports a size it plays the
 * overlay animation, and onIdle drops the selected items, regroups the rest and posts
 * DownloadCompletion to the UI thread. finish returns RESULT_OK with an is_cleaned extra telling
 * the caller whether onIdle ran.
 */
package antivirus.junkfile.ram.cleaner.download;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import antivirus.junkfile.ram.cleaner.R;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import app.account.sync.Analytics;
import app.cleaner.task.AppItem;
import app.core.gallery.ImageFile;
import app.cleaner.task.ItemAdapter;
import app.cleaner.task.ListItem;
import app.cleaner.task.TitleItem;
import app.selmevio.FileScanner;
import app.home.ui.FirstRunActivity;
import app.junk.scan.JunkManager;
import app.ui.download.DownloadCloseClick;
import app.ui.download.DownloadCompletion;
import app.ui.download.DownloadDeleteClick;
import app.ui.download.DownloadNoOpClick;
import app.ui.download.DownloadProgressUpdater;
import app.ui.download.DownloadTaskListener;

import support.text.build.helper.StringBuilders;

import java.util.ArrayList;
import java.util.List;

public class DownloadActivity extends FirstRunActivity {
  public TextView summaryView;
  public TextView cleanButton;
  public ItemAdapter adapter;
  public TextView titleView;

  /**
   * Running total of the modifiedTime values of the checked items. updateSelection resets it to
   * zero and adds each one again, so it is never adjusted step by step.
   */
  public long selectedSize = 0;
  public RelativeLayout listLayout;
  public FrameLayout emptyView;
  /**
   * Flat mix of TitleItem headers and AppItem rows in display order. onCreate hands this same list
   * instance to ItemAdapter, so it is cleared and refilled in place and never replaced.
   */
  public final List<ListItem> displayItems = new ArrayList<>();
  public final List<AppItem> selectedItems = new ArrayList<>();
  public FrameLayout animationOverlay;
  public TextView sizeValueText;
  public TextView sizeUnitText;
  public boolean cleaned = false;
  public static final int DEFAULT_CODE = 0;

  public LinearLayout contentLayout;

  /**
   * Named base that gives the anonymous listener below a link back to this activity, for the
   * helpers that are built with that listener.
   */
  public abstract class DownloadScanListener implements FileScanner.ScanListener {
    public final DownloadActivity activity = DownloadActivity.this;
  }

  public FileScanner.ScanListener scanCallback = new DownloadScanListener() {
    @Override
    public void onPathFound(String fullPath, long fileSize) { }
    @Override
    public void onListsReady(List<AppItem> largeFiles, List<AppItem> downloadFiles, List<ImageFile> mediaItems) { }
    @Override
    public void onListsUpdated(List<AppItem> largeFiles, List<AppItem> downloadFiles, List<ImageFile> largeMediaItems) { }
    @Override
    public void onSizeChanged(final long foundBytes) {
      // The overlay stays visible while a 2500 ms animator runs from 0 to 1, and
      // DownloadProgressUpdater gets foundBytes for each frame. Any failure to start the animator
      // is only printed.
      animationOverlay.setVisibility(View.VISIBLE);
      try {
        ValueAnimator va = ValueAnimator.ofFloat(0.0f, 1.0f);
        va.addUpdateListener(new DownloadProgressUpdater(this, foundBytes));
        va.setDuration(2500L);
        va.start();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onIdle() {
      // The deleted entries come out of both lists before the display list is regrouped, so a
      // title whose items were all removed disappears.
      cleaned = true;
      for (AppItem item : selectedItems) {
        displayItems.remove((ListItem)item);
      }
      selectedItems.clear();
      List<AppItem> cleanList = new ArrayList<>();
      for(ListItem item : displayItems)
        if(item instanceof AppItem)
          cleanList.add((AppItem)item);

      buildDisplayList(cleanList);
      // The lists are changed on the calling thread, while DownloadCompletion is posted so that
      // its work runs on the UI thread.
      runOnUiThread(new DownloadCompletion(this));
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_download);
    contentLayout = findViewById(R.id.feature_content_layout);
    animationOverlay = findViewById(R.id.animation_overlay);
    sizeValueText = findViewById(R.id.tv_clean_size);
    sizeUnitText = findViewById(R.id.tv_clean_unit);
    listLayout = findViewById(R.id.list_layout);
    emptyView = findViewById(R.id.empty_view);
    titleView = findViewById(R.id.feature_title);
    summaryView = findViewById(R.id.feature_summary);
    cleanButton = findViewById(R.id.clean_button);
    animationOverlay.setOnClickListener(DownloadNoOpClick.INSTANCE);
    findViewById(R.id.feature_close_button).setOnClickListener(new DownloadCloseClick(this));
    // The download list comes from the shared FileScanner. A null or empty list leaves the empty
    // view showing and never creates the adapter or the clean button's click handler.
    List<AppItem> items = FileScanner.getInstance().downloadFiles;
    ((LinearLayout)findViewById(R.id.title_layout)).setBackgroundResource(R.drawable.btn_pink);
    contentLayout.setVisibility(View.VISIBLE);
    if (items != null && !items.isEmpty()) {
      buildDisplayList(items);
      listLayout.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
      adapter = new ItemAdapter(this, displayItems);
      adapter.listener = new DownloadTaskListener(this);
      RecyclerView list = findViewById(R.id.file_list);
      // With change animations off, a row redraws in place when its checked state flips instead of
      // cross-fading.
      SimpleItemAnimator itemAnimator = (SimpleItemAnimator)list.getItemAnimator();
      if (itemAnimator != null) {
        itemAnimator.setSupportsChangeAnimations(false);
      }
      list.setLayoutManager(new LinearLayoutManager(this));
      list.setAdapter(adapter);
      cleanButton.setOnClickListener(new DownloadDeleteClick(this));
    } else {
      listLayout.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    }
    Analytics.logEvent("DOWN_ENTER");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (displayItems != null) { displayItems.clear(); }
    if (selectedItems != null) { selectedItems.clear(); }
    // Clearing checked on the shared items stops a later visit from starting with this visit's
    // selection.
    List<AppItem> items = FileScanner.getInstance().downloadFiles;
    for (AppItem item : items) { item.checked = false; }
  }

  /**
   * Adds a TitleItem before an item whenever its extra differs from the previous item's, so only
   * adjacent equal values are grouped together. For example, extras A, A, B, A give title A with
   * two items, then title B with one, then title A with one.
   */
  public final void buildDisplayList(List<AppItem> items) {
      displayItems.clear();
      String lastDate = "";
      for (AppItem item : items) {
          String date = item.extra;
          if (!lastDate.equals(date)) {
              displayItems.add(new TitleItem(date));
              lastDate = date;
          }
          displayItems.add(item);
      }
  }

  /**
   * Recomputes the selection from scratch over displayItems and skips title rows. For example, two
   * checked items with modifiedTime 1024 and 2048 give selectedSize 3072, and the button shows the
   * delete_clean text with the formatted size in brackets. With nothing checked it shows the plain
   * text and is disabled.
   */
  public static void updateSelection(DownloadActivity activity) {
    activity.selectedItems.clear();
    activity.selectedSize = 0L;
    for (ListItem li : activity.displayItems) {
      if (li instanceof AppItem) {
        AppItem ai = (AppItem)li;
        if (ai.checked) {
          activity.selectedItems.add(ai);
          activity.selectedSize += ai.modifiedTime;
        }
      }
    }
    String btnText = activity.getResources().getString(R.string.delete_clean);
    if (activity.selectedItems.size() > 0)
      btnText = StringBuilders.concat(btnText, " [").append(JunkManager.getInstance().formatSize(activity.selectedSize)).append("]").toString();
    activity.cleanButton.setText(btnText);
    activity.cleanButton.setEnabled(activity.selectedItems.size() > 0);
  }

  @Override
  public void finish() {
    // The result is RESULT_OK on every exit, including back, so the caller must read is_cleaned to
    // learn whether anything was deleted.
    Intent resultIntent = new Intent();
    resultIntent.putExtra("is_cleaned", cleaned);
    setResult(Activity.RESULT_OK, resultIntent);
    super.finish();
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent me) {
    // Each touch goes first to DetectTouchUtils with a fixed package name and is then dispatched
    // as usual.
    DetectTouchUtils.activityOnTouch("com.bumptech.glide", me);
    return super.dispatchTouchEvent(me);
  }
}
