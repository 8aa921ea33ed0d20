package app.view.core.feature.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding for activity_junk_notification: the root and its junk notice panel. */
public final class JunkNotificationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final JunkNotificationContentBinding content;

    public JunkNotificationBinding(@NonNull RelativeLayout rootView, @NonNull JunkNotificationContentBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
