/*
 * Hosts the deep scan. Once storage permission is present, it swaps a ScanProgressFragment wired
 * to scanCallback into fragment_container and hides deep_scan_root. The permission outcome can
 * arrive through onActivityResult with code 1 or onRequestPermissionsResult with code 2. Either
 * path shows the fragment, or finishes and logs DEEP_CANCEL_NO_PREM. onListsReady stores the three
 * scan lists and posts BlurScanStarter to the UI thread. featureLauncher opens the big-file, image
 * or download screen by code, and onDestroy empties FileScanner's shared lists.
 */
package antivirus.junkfile.ram.cleaner.selmevio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity;
import antivirus.junkfile.ram.cleaner.download.DownloadActivity;
import antivirus.junkfile.ram.cleaner.home.MainActivity;
import antivirus.allatix.ram.cleaner.image.ImageActivity;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import app.account.sync.Analytics;
import app.cleaner.task.AppItem;
import app.cleaner.task.ResultHolder;
import app.core.gallery.ImageFile;
import app.selmevio.ActivityFinisher;
import app.selmevio.BlurScanStarter;
import app.cleaner.core.common.selmevio.ExitConfirmListener;
import app.selmevio.FileScanner;
import app.selmevio.JunkResultFragment;
import app.selmevio.ScanProgressFragment;
import app.selmevio.ScanResultCallback;
import app.home.ui.ConfirmDialog;
import app.home.ui.FirstRunActivity;
import app.junk.scan.JunkManager;

import java.util.List;

public class SelmeVioActivity
  extends FirstRunActivity
{
  public static final int DEFAULT_CODE = 0;

  /**
   * Checked by onBackPressed: when true, back finishes without asking.
   */
  public boolean cleanFinished = false;
  public List<AppItem> secondaryItems;
  public List<AppItem> cleanableItems;
  public ScanProgressFragment resultFragment;
  public JunkResultFragment scanTask;

  public List<ImageFile> groupItems;

  /**
   * Named base that gives the anonymous listener a link to this activity for helpers such as
   * BlurScanStarter.
   */
  public abstract class ScanStarter implements FileScanner.ScanListener {
    public final SelmeVioActivity activity = SelmeVioActivity.this;
  }

  public final FileScanner.ScanListener scanCallback = new ScanStarter() {
    @Override
    public void onSizeChanged(long foundBytes) {

    }

    @Override
    public void onListsReady(List<AppItem> largeFiles, List<AppItem> downloadFiles, List<ImageFile> mediaItems) {
      // The lists are stored in fields before BlurScanStarter is posted, so they are in place when
      // it runs on the UI thread.
      cleanableItems = largeFiles;
      secondaryItems = downloadFiles;
      groupItems = mediaItems;
      runOnUiThread(new BlurScanStarter(this));
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onListsUpdated(List<AppItem> largeFiles, List<AppItem> downloadFiles, List<ImageFile> mediaItems) {

    }

    @Override
    public void onPathFound(String fullPath, long fileSize) {

    }
  };

  public final void showResultFragment() {
    resultFragment = new ScanProgressFragment();
    // The listener is attached before the transaction is committed, so the fragment has it when it
    // is added.
    resultFragment.scanListener = scanCallback;
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.replace(R.id.fragment_container, resultFragment);
    // commitAllowingStateLoss lets the swap go through even after state has been saved, as can
    // happen when this runs from a permission callback. The change is then lost if that saved
    // state is restored.
    transaction.commitAllowingStateLoss();
    findViewById(R.id.deep_scan_root).setVisibility(View.GONE);
  }

  @Override
  public void finish() {
    // When the activity was opened with FORM_NOTI_TAG true, it starts MainActivity before
    // finishing, so closing leads there.
    if (getIntent() != null && getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
      Intent intent = new Intent(this, MainActivity.class);
      safedkStartActivity(this, intent);
    }
    super.finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1) {
      if (Analytics.hasStoragePermission(this)) {
        showResultFragment();
      } else {
        finish();
        Analytics.logEvent("DEEP_CANCEL_NO_PREM");
      }
    }
  }

  @Override
  public void onBackPressed() {
    if (cleanFinished) { finish(); }
    else {
      try {
        // Before permission is granted, resultFragment is still null, so this line throws and the
        // catch simply finishes. Otherwise the dialog shows the bytes found so far.
        long foundBytes = resultFragment.foundBytes;
        String confirmText = String.format(getResources().getString(R.string.dialog_scan_stop_fmt), JunkManager.getInstance().formatSize(foundBytes));
        new ConfirmDialog(this, new ExitConfirmListener(this), confirmText, false).show();
      }
      catch (Exception e) {
        finish();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_deep_clean);
    Analytics.logEvent("DEEP_ENTER");
    if (Analytics.hasStoragePermission(this)) showResultFragment();
    else Analytics.requestStoragePermission(null, this, SelmeVioActivity.class, new ActivityFinisher(this));
    featureLauncher = registerForActivityResult(featureContract, new ScanResultCallback(this));
    Analytics.putFlag(this, "CLICK_DEEP", true);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    FileScanner fs = FileScanner.getInstance();
    // These lists belong to the FileScanner singleton that DownloadActivity also reads, so they
    // are emptied only when this host is destroyed.
    fs.largeFiles.clear();
    fs.downloadFiles.clear();
    fs.mediaItems.clear();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 2) {
      // An empty grantResults array counts as denied.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        showResultFragment();
      } else {
        finish();
        Analytics.logEvent("DEEP_CANCEL_NO_PREM");
      }
    }
  }

  public static void safedkStartActivity(Activity activity, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
    activity.startActivity(intent);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent me) {
    DetectTouchUtils.activityOnTouch("com.bumptech.glide", me);
    return super.dispatchTouchEvent(me);
  }

  public final ActivityResultContract<Integer, ResultHolder> featureContract = new ActivityResultContract<Integer, ResultHolder>() {
    private int type = DEFAULT_CODE;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Integer integer) {
      type = integer;
      // Code 1 opens BigFileActivity, code 3 opens ImageActivity, and every other code opens
      // DownloadActivity. The code is kept in type for parseResult, so only the latest launch's
      // code is remembered.
      return (integer == 1) ?
        new Intent(SelmeVioActivity.this, BigFileActivity.class) :
          (integer == 3) ?
          new Intent(SelmeVioActivity.this, ImageActivity.class) :
          new Intent(SelmeVioActivity.this, DownloadActivity.class);
    }

    @Override
    public ResultHolder parseResult(int resultCode, @Nullable Intent intent) {
      return new ResultHolder(type, resultCode, intent);
    }
  };
  /**
   * Assigned in onCreate from featureContract.
   */
  public ActivityResultLauncher<Integer> featureLauncher = null;
}
