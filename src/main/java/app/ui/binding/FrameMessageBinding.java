/*
 * Inflates the frame_message layout and keeps its message text under a FrameLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.junkfile.ram.cleaner.R;

public final class FrameMessageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView messageText;

    public FrameMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.messageText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so the layout params of the XML root are not applied. The
        // caller attaches the returned root wherever it needs it, and the root must be a
        // FrameLayout for the cast to hold.
        View root = inflater.inflate(R.layout.frame_message, null, false);
        return new FrameMessageBinding((FrameLayout) root, root.findViewById(R.id.message_text));
    }
}
