/*
 * Binds an app-lock list row: the app icon goes to the left image, a locked or unlocked drawable
 * to the right image and the app name to the status text. setItem stores the AppLockItemViewState,
 * sets bit 0 of dirtyFlags and requests a rebind, while the constructor and invalidateAll set bit
 * 1. executeBindings takes and clears the flags under the object lock and, if either bit was set,
 * rewrites all three views.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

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

import app.applock.list.AppLockItemViewState;
import app.applock.service.AppData;

public class ItemImageBinding extends BaseItemImageBinding {

    @NonNull
    public final AppCompatTextView statusText;
    // bit 0: item changed, bit 1: everything invalidated
    public long dirtyFlags = -1;

    public ItemImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 4 bound views in the inflated root and returns them by slot; the
        // private constructor reads slot 0 as the container, 1 as the left image, 2 as the status
        // text and 3 as the right image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[0]);
        leftImage.setTag(null);
        rightImage.setTag(null);
        container.setTag(null);
        statusText = (AppCompatTextView) bindings[2];
        statusText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 1 forces a full refresh, so the first executeBindings writes every view even
            // before setItem; with no item the views receive null.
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
      // Variable id 1 is the item; any other id is ignored and reported by returning false.
      if (1 == variableId) {
            setItem((AppLockItemViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AppLockItemViewState item) {
        this.item = item;
        synchronized(this) {
            // OR-ing keeps a full-refresh bit left by the constructor or invalidateAll.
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
            // Copying and clearing under the lock means a setItem arriving during binding sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppLockItemViewState item = this.item;
        Drawable itemAppDataIcon = null;
        // Mask 0x3 covers both bits, so either an item change or a full invalidation triggers a
        // rewrite; flags 0x1 give 0x1 and flags 0x2 give 0x2.
        long itemDirty = dirtyFlags & 0x3L;
        String itemAppDataAppName;
        Drawable itemIsLockedDrawable;
        // With a null item all three values stay null, so the views are cleared rather than left
        // showing a previous row.
        if (itemDirty != 0 && item != null) {
            Context contextGetRootContext = getRoot().getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contextGetRootContext, "context");
            itemIsLockedDrawable = item.isLocked ? ContextCompat.getDrawable(contextGetRootContext, R.drawable.item_locked)
                    : ContextCompat.getDrawable(contextGetRootContext, R.drawable.item_unlocked);
            // appData is read without a null check, so a non-null item must carry non-null
            // appData.
            AppData itemAppData = item.appData;
            itemAppDataIcon = itemAppData.icon;
            itemAppDataAppName = itemAppData.appName;
        } else {
            itemIsLockedDrawable = null;
            itemAppDataAppName = null;
        }
        if (itemDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftImage, itemAppDataIcon);
            ImageViewBindingAdapter.setImageDrawable(this.rightImage, itemIsLockedDrawable);
            TextViewBindingAdapter.setText(this.statusText, itemAppDataAppName);
        }
    }
}
