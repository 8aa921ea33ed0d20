/*
 * Holds a RelativeLayout root with an icon, a frame, a RecyclerView, a title and a divider view as
 * final fields; getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    /**
     * Typed as plain View, so any view class can fill this slot.
     */
    @NonNull
    public final View divider;

    /**
     * Receives ten views but stores six. layout1, layout2, text1 and text2 are dropped and cannot
     * be reached through this binding, yet callers must still pass them in their positions.
     */
    public RecyclerPanelBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
                                 @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
                                 @NonNull FrameLayout frame, @NonNull RecyclerView recycler,
                                 @NonNull TextView title, @NonNull TextView text1,
                                 @NonNull TextView text2, @NonNull View divider) {
        this.root = rootView;
        this.icon = icon;
        this.frame = frame;
        this.recycler = recycler;
        this.title = title;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
