/*
 * Click handler that hides the tips area of the camera result screen and stores IS_CLOSE_CRA_TIPS
 * as true.
 */
package app.camera.click;

import android.view.View;

import antivirus.junkfile.ram.cleaner.camera.CameraResultFragment;

import app.account.sync.Analytics;

public final class CameraResultTipsListener implements View.OnClickListener {

    public final CameraResultFragment fragment;

    public CameraResultTipsListener(CameraResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.binding.contentLayout.setVisibility(View.GONE);
        // Hiding the view affects only this view instance, and the stored flag is what lasts
        // beyond it.
        Analytics.saveBoolean(fragment.getContext(), "IS_CLOSE_CRA_TIPS", true);
    }
}
