/*
 * Fills an app-lock list row from an AppLockItemState. setViewState stores the state, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the dirty bits under a lock.
 * If the state bit or the invalidate-all bit was set, it writes the app icon, lock icon and app
 * name into the views. The constructor calls invalidateAll, so the first pass always fills the
 * row. Every read and write of mDirtyFlags is made under the same lock.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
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

import app.module.core.features.applock.data.AppLockAppInfo;
import app.module.core.features.applock.ui.list.AppLockItemState;

public class ItemAppLockListBindingImpl extends ItemAppLockListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the view state changed, bit 2 means everything must be rebound, and zero means
     * no pending work.
     */
    private long mDirtyFlags;
    @NonNull
    private final AppCompatTextView mboundView2;

    public ItemAppLockListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array by index: 0 is the RelativeLayout root, 1 the
        // app icon, 2 the name text and 3 the lock icon, which is how the next constructor reads
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAppLockListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.imageViewAppIcon.setTag(null);
        this.imageViewLock.setTag(null);
        this.itemRl.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.mboundView2 = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 2, so the first executeBindings sees 2 & 3
        // = 2, a non-zero value, and populates the views.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ID 1, the view state, is accepted; any other ID returns false to tell the
        // caller the value was not applied.
        if (1 != variableId) {
            return false;
        }
        setViewState((AppLockItemState) variable);
        return true;
    }

    @Override // antivirus.cleaner.speedup.junk.databinding.ItemAppLockListBinding
    public void setViewState(@Nullable AppLockItemState ViewState) {
        this.mViewState = ViewState;
        synchronized (this) {
            // Example: after a completed pass mDirtyFlags is 0; this OR makes it 1, and in
            // executeBindings 1 & 3 = 1, so the views are refreshed.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // cause a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset inside the lock, so a setViewState that arrives during
            // the pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppLockItemState viewState = this.mViewState;
        Drawable appIcon = null;
        long viewStateDirty = dirtyFlags & 3L;
        String appName;
        Drawable lockIcon;
        // When the state is null, all three values stay null and the views are cleared, so they do
        // not keep showing content from an earlier state.
        if (viewStateDirty != 0L && viewState != null) {
            Context context = getRoot().getContext();
            // Locked and unlocked apps show different lock icons
            lockIcon = viewState.locked ? ContextCompat.getDrawable(context, 2131165437)
                    : ContextCompat.getDrawable(context, 2131165438);
            AppLockAppInfo appInfo = viewState.appInfo;
            appIcon = appInfo.icon;
            appName = appInfo.appName;
        } else {
            lockIcon = null;
            appName = null;
        }
        // If neither dirty bit is set, the views are left untouched.
        if (viewStateDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageViewAppIcon, appIcon);
            ImageViewBindingAdapter.setImageDrawable(this.imageViewLock, lockIcon);
            TextViewBindingAdapter.setText(this.mboundView2, appName);
        }
    }
}
