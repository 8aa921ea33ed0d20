/*
 * Click handler that closes the screen behind a CameraCheckFragment by finishing its host
 * activity, and does nothing if the fragment is no longer attached.
 */
package app.camera.click;

import android.app.Activity;
import android.view.View;

import antivirus.junkfile.ram.cleaner.camera.CameraCheckFragment;

public final class CameraCheckCloseListener implements View.OnClickListener {

    public final CameraCheckFragment fragment;

    public CameraCheckCloseListener(CameraCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // getActivity returns null once the fragment is detached, so a late click is ignored.
        Activity activity = this.fragment.getActivity();
        if (activity != null) activity.finish();
    }
}
