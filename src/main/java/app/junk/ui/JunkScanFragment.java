/*
 * Runs the cleaning screen for the items in results, which must be set along with totalSize before
 * the view is created. When there are items and a positive total, it plays the scan animation,
 * counts the shown size up over 2.5 seconds through TimeTickListener, and gives the items to a
 * FileDeleteTask on the app executor with a ResultCallback. Otherwise it goes straight to
 * showResult. showResult records the time and shows the completion animation; when that animation
 * finishes, it sends the host activity to ResultActivity or closes it.
 */
package app.junk.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.junk.JunkActivity;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.account.sync.Analytics;
import app.junk.scan.JunkCallback;
import app.junk.scan.FileDeleteTask;
import app.junk.scan.JunkItem;
import app.junk.scan.JunkManager;

import com.opensource.svgaplayer.SVGAImageView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.List;
import java.util.Objects;

public class JunkScanFragment extends Fragment {
    public static final int STATE_NONE = 0;
    public Context context;
    public ScanHost listener;
    public List<JunkItem> results;
    public SVGAImageView scanAnim;
    public SVGAImageView doneAnim;
    public TextView statusText;
    public TextView valueText;
    public TextView unitText;
    public long totalSize;

    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_junk_clean, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scanAnim = view.findViewById(R.id.svga_image);
        doneAnim = view.findViewById(R.id.svga_image1);
        SVGAImageView nextAnim = view.findViewById(R.id.svga_image2);
        statusText = view.findViewById(R.id.text_view1);
        valueText = view.findViewById(R.id.text_view_2);
        unitText = view.findViewById(R.id.text_view2_2);

        // A null or empty list, or a total of zero or less, skips both the count-up and the
        // deletion and shows completion at once.
        boolean valid = results != null && !results.isEmpty() && totalSize > 0;
        if (valid) {
            Analytics.playSvga(context, scanAnim, "junk_scan.svga", -1);
            String scanStr = context.getResources().getString(R.string.junk_cleaning_status);
            statusText.setText(scanStr);
            try {
                // Animates a fraction from 0 to 1 over 2500 ms, and TimeTickListener multiplies it
                // by totalSize: for 10,000 bytes, a frame at 0.25 shows the formatted size of
                // 2,500. Failures here are only printed, so deletion still starts.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimator.addUpdateListener(new TimeTickListener(this));
                valueAnimator.setDuration(2500L);
                valueAnimator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

            JunkManager manager = JunkManager.getInstance();
            List<JunkItem> res = this.results;
            ResultCallback callback = new ResultCallback(this);

            Objects.requireNonNull(manager);
            FileDeleteTask task = new FileDeleteTask(manager, res, callback);
            SuApp.getInstance().executor.execute(task);
        } else {
            showResult();
        }
    }

    /**
     * Stores the current time under junk_last_used, hides the size texts and the scan animation,
     * and shows the completion animation. Navigation away happens only in the callback's
     * onFinished.
     */
    public final void showResult() {
        Analytics.putLong(context, "junk_last_used", System.currentTimeMillis());

        Analytics.playSvga(context, doneAnim, "junk_ok.svga", 1);
        valueText.setVisibility(View.GONE);
        unitText.setVisibility(View.GONE);
        scanAnim.setVisibility(View.GONE);
        doneAnim.setVisibility(View.VISIBLE);
        statusText.setText(R.string.junk_clean_complete);

        doneAnim.setCallback(new com.opensource.svgaplayer.SVGACallback() {
            @Override
            public void onFinished() {
                // With no listener, nothing further happens. The listener must be a
                // JunkCallback for the cast below.
                if (JunkScanFragment.this.listener != null) {
                    Analytics.logEvent("JUNK_CL_COMP");
                    long size = JunkScanFragment.this.totalSize;
                    JunkActivity activity = ((JunkCallback) JunkScanFragment.this.listener).activity;
                    // When the launching intent carries noti_tag 3, the value 10 is stored under
                    // show_times before leaving.
                    if (activity.getIntent() != null && activity.getIntent().getIntExtra("noti_tag", 0) == 3) {
                        Analytics.putInt(SuApp.getInstance(), "show_times", 10);
                    }
                    if (!activity.destroyed) {
                        // With the app in the background, the activity just closes.
                        if (!SuApp.getInstance().started) {
                            activity.finish();
                        } else {
                            // The result screen gets rst_tag 2 and the cleaned size. FORM_NOTI_TAG
                            // is copied only when the launching intent had it set to true.
                            Intent intent = new Intent(activity, ResultActivity.class);
                            intent.putExtra("rst_tag", 2);
                            intent.putExtra("rst_size_tag", size);
                            if (activity.getIntent() != null && activity.getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
                                intent.putExtra("FORM_NOTI_TAG", true);
                            }
                            safedkStartActivity(activity, intent);
                            // The host activity finishes in both branches, so pressing back does
                            // not return to this screen.
                            activity.finish();
                        }
                    }
                }
            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onRepeat() {

            }
        });
    }

    /**
     * Logs the call and returns without action for a null intent. Otherwise it passes the intent
     * to BrandSafetyUtils.detectAdClick and then starts it from the given activity.
     */
    private static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }

    /**
     * Implementations must be JunkCallback, because showResult casts to it.
     */
    public interface ScanHost {
    }
}
