package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.junkfile.ram.cleaner.R;

/**
 * View binding for fragment_specific_clean: the title bar, the combined size split into number
 * and unit, and four sections, each a header (hidden when its list is empty) holding a size text
 * and a horizontal list.
 */
public final class CleanBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final View closeButton;
    @NonNull
    public final TextView splitSizeNumber;
    @NonNull
    public final TextView splitSizeUnit;
    @NonNull
    public final View firstHeader;
    @NonNull
    public final TextView firstSizeText;
    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final View secondHeader;
    @NonNull
    public final TextView secondSizeText;
    @NonNull
    public final RecyclerView secondRecycler;
    @NonNull
    public final View thirdHeader;
    @NonNull
    public final TextView thirdSizeText;
    @NonNull
    public final RecyclerView thirdRecycler;
    @NonNull
    public final View fourthHeader;
    @NonNull
    public final TextView fourthSizeText;
    @NonNull
    public final RecyclerView fourthRecycler;

    private CleanBinding(@NonNull View root) {
        this.rootView = root;
        this.title = root.findViewById(R.id.tv_specific_clean_title);
        this.closeButton = root.findViewById(R.id.iv_specific_clean_close);
        this.splitSizeNumber = root.findViewById(R.id.tv_specific_size_number);
        this.splitSizeUnit = root.findViewById(R.id.tv_specific_size_unit);
        this.firstHeader = root.findViewById(R.id.ll_specific_first);
        this.firstSizeText = root.findViewById(R.id.tv_specific_first_size);
        this.firstRecycler = root.findViewById(R.id.rv_specific_first);
        this.secondHeader = root.findViewById(R.id.ll_specific_second);
        this.secondSizeText = root.findViewById(R.id.tv_specific_second_size);
        this.secondRecycler = root.findViewById(R.id.rv_specific_second);
        this.thirdHeader = root.findViewById(R.id.ll_specific_third);
        this.thirdSizeText = root.findViewById(R.id.tv_specific_third_size);
        this.thirdRecycler = root.findViewById(R.id.rv_specific_third);
        this.fourthHeader = root.findViewById(R.id.ll_specific_fourth);
        this.fourthSizeText = root.findViewById(R.id.tv_specific_fourth_size);
        this.fourthRecycler = root.findViewById(R.id.rv_specific_fourth);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CleanBinding inflate(@NonNull LayoutInflater inflater) {
        return new CleanBinding(inflater.inflate(R.layout.fragment_specific_clean, null, false));
    }
}
