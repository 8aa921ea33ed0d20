// Stand-in for com.opensource.svgaplayer.SVGAParser (SVGAPlayer, not served here). It opens the
// asset and answers on the main looper: onError when the asset cannot be read, otherwise onComplete
// with an SVGAVideoEntity. The SVGA format itself is not decoded.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SVGAParser {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        boolean readable;
        try (InputStream in = context.getAssets().open(name)) {
            readable = in != null;
        } catch (IOException e) {
            readable = false;
        }
        if (callback == null) {
            return;
        }
        if (readable) {
            SVGAVideoEntity videoItem = new SVGAVideoEntity();
            MAIN.post(() -> callback.onComplete(videoItem));
        } else {
            MAIN.post(callback::onError);
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Told of the audio files an animation plays; these entities have none. */
    public interface PlayCallback {
        void onPlay(List<File> file);
    }
}
