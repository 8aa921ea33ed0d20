package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

/** Binding of speed_test_info: the icon, title, measured value and unit of one speed-test reading. */
public final class SpeedTestInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView valueTv;
    @NonNull
    public final TextView detailTv;

    private SpeedTestInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
            @NonNull TextView titleTv, @NonNull TextView valueTv, @NonNull TextView detailTv) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.titleTv = titleTv;
        this.valueTv = valueTv;
        this.detailTv = detailTv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeedTestInfoBinding bind(@NonNull View view) {
        return new SpeedTestInfoBinding((LinearLayout) view, view.findViewById(R.id.iv_info_icon),
                view.findViewById(R.id.tv_info_title), view.findViewById(R.id.tv_info_value),
                view.findViewById(R.id.tv_info_detail));
    }
}
