/*
 * Holds a progress bar and title and subtitle texts under a RelativeLayout root, from views the
 * caller has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressInfoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The first TextView becomes titleText and the second becomes subtitleText. Both have the same
     * type, so only the argument order decides this.
     */
    public ProgressInfoBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
                                @NonNull TextView textView, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
