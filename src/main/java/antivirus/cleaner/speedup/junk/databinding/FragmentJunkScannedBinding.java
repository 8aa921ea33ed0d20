/*
 * Connects the fragment_junk_scanned layout to typed fields for a list and three text views.
 * inflate inflates the layout and hands the root to bind. bind resolves rv_junk_scanned,
 * tv_junk_all, tv_junk_clean and tv_junk_unit in that order, and either wraps them with the root
 * or throws a NullPointerException carrying the name of the first absent ID.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentJunkScannedBinding implements ViewBinding {
    public final RecyclerView rvJunkScanned;

    public final TextView tvJunkAll;

    public final TextView tvJunkClean;

    public final TextView tvJunkUnit;

    /**
     * The layout root, cast to LinearLayout in bind and returned by getRoot.
     */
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
        // Set only when a lookup fails; with tv_junk_clean absent it holds R.id.tv_junk_clean, and
        // tv_junk_unit is not searched.
        int missingId;
        rvJunkScanned = view.findViewById(R.id.rv_junk_scanned);
        if (rvJunkScanned != null) {
            TextView tvJunkAll = view.findViewById(R.id.tv_junk_all);
            if (tvJunkAll != null) {
                TextView tvJunkClean = view.findViewById(R.id.tv_junk_clean);
                if (tvJunkClean != null) {
                    TextView tvJunkUnit = view.findViewById(R.id.tv_junk_unit);
                    // Reached with all four children found; the root must be a LinearLayout for
                    // the cast.
                    if (tvJunkUnit != null)
                        return new FragmentJunkScannedBinding((LinearLayout)view, rvJunkScanned, tvJunkAll, tvJunkClean, tvJunkUnit);
                    missingId = R.id.tv_junk_unit;
                } else {
                    missingId = R.id.tv_junk_clean;
                }
            } else {
                missingId = R.id.tv_junk_all;
            }
        } else {
            missingId = R.id.rv_junk_scanned;
        }
        // Gives the full resource name of the missing ID for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentJunkScannedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJunkScannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's LayoutParams, while attachToRoot false
        // makes it return the inflated root for bind.
        View view = inflater.inflate(R.layout.fragment_junk_scanned, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
