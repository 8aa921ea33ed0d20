// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (data binding adapters, not served here).
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Changes the state only when it differs, so no change listener fires for an equal value. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
