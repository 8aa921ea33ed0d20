package app.util;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * View helpers shared by the screens.
 */
public class ViewUtils {

    /** Sets the text colour of view from the colour resource colorRes. */
    public static void applyTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
