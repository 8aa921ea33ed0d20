/*
 * Fills the add-item row from its view state. setViewState and invalidateAll set bits in a
 * dirty-flag word and request a rebind, and executeBindings later copies the icon and text from
 * displayInfo into iv and tv. The flag word is shared by these callers, and it is read and written
 * under the object's lock. Bit 0 tracks the view-state variable and bit 1 a full invalidation.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import antivirus.cleaner.speedup.junk.viewstate.AddItemViewState;

public class FragmentGsAddItemBindingImpl extends FragmentGsAddItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentGsAddItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns three views: index 0 is the root
        // LinearLayout, 1 the image and 2 the text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGsAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag values the layout used to mark these views for mapBindings.
        this.iv.setTag(null);
        this.root.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings fills the
        // views even before any view state is set.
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
            // Variable id 1 is the only one recognised; for any other id the binding is unchanged
            // and the method returns false.
            setViewState((AddItemViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable AddItemViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies only after bit 0 is set, so the rebind it requests sees the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change made after this
            // point sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        antivirus.cleaner.speedup.junk.viewstate.AddItemViewState viewState = mViewState;
        java.lang.String viewStateDisplayInfoText = null;
        android.graphics.drawable.Drawable viewStateDisplayInfoIcon = null;

        // Either bit triggers a full read. For example, setViewState sets 0x1, and 0x1 & 0x3 is
        // non-zero. A null view state leaves both the text and the icon null, so both views are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState.displayInfo
                    antivirus.cleaner.speedup.junk.viewstate.model.ItemDisplayInfo viewStateDisplayInfo = viewState.displayInfo;

                    // read viewState.displayInfo.text
                    viewStateDisplayInfoText = viewStateDisplayInfo.text;
                    // read viewState.displayInfo.icon
                    viewStateDisplayInfoIcon = viewStateDisplayInfo.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv, viewStateDisplayInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, viewStateDisplayInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
