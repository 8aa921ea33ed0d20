/*
 * Base data binding for the pane_data layout that keeps its left and right RelativeLayout panes.
 * inflate builds the layout and returns a PaneDataBinding, which finds those panes in the inflated
 * tree and hands them to this constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import antivirus.allatix.ram.cleaner.R;

public abstract class AbstractPaneDataBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final RelativeLayout leftPane;
    @NonNull
    public final RelativeLayout rightPane;
    /**
     * Stores the two panes as final fields and passes the binding component, root and local field
     * count to ViewDataBinding.
     */
    public AbstractPaneDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, ImageView imageView1, RelativeLayout leftPane, RelativeLayout rightPane) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPane = leftPane;
        this.rightPane = rightPane;
    }

    /**
     * Inflates pane_data, whose binding is PaneDataBinding.
     */
    @NonNull
    public static AbstractPaneDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The layout is inflated without being attached, so parent only supplies layout params
        // here. When attachToParent is true the root is added by hand, which means parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.pane_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PaneDataBinding(null, root);
    }
 }
