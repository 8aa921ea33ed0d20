/*
 * Click handler that begins a cleaning run: it shows the animation panel, starts the SVGA
 * animation and posts CleanTaskRunnable on the main looper to run 2000 ms later.
 */
package app.notifi.clean;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import antivirus.junkfile.ram.cleaner.notifi.NotifiCleanFragment;

public final class StartCleanClickListener implements View.OnClickListener {
    public final NotifiCleanFragment fragment;

    @Override
    public final void onClick(View view) {
        NotifiCleanFragment fragment = this.fragment;
        fragment.binding.panel.setVisibility(View.VISIBLE);
        fragment.binding.svgaImage.startAnimation();
        // CleanTaskRunnable checks again that the fragment is attached, because it may be gone
        // when the delay ends.
        new Handler(Looper.getMainLooper()).postDelayed(new CleanTaskRunnable(fragment), 2000L);
    }

    public StartCleanClickListener(NotifiCleanFragment fragment) {
        this.fragment = fragment;
    }
}
