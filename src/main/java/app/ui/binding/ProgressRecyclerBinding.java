/*
 * Holds the views of a screen inside a RelativeLayout root: an action button, an icon, a
 * content-loading progress bar and a RecyclerView list. getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProgressRecyclerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button action;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ContentLoadingProgressBar progress;

    @NonNull
    public final RecyclerView list;

    /**
     * The TextView hint argument is not stored, so only the root and four views are exposed as
     * fields. Callers must pass views they have already found.
     */
    public ProgressRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull Button action,
            @NonNull ImageView icon, @NonNull ContentLoadingProgressBar progress,
            @NonNull RecyclerView list, @NonNull TextView hint) {
        this.rootView = rootView;
        this.action = action;
        this.icon = icon;
        this.progress = progress;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
