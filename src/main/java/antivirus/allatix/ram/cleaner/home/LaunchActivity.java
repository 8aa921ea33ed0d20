package antivirus.allatix.ram.cleaner.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import antivirus.cleaner.speedup.junk.R;
import antivirus.junkfile.ram.cleaner.home.PrivacyAgreeActivity;

import app.account.sync.Analytics;
import app.home.ui.FirstRunActivity;
import app.home.ui.LaunchRoutine;
import app.home.ui.ProgressAnimationListener;

/**
 * The launcher: fills its progress bar, then opens the privacy screen on a first run (until the
 * user agrees, PrivacyAgreeClickListener stores not_first_open) or runs LaunchRoutine. When an
 * app-open ad is ready, ProgressAnimationListener cuts the fill short with a last half second.
 */
public class LaunchActivity extends FirstRunActivity {
    public ObjectAnimator progressAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ProgressBar progressBar = findViewById(R.id.launch_progress);
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
        progressAnimator.setDuration(3000L);
        progressAnimator.addUpdateListener(new ProgressAnimationListener(progressBar, this));
        progressAnimator.addListener(new ProgressEndListener(this));
        progressAnimator.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps a finished screen from starting the next one.
        progressAnimator.cancel();
        super.onDestroy();
    }

    /** Goes on once the progress bar is full: privacy screen first, then the launch routine. */
    void onProgressEnd() {
        if (!Analytics.getBoolean(this, "not_first_open")) {
            startActivity(new Intent(this, PrivacyAgreeActivity.class));
            finish();
        } else {
            new LaunchRoutine(this).invoke();
        }
    }

    /** Goes on when its progress animation ends, unless the animation was cancelled. */
    public static final class ProgressEndListener extends AnimatorListenerAdapter {
        private final LaunchActivity activity;
        private boolean cancelled;

        public ProgressEndListener(LaunchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!cancelled) {
                activity.onProgressEnd();
            }
        }
    }
}
