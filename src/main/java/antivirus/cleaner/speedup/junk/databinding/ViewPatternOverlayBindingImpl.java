/*
 * Concrete binding for view_pattern_overlay that keeps the prompt text and its color in step with
 * viewState. Setting the state or invalidating sets bits in mDirtyFlags and asks for a rebind;
 * executeBindings later takes and clears those bits under the object's lock and, if a relevant bit
 * was set, reads text and color from the state and writes them to textViewPrompt. onFieldChange
 * ignores every change, so only explicit setter or invalidate calls trigger updates.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import antivirus.cleaner.speedup.junk.R;

import e.a.a.a.g.e.c.b_2;

public class ViewPatternOverlayBindingImpl extends ViewPatternOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to binding slots for views found by id; slots 0 and 1 are left for the root
        // layout and the prompt text, which mapBindings locates through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_lock, 2);
        sViewsWithIds.put(R.id.cl, 3);
        sViewsWithIds.put(R.id.pattern_lock_view, 4);
    }

    public ViewPatternOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 4 of the bindings array cast in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPatternOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.andrognito.patternlockview.PatternLockView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags mapBindings used to find these two views.
        this.layoutOverlayMain.setTag(null);
        this.textViewPrompt.setTag(null);
        setRootTag(root);
        // Forces a first pass so the prompt is written once even if setViewState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only the invalidate bit.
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
        // 1 is the binding id of the viewState variable
        if (1 == variableId) {
            setViewState((b_2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable b_2 ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // OR keeps any pending invalidate bit; notifyPropertyChanged(1) informs listeners of
            // the viewState property before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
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
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        b_2 viewStateViewState = mViewState;
        java.lang.String viewStateViewStateBPromptStringGetRoot = null;
        int viewStateViewStateBggetRootColorInt = 0;

        // 0x3 covers both viewState (0x1) and invalidateAll (0x2), so either one triggers a full
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state the defaults stay, so text null and color int 0, which is
                // fully transparent, are written to the prompt.
                if (viewStateViewState != null) {
                    // read viewStateViewState.a()
                    viewStateViewStateBggetRootColorInt = viewStateViewState.a();
                    // read viewStateViewState.b(getRoot().getContext())
                    viewStateViewStateBPromptStringGetRoot = viewStateViewState.b(getRoot().getContext());
                    // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewStateViewStateBggetRootColorInt)
                    viewStateViewStateBggetRootColorInt = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewStateViewStateBggetRootColorInt);
                }
        }
        // Same mask as above, so the values read there are applied together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrompt, viewStateViewStateBPromptStringGetRoot);
            // Uses the ARGB value resolved by ContextCompat.getColor, not the resource id returned
            // by a().
            this.textViewPrompt.setTextColor(viewStateViewStateBggetRootColorInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
