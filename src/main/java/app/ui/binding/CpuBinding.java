package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.junkfile.ram.cleaner.R;

/**
 * View binding for activity_cpu, keeping the views the CPU cooler screen and its tasks use.
 */
public final class CpuBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView warningView;
    @NonNull
    public final ImageView iconOut;
    @NonNull
    public final ImageView iconIn;
    @NonNull
    public final ImageView selectAllButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView progressCountText;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView cleanButton;
    @NonNull
    public final ViewFlipper viewFlipper;
    @NonNull
    public final RecyclerView recyclerView;

    public CpuBinding(@NonNull View root) {
        this.rootView = (FrameLayout) root;
        this.backButton = root.findViewById(R.id.iv_back);
        this.warningView = root.findViewById(R.id.iv_cpu_error);
        this.iconOut = root.findViewById(R.id.iv_pro);
        this.iconIn = root.findViewById(R.id.iv_pro_center);
        this.selectAllButton = root.findViewById(R.id.iv_all_check);
        this.progressBar = root.findViewById(R.id.pb_scan);
        this.progressText = root.findViewById(R.id.tv_battery_pro);
        this.progressCountText = root.findViewById(R.id.tv_clean_pro);
        this.temperatureText = root.findViewById(R.id.tv_app_num);
        this.messageText = root.findViewById(R.id.tv_cpu_tips);
        this.cleanButton = root.findViewById(R.id.tv_clean_start);
        this.viewFlipper = root.findViewById(R.id.vf);
        this.recyclerView = root.findViewById(R.id.rv_scanned);
    }

    @NonNull
    public static CpuBinding inflate(@NonNull LayoutInflater inflater) {
        return new CpuBinding(inflater.inflate(R.layout.activity_cpu, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
