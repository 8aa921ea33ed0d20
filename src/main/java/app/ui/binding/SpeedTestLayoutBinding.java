/*
 * Holds a LinearLayout root with download, upload and ping SpeedTestInfoViews, two icons and two
 * TextViews as final fields; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.allatix.ram.cleaner.network.speedtest.view.SpeedTestInfoView;

public final class SpeedTestLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SpeedTestInfoView downloadInfo;

    @NonNull
    public final ImageView downloadIcon;

    @NonNull
    public final ImageView uploadIcon;

    @NonNull
    public final SpeedTestInfoView uploadInfo;

    /**
     * Separate from pingInfo: this is a plain TextView, while the ping info view is a
     * SpeedTestInfoView.
     */
    @NonNull
    public final TextView pingValue;

    @NonNull
    public final SpeedTestInfoView pingInfo;

    @NonNull
    public final TextView statusText;

    /**
     * Receives nine views but stores eight; the container LinearLayout is dropped, yet callers
     * must still pass it between pingValue and pingInfo.
     */
    public SpeedTestLayoutBinding(@NonNull LinearLayout rootView, @NonNull SpeedTestInfoView downloadInfo,
                                  @NonNull ImageView downloadIcon, @NonNull ImageView uploadIcon,
                                  @NonNull SpeedTestInfoView uploadInfo, @NonNull TextView pingValue,
                                  @NonNull LinearLayout container, @NonNull SpeedTestInfoView pingInfo,
                                  @NonNull TextView statusText) {
        this.root = rootView;
        this.downloadInfo = downloadInfo;
        this.downloadIcon = downloadIcon;
        this.uploadIcon = uploadIcon;
        this.uploadInfo = uploadInfo;
        this.pingValue = pingValue;
        this.pingInfo = pingInfo;
        this.statusText = statusText;
    }

    /**
     * Returns root, the first constructor argument.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
