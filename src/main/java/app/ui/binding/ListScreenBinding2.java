/*
 * Holds the views of a list screen under a LinearLayout root: a ConstraintLayout, two images, a
 * RecyclerView and two text views. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clpView;
    @NonNull
    public final ImageView ivCircle;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTitle;

    /**
     * Four ImageView arguments arrive in a row. ivCircle takes the first and secondImage the
     * second, and the shared type gives no protection against a swap. clpView must come right
     * after the root.
     */
    public ListScreenBinding2(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clpView
            , @NonNull ImageView ivCircle, @NonNull ImageView secondImage
            , @NonNull ImageView thirdImage, @NonNull ImageView fourthImage
            , @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TextView tvMsg
            , @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clpView = clpView;
        this.ivCircle = ivCircle;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
