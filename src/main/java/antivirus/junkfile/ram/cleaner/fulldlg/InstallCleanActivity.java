/*
 * Runs a post-install check for the package named by the pkg_tag extra. It shows the package's
 * icon and label and a 3500 ms progress animation up to 50. It also starts a permission scan on
 * SuApp's executor through ScanAppsTask, whose results go to a ResultCollector tied to this
 * activity. advanceProgress and animateStep drive the later progress while remainingSteps counts
 * down against totalSteps. actionContract maps codes 3 to 6 to feature screens launched with
 * from_install_tag, and ActivityResultHandler receives their outcomes as ResultHolder values. Back
 * always leads to MainActivity.
 */
package antivirus.junkfile.ram.cleaner.fulldlg;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity;
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity;
import antivirus.junkfile.ram.cleaner.game.GSActivity;
import antivirus.junkfile.ram.cleaner.home.MainActivity;
import antivirus.allatix.ram.cleaner.protect.ProtectActivity;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import app.account.sync.Analytics;
import app.battery2.CubicBezierInterpolator;
import app.billing.AppUtils;
import app.cleaner.task.ResultHolder;
import app.home.ui.FirstRunActivity;
import app.loading.ActivityResultHandler;
import app.loading.AppPermissionScanner;
import app.loading.CleanProgressUpdater;
import app.loading.CounterAnimatorListener;
import app.cleaner.core.common.popup.InstallCloseClick;
import app.loading.InstallProgressUpdater;
import app.loading.ResultCollector;
import app.loading.ScanAppsTask;

import java.util.ArrayList;
import java.util.List;

public class InstallCleanActivity extends FirstRunActivity {
  public int progress = 0;
  public String appName;
  public String packageName = "";
  public ProgressBar progressBar;
  public TextView statusText;
  public TextView detailText;
  public TextView countText;
  public final List<AppPermissionScanner.ScanResultItem> pendingItems = new ArrayList<>();
  public TextView infoText;
  public int targetProgress = 100;
  /**
   * Amounts that advanceProgress adds to targetProgress, one slot per step index.
   */
  public final int stepWeights[] = {0, 0, 0, 0, 0, 0};
  public ActivityResultLauncher<Integer> actionLauncher = null;
  /**
   * Counted down in advanceProgress and compared with totalSteps to decide when to hide the
   * start_battery image.
   */
  public int remainingSteps = 0;
  public int totalSteps = 0;
  public static final int DEFAULT_CODE = 0;

  public final ActivityResultContract<Integer, ResultHolder> actionContract = new ActivityResultContract<Integer, ResultHolder>() {
    // Holds the code of the latest launch, because parseResult receives only the result code and
    // the intent. Since the contract is shared, a second launch overwrites the first one's code.
    private int type = DEFAULT_CODE;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Integer integer) {
      type = integer;
      Intent intent;
      switch (integer) {
        case 3: intent = new Intent(InstallCleanActivity.this, ProtectActivity.class); break;
        case 4: intent = new Intent(InstallCleanActivity.this, AppLockerActivity.class); break;
        case 5: intent = new Intent(InstallCleanActivity.this, AppManagerActivity.class); break;
        case 6: intent = new Intent(InstallCleanActivity.this, GSActivity.class); break;
        // Codes outside 3 to 6 produce no intent, and no extra is added.
        default:                              intent = null;
      }
      if (intent != null)
        intent.putExtra("from_install_tag", true);
      return intent;
    }

    @Override
    public ResultHolder parseResult(int resultCode, @Nullable Intent intent) {
      return new ResultHolder(type, resultCode, intent);
    }
  };

  @Override
  public void onBackPressed() {
    // Back does not return to the previous screen: it starts MainActivity and finishes this one.
    safedkStartActivity(this, new Intent(this, MainActivity.class));
    finish();
    Analytics.logEventWithValue("SUPER_BACK", "on_back");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_install_clean);
    if (getIntent() != null)
      packageName = getIntent().getStringExtra("pkg_tag");
    else
      finish();
    findViewById(R.id.install_close_button).setOnClickListener(new InstallCloseClick(this));
    Drawable icon = AppUtils.getAppIcon(this, packageName);
    ((ImageView)findViewById(R.id.install_feature_icon)).setImageDrawable(icon);
    progressBar = findViewById(R.id.feature_progress_bar);
    appName = AppUtils.getAppLabel(this, packageName);
    ((TextView)findViewById(R.id.package_name_text)).setText(appName);
    statusText = findViewById(R.id.scan_status_text);
    detailText = findViewById(R.id.scan_detail_text);
    countText = findViewById(R.id.scan_count_text);
    infoText = findViewById(R.id.scan_info_text);
    String detailFmt = String.format(
      getResources().getString(R.string.scanning_flash_fmt),
      getResources().getString(R.string.scan_item_permission)
    );
    detailText.setText(detailFmt);
    String infoFmt = String.format(
      getResources().getString(R.string.feature_check_fmt),
      0,
      appName
    );
    infoText.setText(infoFmt);
    // Integer animator from 0 to 50 over 3500 ms on a cubic Bezier curve, with each value passed
    // to InstallProgressUpdater.
    ValueAnimator va = ValueAnimator.ofInt(0, 50);
    va.addUpdateListener(new InstallProgressUpdater(this));
    va.setInterpolator(new CubicBezierInterpolator(0.6f, 0.0f, 0.6f, 1.0f));
    va.setDuration(3500L);
    va.start();
    long scanTime = System.currentTimeMillis();
    // The shared scanner is created on first use and reused after that.
    if (AppPermissionScanner.instance == null) {
      AppPermissionScanner.instance = new AppPermissionScanner();
    }
    AppPermissionScanner scanner = AppPermissionScanner.instance;
    // The collector gets the same 3500 ms as the intro animation, plus the time the scan started.
    ResultCollector collector = new ResultCollector(this, 3500L, scanTime);
    // Reset before each scan so that bytes from an earlier run are not counted.
    scanner.scannedBytes = 0L;
    SuApp.getInstance().executor.execute(new ScanAppsTask(scanner, packageName, collector));
    // AndroidX requires launchers to be registered before the activity is started, which is why
    // this happens in onCreate.
    actionLauncher = registerForActivityResult(actionContract, new ActivityResultHandler(this));
    if (!Analytics.hasStoragePermission(this))
      Analytics.logEvent("SUPER_PERM_NOFILE");
    Analytics.logEvent("SUPER_DLG_ENTER");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (pendingItems != null) pendingItems.clear();
  }

  /**
   * Runs a 0 to 100 animator with the default duration. CleanProgressUpdater gets the row, its
   * title, the string resource, the delay and the progress bar.
   */
  public final void animateStep(final RelativeLayout frame, final ProgressBar icon, final TextView title, final int resId, final long delayMs) {
    ValueAnimator va = ValueAnimator.ofInt(0, 100);
    va.addUpdateListener(new CleanProgressUpdater(this, frame, title, resId, delayMs, icon));
    va.start();
  }

  /**
   * Animates from the current targetProgress up by the weight of the given step, then counts that
   * step off.
   */
  public final void advanceProgress(int index) {
    animateProgressTo(targetProgress + stepWeights[index]);
    remainingSteps--;
    if (remainingSteps == 0)
      Analytics.logEvent("SUPER_OK");
    if (findViewById(R.id.start_battery).getVisibility() == View.VISIBLE) {
      // The double division avoids integer truncation. With totalSteps 6, the image is hidden once
      // remainingSteps reaches 3, since 3/6 is 0.5.
      if ((double)remainingSteps / (double)totalSteps <= 0.5) {
        // The rotate animation starts just before the image is set to GONE. The visibility check
        // above then keeps this from running a second time.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        ImageView bolt = findViewById(R.id.start_battery);
        bolt.startAnimation(anim);
        bolt.setVisibility(View.GONE);
      }
    }
  }

  public final void animateProgressTo(int newTarget) {
    // 300 ms animation from targetProgress to newTarget, with each value passed to
    // CounterAnimatorListener.
    ValueAnimator va = ValueAnimator.ofInt(targetProgress, newTarget);
    va.addUpdateListener(new CounterAnimatorListener(this));
    va.setDuration(300L);
    va.start();
  }

  /**
   * Logs the call, ignores a null intent, and passes the intent to BrandSafetyUtils.detectAdClick
   * before starting it.
   */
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
    // Each touch goes first to DetectTouchUtils with a fixed package name and is then dispatched
    // as usual.
    DetectTouchUtils.activityOnTouch("com.bumptech.glide", me);
    return super.dispatchTouchEvent(me);
  }
}
