/*
 * Holds a RelativeLayout root with three FrameLayouts, an icon, a ScrollView and a SpeedupView as
 * final fields; getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.junkfile.ram.cleaner.game.view.SpeedupView;

public final class SpeedupLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout middleFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ScrollView scroll;

    /**
     * Only the reference is held; this binding does not configure the SpeedupView.
     */
    @NonNull
    public final SpeedupView speedup;

    /**
     * Receives nine views and stores seven; the LinearLayout list and the TextView title are not
     * kept and cannot be reached through this binding, though callers must still pass them in
     * their positions.
     */
    public SpeedupLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout topFrame,
                                @NonNull FrameLayout middleFrame, @NonNull FrameLayout bottomFrame,
                                @NonNull ImageView icon, @NonNull LinearLayout list, @NonNull ScrollView scroll,
                                @NonNull SpeedupView speedup, @NonNull TextView title) {
        this.root = rootView;
        this.topFrame = topFrame;
        this.middleFrame = middleFrame;
        this.bottomFrame = bottomFrame;
        this.icon = icon;
        this.scroll = scroll;
        this.speedup = speedup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
