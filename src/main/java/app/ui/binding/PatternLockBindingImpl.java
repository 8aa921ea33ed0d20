/*
 * Data-binding implementation for the overlay pattern lock layout. It maps the layout's views into
 * the base class fields and writes the bound ColorTextModel's text and color into the label.
 * Changes are tracked in a dirty-flag bit mask guarded by the instance lock. setItem and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears the mask
 * and updates the label.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import antivirus.cleaner.speedup.junk.R;

import com.andrognito.patternlockview.PatternLockView;

import viewmodel.base.lock.ColorTextModel;

public class PatternLockBindingImpl extends ActivityOverlayValidationBinding {

    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bit 1 marks a changed item and bit 2 a full invalidation. The starting value of -1 has every
     * bit set until the constructor replaces it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.title_ll, 2);
        VIEWS_WITH_IDS.put(R.id.iv_back, 3);
        VIEWS_WITH_IDS.put(R.id.tv_result_title, 4);
        VIEWS_WITH_IDS.put(R.id.icon, 5);
        VIEWS_WITH_IDS.put(R.id.cl, 6);
        VIEWS_WITH_IDS.put(R.id.pattern_lock_view, 7);
    }

    public PatternLockBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings scans root into an 8-slot array, placing each view whose id is in
        // VIEWS_WITH_IDS at the index given there; for example, R.id.pattern_lock_view goes to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private PatternLockBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5],
                (ConstraintLayout) bindings[6], (ImageView) bindings[3],
                (RelativeLayout) bindings[0], (PatternLockView) bindings[7],
                (AppCompatTextView) bindings[1], (LinearLayout) bindings[2],
                (TextView) bindings[4]);
        // The tags on the root and label are cleared before setRootTag links the root view to this
        // binding.
        this.root.setTag(null);
        this.label.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Setting the invalidate bit makes the first executeBindings write the label even
            // before any item is set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable ColorTextModel item) {
        this.item = item;
        synchronized (this) {
            // OR keeps any pending invalidate bit. Property listeners are told of variable id 1
            // before the rebind is scheduled.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a setItem that arrives during the
            // update sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String labelStringValue = null;
        int labelTextColor = 0;
        ColorTextModel item = this.item;

        // Either bit (mask 0x3) causes the values to be recomputed. With a null item the label
        // gets null text and color 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // getTextColorRes returns a resource id, and the next lines resolve it to a color
                // with ContextCompat.getColor against the root's context.
                labelTextColor = item.getTextColorRes();
                labelStringValue = item.getText(getRoot().getContext());
                labelTextColor = ContextCompat.getColor(getRoot().getContext(), labelTextColor);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, labelStringValue);
            this.label.setTextColor(labelTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set counts as pending, including the one set in the constructor.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, which tells the caller it
        // was not applied.
        if (1 == variableId) {
            setItem((ColorTextModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never cause
        // a rebind.
        return false;
    }

}
