// Stand-in for androidx.viewbinding.ViewBinding (view binding runtime, not served here).
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

/** A binding to the views of one layout. */
public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
