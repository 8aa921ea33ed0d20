/*
 * Builds a binding for the speed test result layout. inflate inflates it without a parent, finds
 * eight child views by id and hands them to the constructor. The constructor stores seven of them
 * plus the root, and getRoot returns that root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.allatix.ram.cleaner.network.speedtest.view.SpeedTestInfoView;
import antivirus.cleaner.speedup.junk.R;

public final class SpeedTestButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SpeedTestInfoView downloadInfo;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final SpeedTestInfoView uploadInfo;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final SpeedTestInfoView pingInfo;

    /**
     * alternateRightPanel is accepted but not stored; argument positions must still match those
     * that inflate passes.
     */
    public SpeedTestButtonBinding(@NonNull LinearLayout rootView, @NonNull SpeedTestInfoView downloadInfo,
                                  @NonNull ImageView icon, @NonNull LinearLayout leftPanel,
                                  @NonNull LinearLayout rightPanel, @NonNull SpeedTestInfoView uploadInfo,
                                  @NonNull Button actionButton, @NonNull LinearLayout alternateRightPanel,
                                  @NonNull SpeedTestInfoView pingInfo) {
        this.root = rootView;
        this.downloadInfo = downloadInfo;
        this.icon = icon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.uploadInfo = uploadInfo;
        this.actionButton = actionButton;
        this.pingInfo = pingInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** The speed test result screen. */
    @NonNull
    public static SpeedTestButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast requires the layout's root element to be a LinearLayout; with a null parent the
        // view is created detached.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_speed_test_result, null, false);
        // Each id must exist in the inflated layout, since findViewById returns null for a missing
        // one and the value is stored as is. The view found under result_panels is passed but not
        // kept.
        return new SpeedTestButtonBinding(root, root.findViewById(R.id.downloadInfoView),
                root.findViewById(R.id.iv_back), root.findViewById(R.id.left_panel),
                root.findViewById(R.id.right_panel), root.findViewById(R.id.uploadInfoView),
                root.findViewById(R.id.btn_speed_test_again), root.findViewById(R.id.result_panels),
                root.findViewById(R.id.pingInfoView));
    }
}
