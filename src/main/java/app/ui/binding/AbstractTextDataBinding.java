/*
 * Base data binding for a layout with one text view that shows a bindable HeaderItem. Subclasses
 * implement setItem to store the item and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.notifi.clean.HeaderItem;

public abstract class AbstractTextDataBinding extends ViewDataBinding{
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Written by the subclass's setItem and read when the bindings execute.
     */
    @Bindable
    public HeaderItem item;

    public AbstractTextDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setItem(@Nullable HeaderItem item);

}
