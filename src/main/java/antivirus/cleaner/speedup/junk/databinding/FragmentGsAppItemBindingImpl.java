/*
 * Renders one app row from AppItemViewState. The app's icon and name come from displayInfo, and
 * the marker image shows one of two drawables depending on the checked flag. setViewState and
 * invalidateAll set bits in a shared dirty-flag word under the object's lock and request a rebind.
 * executeBindings then takes and clears those bits and writes all three views in one pass. Bit 0
 * stands for the view state and bit 1 for a full invalidation.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import antivirus.cleaner.speedup.junk.viewstate.AppItemViewState;

public class FragmentGsAppItemBindingImpl extends FragmentGsAppItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentGsAppItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views in the order the casts below expect: index 0 is the root
        // LinearLayout, 1 the app icon, 2 the app name and 3 the marker image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGsAppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.appIconIv.setTag(null);
        this.appNameTv.setTag(null);
        this.iv.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass binds the views even when no view state has been
        // assigned yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewState variable
        if (1 == variableId) {
            // Id 1 is the only variable; any other id changes nothing and returns false.
            setViewState((AppItemViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable AppItemViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies only after the flag is set, so the requested rebind sees bit 0.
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
            // Taking and zeroing the flags in one locked step means a setViewState that races with
            // this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        antivirus.cleaner.speedup.junk.viewstate.AppItemViewState viewState = mViewState;

        java.lang.String viewStateDisplayInfoText = null;
        android.content.Context viewRootContext = null;
        android.graphics.drawable.Drawable viewStateDisplayInfoIcon = null;
        antivirus.cleaner.speedup.junk.viewstate.model.ItemDisplayInfo viewStateDisplayInfo = null;
        android.graphics.drawable.Drawable viewStateCheckedViewRootContextGetDrawableR1 = null;
        boolean viewStateChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // The root view's context is needed to resolve the marker drawable, so it is
                    // read only when there is a view state to bind.
                    viewRootContext = getRoot().getContext();
                    // read viewState.checked
                    viewStateChecked = viewState.checked;
                    // pick the checked or unchecked marker drawable
                    viewStateCheckedViewRootContextGetDrawableR1 = ((viewStateChecked) ? (ContextCompat.getDrawable(viewRootContext, 2131165433)) : (ContextCompat.getDrawable(viewRootContext, 2131165434)));
                    // read viewState.displayInfo
                    viewStateDisplayInfo = viewState.displayInfo;

                    // read viewState.displayInfo.text
                    viewStateDisplayInfoText = viewStateDisplayInfo.text;
                    // read viewState.displayInfo.icon
                    viewStateDisplayInfoIcon = viewStateDisplayInfo.icon;
                }
        }
        // With a null view state every local stays null, so all three views are cleared, including
        // the marker. For example, after setViewState the flags are 0x1, and 0x1 & 0x3 is
        // non-zero, so the views refresh; a later pass with flags 0 skips this block.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appIconIv, viewStateDisplayInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameTv, viewStateDisplayInfoText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv, viewStateCheckedViewRootContextGetDrawableR1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
