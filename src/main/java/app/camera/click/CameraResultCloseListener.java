/*
 * Click handler that closes the camera result screen by finishing the CameraResultFragment's host
 * activity.
 */
package app.camera.click;

import android.app.Activity;
import android.view.View;

import antivirus.junkfile.ram.cleaner.camera.CameraResultFragment;

public final class CameraResultCloseListener implements View.OnClickListener {

    public final CameraResultFragment fragment;

    public CameraResultCloseListener(CameraResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The value is null after detachment, so a click that arrives late does nothing.
        Activity activity = this.fragment.getActivity();
        if (activity != null) activity.finish();
    }
}
