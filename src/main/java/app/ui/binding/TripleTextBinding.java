/*
 * Holds three text views under a LinearLayout root, from views the caller has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TripleTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * All three text arguments are TextViews, so only their order decides which becomes firstText,
     * secondText or thirdText.
     */
    public TripleTextBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull TextView textView1,
                              @NonNull TextView textView2) {
        this.rootView = rootView;
        this.firstText = textView;
        this.secondText = textView1;
        this.thirdText = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
