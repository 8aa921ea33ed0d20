/*
 * Holds the views of a list screen under a RelativeLayout root: an icon, a
 * ContentLoadingProgressBar, a Material switch and a RecyclerView. The caller finds them
 * beforehand, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final SwitchMaterial switchToggle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments are matched by position. The kept views all have distinct types, so putting one of
     * them in the wrong place at the call site does not compile.
     */
    public SwitchListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
                              @NonNull LinearLayout linearLayout, @NonNull ContentLoadingProgressBar progressBar,
                              @NonNull SwitchMaterial switchToggle, @NonNull RecyclerView recyclerView,
                              @NonNull TextView textView) {
        this.rootView = rootView;
        this.icon = imageView;
        this.progressBar = progressBar;
        this.switchToggle = switchToggle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
