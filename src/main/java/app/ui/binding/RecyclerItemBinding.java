package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a titled block with an icon and a nested RecyclerView. Fields are final, so the
 * binding always points at the views given to the constructor, and getRoot always returns
 * rootView.
 */
public final class RecyclerItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
            @NonNull ImageView icon, @NonNull LinearLayout item,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
