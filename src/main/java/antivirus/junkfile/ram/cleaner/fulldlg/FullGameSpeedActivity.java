/*
 * Shows a full-width game-boost window at the top of the screen with the status bar hidden. A
 * main-thread Handler starts SpeedStartTask 300 ms after creation. animateProgress runs an integer
 * ValueAnimator between two values through a CubicBezierInterpolator with control points (0.6, 0)
 * and (0.6, 1), and feeds each frame to a SpeedUpdateListener built with this activity.
 * CleanerManager is notified at the start of onCreate.
 */
package antivirus.junkfile.ram.cleaner.fulldlg;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import antivirus.junkfile.ram.cleaner.function.animation.AnimationState;
import app.battery2.CubicBezierInterpolator;
import antivirus.junkfile.ram.cleaner.popup.CleanerManager;
import antivirus.junkfile.ram.cleaner.popup.SpeedUpdateListener;
import antivirus.junkfile.ram.cleaner.popup.SpeedStartTask;
import app.home.ui.FirstRunActivity;

public class FullGameSpeedActivity extends FirstRunActivity {
    public ImageView speedIcon;
    public AnimationState animationState;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int speedLevel = 0;
    /**
     * Constant 0, set in the static block below; nothing in this class reads it.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    /**
     * duration is in milliseconds.
     */
    public final void animateProgress(int start, int end, int duration) {
        ValueAnimator progressAnim = ValueAnimator.ofInt(start, end);
        progressAnim.addUpdateListener(new SpeedUpdateListener(this));
        progressAnim.setInterpolator(new CubicBezierInterpolator(0.6f, 0.0f, 0.6f, 1f));
        progressAnim.setDuration(duration);
        progressAnim.start();
    }

    /**
     * Makes the attached window full width, as tall as its content, and pinned to the top edge.
     */
    @Override
    public void onAttachedToWindow() {
        final View v = getWindow().getDecorView();
        ViewGroup.LayoutParams params = v.getLayoutParams();
        WindowManager.LayoutParams wlp = (WindowManager.LayoutParams) params;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.TOP;
        getWindowManager().updateViewLayout(v, wlp);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CleanerManager.getInstance().onGameBoostShown();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        View decorView = getWindow().getDecorView();
        //hide status bar
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(2131558442);

        // Posted after setContentView, so the layout is already inflated when the task runs.
        mainHandler.postDelayed(new SpeedStartTask(this), 300);
    }


}
