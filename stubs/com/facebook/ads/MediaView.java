// Stand-in for com.facebook.ads.MediaView (Facebook Audience Network, not served here): the frame
// a native ad's media or icon shows in; it stays empty, as no ads are served.
package com.facebook.ads;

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
