/*
 * Shows a full-width, notification-style window at the top of the screen. A click anywhere on its
 * content view goes to an InstallNotificationListener built with this activity. Each time the
 * activity resumes, it cancels this app's notification with id 12367. The window is non-modal, and
 * onTouchEvent consumes outside-touch events.
 */
package antivirus.junkfile.ram.cleaner.fulldlg;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bytedance.R;

import antivirus.junkfile.ram.cleaner.popup.CleanerManager;
import antivirus.junkfile.ram.cleaner.popup.InstallNotificationListener;
import app.home.ui.FirstRunActivity;

import java.util.Objects;

public class InstallationJunkNotificationActivity extends FirstRunActivity {
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        setContentView(R.layout.activity_installation_junk_notification);

        // The whole content view is the click target.
        View contentCickView = findViewById(R.id.content);
        contentCickView.setOnClickListener(new InstallNotificationListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Throws NullPointerException if CleanerManager returns no instance; the result is not
        // used otherwise.
        Objects.requireNonNull(CleanerManager.getInstance());
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling runs on every resume, and cancelling an id that is not showing has no effect.
        if (notificationManager != null) {
           notificationManager.cancel(12367);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Makes the attached window full width, as tall as its content, and pinned to the top
        // edge.
        final View v = getWindow().getDecorView();
        ViewGroup.LayoutParams params = v.getLayoutParams();
        WindowManager.LayoutParams wlp = (WindowManager.LayoutParams) params;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.TOP;

        getWindowManager().updateViewLayout(v, wlp);
    }

    /**
     * Consume touches outside the dialog window.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
