// Stand-in for com.bytedance.sdk.openadsdk.adapter.MediaView (Pangle ads SDK, not served here): the frame
// a native ad's media shows in; it stays empty, as no ads are served.
package com.bytedance.sdk.openadsdk.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
