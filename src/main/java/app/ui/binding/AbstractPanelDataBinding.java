/*
 * Base data binding for a panel layout that keeps its left and right RelativeLayout panes.
 * Subclasses such as FrameDataBinding find the views and pass them to this constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPanelDataBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout leftPane;
    @NonNull
    public final RelativeLayout rightPane;

    /**
     * Keeps the two panes and passes the binding component, root and local field count to
     * ViewDataBinding.
     */
    public AbstractPanelDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imageView, ImageView imageView1, RelativeLayout leftPane,
                                       TextView title, RelativeLayout rightPane) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPane = leftPane;
        this.rightPane = rightPane;
    }
}
