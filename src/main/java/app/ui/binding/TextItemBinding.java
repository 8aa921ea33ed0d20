/*
 * Binds an app-lock list header. setItem stores the AppLockHeaderViewState, marks bit 0 dirty and
 * requests a rebind, and executeBindings then writes the item's titleRes into the text view. The
 * constructor and invalidateAll set bit 1, so a pass runs even before an item arrives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.applock.list.AppLockHeaderViewState;

public class TextItemBinding extends BaseTextBinding {

    @NonNull
    public final LinearLayout container;
    // bit 0: item changed, bit 1: everything invalidated
    public long dirtyFlags = -1;

    public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 bound views: slot 0 is the LinearLayout container and slot 1 the
        // text view handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        text.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
      if (1 == variableId) {
            // Only id 1 is accepted; any other id returns false.
            setItem((AppLockHeaderViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AppLockHeaderViewState item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so a setItem made meanwhile marks the next pass
            // rather than being cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppLockHeaderViewState item = this.item;
        // Defaults to 0 when the item is null; with an item it becomes titleRes, which setText
        // resolves as a string resource id.
        int itemHeaderTextResource3 = 0;
        // Same 0x3 mask as ItemImageBinding, so flags 0x1 after setItem and 0x2 after
        // invalidateAll both pass.
        if ((dirtyFlags & 0x3L) != 0) {
           if (item != null) {
                    itemHeaderTextResource3 = item.titleRes;
           }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.text.setText(itemHeaderTextResource3);
        }
    }
}
