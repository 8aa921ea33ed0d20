/*
 * Drives a pattern lock screen through data binding. It maps the layout's views into the
 * superclass fields, then on each binding pass sets the title text and its color from the state in
 * a BindingModel. setModel and invalidateAll mark work in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags under the instance lock and applies the title
 * when either bit is set.
 */
package app.ui.binding;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import antivirus.cleaner.speedup.junk.R;

import kotlin.NoWhenBranchMatchedException;

import viewmodel.base.pattern.BindingModel;

public class PatternLockBinding2 extends PatternLockBinding  {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. The constructor reads
        // slots 2 to 7 by these numbers, slot 0 as the root layout and slot 1 as the title text
        // view, out of the 8 slots requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_result_title, 4);
        sViewsWithIds.put(R.id.tv_reset, 5);
        sViewsWithIds.put(R.id.cl, 6);
        sViewsWithIds.put(R.id.pattern_lock_view, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public PatternLockBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PatternLockBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.andrognito.patternlockview.PatternLockView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Field initializers run once super returns, so mDirtyFlags is all ones at this point.
        // invalidateAll replaces it with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit is replaced by the full-rebind
                // bit; both fall inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 1 is accepted; any other id returns false and leaves the model untouched.
            if (1 == variableId) {
                setModel((BindingModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable BindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 records the model change. notifyPropertyChanged(1) signals listeners of
            // variable 1, and requestRebind schedules executeBindings.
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
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleTextValue = null;
        BindingModel model = mModel;
        int titleTextColor = 0;

        // The 0x3 mask covers both bits, so a model change and a full invalidate do the same work.
        // With a null model the title gets null text and color 0, which is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                Context context = getRoot().getContext();
                // title text for the current pattern state
                switch (model.status.ordinal()) {
                    case 0:
                        titleTextValue = context.getString(R.string.pattern_status_0);
                        break;
                    case 1:
                        titleTextValue = context.getString(R.string.pattern_status_1);
                        break;
                    case 2:
                        titleTextValue = context.getString(R.string.pattern_status_2);
                        break;
                    case 3:
                        titleTextValue = context.getString(R.string.pattern_status_3);
                        break;
                    case 4:
                        titleTextValue = context.getString(R.string.pattern_status_4);
                        break;
                    case 5:
                        titleTextValue = context.getString(R.string.pattern_status_3);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // title color resource for the current pattern state
                switch (model.status.ordinal()) {
                    case 0:
                    case 2:
                    case 3:
                    case 5:
                        titleTextColor = R.color.accent_blue;
                        break;
                    case 1:
                    case 4:
                        titleTextColor = R.color.pattern_title_error;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // titleTextColor first holds a color resource id and is replaced here by the
                // resolved ARGB value that setTextColor expects.
                titleTextColor = ContextCompat.getColor(getRoot().getContext(), titleTextColor);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            this.titleText.setTextColor(titleTextColor);
        }
    }
    // dirty flag: bit 0 (0x1L) model changed, bit 1 (0x2L) full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
