/*
 * Handles the compress tap on the tips fragment. It logs a click event, then opens the photo page
 * if the permission check passes; otherwise it marks a request as running and asks for permission.
 */
package app.photo.compress;

import android.view.View;

import antivirus.allatix.ram.cleaner.photo.PhotoCompressActivity;
import app.account.sync.Analytics;

public final class CompressClickListener implements View.OnClickListener {
    public final PhotoCompressionTipsFragment fragment;

    public CompressClickListener(PhotoCompressionTipsFragment photoCompressionTipsFragment) {
        this.fragment = photoCompressionTipsFragment;
    }

    @Override
    public final void onClick(View view) {
        PhotoCompressionTipsFragment fragment = this.fragment;
        Analytics.logEvent("COM_GUIDE_CLK");
        if (Analytics.hasPermission(fragment.getContext())) {
            PhotoCompressView compressView = fragment.getTipsController();
            // A null tips controller means the permission check passed but no page opens.
            if (compressView != null) {
                compressView.showPhotoPage();
            }
        } else {
            // Remember that a permission request is in progress before asking for it
            PhotoCompressFlagsKt.setRunning(true);
            // The request receives the fragment's activity, the PhotoCompressActivity class and a
            // FragmentResumeListener built from this same fragment.
            Analytics.requestPermission(null, fragment.getActivity(), PhotoCompressActivity.class, new FragmentResumeListener(fragment));
        }
    }
}
