package app.view.core.feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding for the junk notice panel (id layout): its button, container, text and title. */
public final class JunkNotificationContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView title;

    public JunkNotificationContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
            @NonNull LinearLayout container, @NonNull TextView content, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.content = content;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
