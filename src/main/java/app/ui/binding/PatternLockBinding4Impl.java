/*
 * Data binding for the pattern-lock screen that puts a ColorTextModel's text and color into the
 * title. setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings takes
 * and clears those bits under the lock. When either known bit is set, it reads the model's text
 * and color resource, resolves the color, and applies both to titleText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import antivirus.allatix.ram.cleaner.R;

import com.andrognito.patternlockview.PatternLockView;

import app.core.viewmodel.base.text.ColorTextModel;

public class PatternLockBinding4Impl extends PatternLockBinding4  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the five-slot bindings array. Slots 0 and 1 are the root
        // container and the title text, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.patternView, 4);
    }

    @Override
    public void setViewModel(@Nullable ColorTextModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public PatternLockBinding4Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots in order: 0 container, 1 titleText, 2 lockIcon, 3 the ConstraintLayout and 4
        // patternView, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PatternLockBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (PatternLockView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags rather than ORing drops a pending 0x1, which is harmless
                // because 0x2 alone still passes the 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model; other ids return false, telling the caller this binding does not
        // handle them.
        if (1 == variableId) {
            setViewModel((ColorTextModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so later changes inside the model appear only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorTextModel viewModel = this.viewModel;
        String viewModelText = null;
        int colorColorRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    colorColorRes = viewModel.getColorRes();
                    viewModelText = viewModel.getText(getRoot().getContext());
                }
            // the model hands a color resource, the view needs the resolved color
            if (colorColorRes != 0) {
                colorColorRes = ContextCompat.getColor(getRoot().getContext(), colorColorRes);
            }
        }
        // With no model, or with a color resource of 0, the text is set from a null value and
        // setTextColor receives 0, which is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelText);
            this.titleText.setTextColor(colorColorRes);
        }
    }
    // dirty flag: 0x1 marks a new view model, 0x2 a full rebind
    public long dirtyFlags = 0xffffffffffffffffL;
}
