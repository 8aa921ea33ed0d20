/*
 * Click handler that finishes the activity hosting a CameraCheckFragment, but only when the
 * fragment still has one.
 */
package app.camera.click;

import android.app.Activity;
import android.view.View;

import antivirus.junkfile.ram.cleaner.camera.CameraCheckFragment;

public final class CameraCheckExitListener implements View.OnClickListener {

    public final CameraCheckFragment fragment;

    public CameraCheckExitListener(CameraCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.getActivity() != null) {
            // The activity is read a second time rather than reused, and the inner null check
            // still guards the finish call.
            Activity activity = this.fragment.getActivity();
            if (activity != null) activity.finish();
        }
    }
}
