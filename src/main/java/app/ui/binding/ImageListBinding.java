/*
 * Binds a LinearLayout holding an icon and a RecyclerView, keeping each as a final field and
 * returning the LinearLayout from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    /**
     * This class sets no adapter or layout manager; callers configure the list.
     */
    @NonNull
    public final RecyclerView list;

    public ImageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                            @NonNull RecyclerView list) {
        this.root = rootView;
        this.icon = icon;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
