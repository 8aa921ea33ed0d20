package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout-rooted layout holding a list and three text views. Every field is
 * non-null after bind.
 */
public final class FragmentJunkScannedBinding implements ViewBinding {
    public final RecyclerView rvJunkScanned;

    public final TextView tvJunkAll;

    public final TextView tvJunkClean;

    public final TextView tvJunkUnit;

    private final LinearLayout rootView;

    private FragmentJunkScannedBinding(LinearLayout rootView, RecyclerView rvJunkScanned, TextView tvJunkAll, TextView tvJunkClean, TextView tvJunkUnit) {
        this.rootView = rootView;
        this.rvJunkScanned = rvJunkScanned;
        this.tvJunkAll = tvJunkAll;
        this.tvJunkClean = tvJunkClean;
        this.tvJunkUnit = tvJunkUnit;
    }

    @NonNull
    public static FragmentJunkScannedBinding bind(@NonNull View view) {
        RecyclerView rvJunkScanned;
        int missingId;
        rvJunkScanned = view.findViewById(2131231481);
        if (rvJunkScanned != null) {
            TextView tvJunkAll = view.findViewById(2131231954);
            if (tvJunkAll != null) {
                TextView tvJunkClean = view.findViewById(2131231955);
                if (tvJunkClean != null) {
                    TextView tvJunkUnit = view.findViewById(2131231958);
                    if (tvJunkUnit != null)
                        return new FragmentJunkScannedBinding((LinearLayout)view, rvJunkScanned, tvJunkAll, tvJunkClean, tvJunkUnit);
                    missingId = 2131231958;
                } else {
                    missingId = 2131231955;
                }
            } else {
                missingId = 2131231954;
            }
        } else {
            missingId = 2131231481;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentJunkScannedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJunkScannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always returned unattached from inflate, so a parent is only used for
        // LayoutParams unless attachToParent adds it afterwards.
        View view = inflater.inflate(2131427442, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
