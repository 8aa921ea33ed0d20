/*
 * Data binding that shows a HeaderItem's title resource in one text view inside a LinearLayout.
 * setItem, or setVariable with id 1, stores the item, sets a dirty bit and requests a rebind.
 * executeBindings later copies and clears those bits and writes the text. All of these calls share
 * dirtyFlags under the binding's lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.notifi.clean.HeaderItem;

public class LinearTextDataBinding extends AbstractTextDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Bit 0x1 marks the item as changed and bit 0x2 marks everything as invalid. The constructor
     * and invalidateAll set 0x2.
     */
    public long dirtyFlags = -1L;

    public LinearTextDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LinearTextDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.textView.setTag(null);
        super.setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }


    @Override
    public void setItem(@Nullable HeaderItem item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps an earlier 0x2, so a full rebind that is still pending is not lost.
            dirtyFlags |= 0x1L;
        }
        // 1 is the variable id of item
        super.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setItem that arrives during the
        // write sets fresh bits and gets its own pass. For example, the constructor leaves 0x2,
        // setItem ORs in 0x1 to give 0x3, and since 0x3 & 0x3 is nonzero the text is set.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemEmptyType = 0;

        HeaderItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // With a null item, itemEmptyType stays 0 and that 0 is what gets passed to
                // setText.
                itemEmptyType = item.titleRes;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setText(itemEmptyType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the item, is accepted. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setItem((HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
