/*
 * Keeps a LinearLayout root with a RecyclerView and two TextViews as final fields; getRoot returns
 * the root, and the caller populates the list and texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * The root is stored as rootLayout, which getRoot returns.
     */
    public ListPanelBinding2(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
                             @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootLayout = rootView;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
