/*
 * Data-binding implementation that renders an AppItem as its app icon, its label and a checked or
 * unchecked selection drawable. setItem and invalidateAll set bits in a lock-guarded dirty mask
 * and request a rebind. executeBindings takes and clears the mask, then writes all three views.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import antivirus.cleaner.speedup.junk.R;

import com.google.android.material.imageview.ShapeableImageView;

import app.game.AppItem;
import app.game.model.AppInfo;

public class ShapedLabelBindingImpl extends ShapedLabelBinding {
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; the constructor overwrites the
     * starting -1.
     */
    public long dirtyFlags = -1L;

    public ShapedLabelBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: 0 is the root, 1 the avatar, 2 the title and 3 the selection icon, matching
        // the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ShapedLabelBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3],
                (LinearLayout) bindings[0]);
        // The tag on each bound view is cleared before the root is tagged with this binding.
        this.avatar.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.root.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Guarantees that the first pass writes the views whether or not an item has been set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable AppItem item) {
        this.item = item;
        synchronized (this) {
            // OR keeps an invalidation that is already pending.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting the mask in one locked step means updates made during this pass
            // set new bits, which the next pass picks up.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String labelStringValue = null;
        Drawable itemInfoIconValue = null;
        Drawable selectionDrawable = null;
        AppItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                Context context = getRoot().getContext();
                // item.selected chooses the drawable: true gives select_all_checked and false
                // gives select_all_unchecked, each resolved against the root's context.
                selectionDrawable = item.selected ? ContextCompat.getDrawable(context, R.drawable.select_all_checked)
                        : ContextCompat.getDrawable(context, R.drawable.select_all_unchecked);
                // info is read directly, so a non-null item needs info set.
                AppInfo itemInfo = item.info;
                itemInfoIconValue = itemInfo.icon;
                labelStringValue = itemInfo.label;
            }
        }
        // A null item leaves all three values null, which clears the avatar, the title and the
        // selection icon.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatar, itemInfoIconValue);
            TextViewBindingAdapter.setText(this.title, labelStringValue);
            ImageViewBindingAdapter.setImageDrawable(this.icon, selectionDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Variable id 1 is the only one handled, and the return value tells the caller whether it
        // was applied.
        if (1 == variableId) {
            setItem((AppItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

}
