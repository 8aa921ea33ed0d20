package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import antivirus.cleaner.speedup.junk.R;

/**
 * Views of layout speed_test_info, the icon, title, value and detail of one speed-test figure.
 */
public final class SpeedTestInfoBinding {
    public final ImageView iconIv;
    public final TextView titleTv;
    public final TextView valueTv;
    public final TextView detailTv;

    private SpeedTestInfoBinding(View root) {
        iconIv = root.findViewById(R.id.icon_iv);
        titleTv = root.findViewById(R.id.title_tv);
        valueTv = root.findViewById(R.id.value_tv);
        detailTv = root.findViewById(R.id.detail_tv);
    }

    public static SpeedTestInfoBinding bind(View root) {
        return new SpeedTestInfoBinding(root);
    }
}
