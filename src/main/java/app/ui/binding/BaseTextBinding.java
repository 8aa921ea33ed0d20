/*
 * Abstract data-binding base for a single AppCompatTextView bound to an AppLockHeaderViewState;
 * TextItemBinding extends it and writes the item's title resource into the text view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.applock.list.AppLockHeaderViewState;

public abstract class BaseTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView text;
    @Bindable
    public AppLockHeaderViewState item;

    public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    /**
     * Nullable, so implementations must cope with the item being cleared.
     */
    public abstract void setItem(@Nullable AppLockHeaderViewState item);
}
