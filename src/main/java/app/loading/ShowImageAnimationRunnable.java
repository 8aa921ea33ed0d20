/*
 * Runnable that loads the zoom_in animation, starts it on the activity's app icon image and then
 * makes the image visible, so the icon appears with the zoom. It touches views, so it has to run
 * on the UI thread.
 */
package app.loading;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

import java.util.Objects;

public final class ShowImageAnimationRunnable implements Runnable {
    public final InstallCleanActivity activity;

    public ShowImageAnimationRunnable(InstallCleanActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        AppCompatActivity a = activity;
        Objects.requireNonNull(a);
        Animation anim = AnimationUtils.loadAnimation(a, R.anim.zoom_in);
        ImageView img = a.findViewById(R.id.app_icon_image);
        img.startAnimation(anim);
        img.setVisibility(View.VISIBLE);
    }
}
