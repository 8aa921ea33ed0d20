/*
 * Binds the pattern-creation screen's views and keeps its prompt text view in step with a
 * PatternViewState. The public constructor finds the views once through mapBindings, using the
 * slot table in sViewsWithIds. Each later change is recorded as a bit in mDirtyFlags and followed
 * by a rebind request: setViewState sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * then takes and clears those bits under the object lock. When either bit was set, it picks the
 * prompt string and colour from the state's ordinal and writes both to textViewPrompt.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mbridge.msdk.R;

import app.lock.ui.feature.pattern.create.state.PatternViewState;

import kotlin.NoWhenBranchMatchedException;

public class ActivityCreateNewPatternBindingImpl extends ActivityCreateNewPatternBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array handed to the private constructor. Each slot
     * must match the cast there; for example, pattern_lock_view goes to slot 7, which is cast to
     * PatternLockView. Slots 0 (the root) and 1 (the prompt) have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_ll, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_result_title, 4);
        sViewsWithIds.put(R.id.tv_reset, 5);
        sViewsWithIds.put(R.id.cl, 6);
        sViewsWithIds.put(R.id.pattern_lock_view, 7);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Bit 0x1 means the view state changed and bit 0x2 means a full refresh. The initial -1 is
     * overwritten by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityCreateNewPatternBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of binding slots, indices 0 to 7, which matches the highest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateNewPatternBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has a
        // field to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.andrognito.patternlockview.PatternLockView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root and prompt views are cleared after mapping, leaving them free for other
        // uses.
        this.mboundView0.setTag(null);
        this.textViewPrompt.setTag(null);
        setRootTag(root);
        // Scheduling a first pass makes executeBindings run even if setViewState is never called.
        // With a null state, that pass writes null text and colour 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs, so a pending 0x1 bit is dropped. executeBindings
                // tests 0x1 and 0x2 together, so the next pass still runs in full.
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
        // Variable id 1 is the view-state variable, the same id sent to notifyPropertyChanged. Any
        // other id is rejected by returning false. Passing a value that is not a PatternViewState
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewState((PatternViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable PatternViewState ViewState) {
        // The field is stored before the dirty bit is set, so a pass triggered by this bit reads
        // the new state.
        this.mViewState = ViewState;
        synchronized(this) {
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
            // Reading and clearing together under the lock means a setViewState arriving mid-pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatternViewState viewStateViewState = mViewState;
        java.lang.String viewStateViewStatePromptRString = null;
        int viewStateViewStatePromptRColor = 0;
        int androidSColorTextSecondary = 0;

        // The mask 0x3 matches either the state-changed bit or the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null state skips both lookups, so the prompt gets null text and colour int 0,
                // a fully transparent ARGB value.
                if (viewStateViewState != null) {
                    Context context = getRoot().getContext();
                    // prompt text for the current pattern state
                    switch (viewStateViewState.state.ordinal()) {
                        // Cases follow the enum's declaration order, so reordering
                        // PatternViewState's state constants changes which prompt each state
                        // shows.
                        case 0:
                            // R.string.draw_pattern_title
                            viewStateViewStatePromptRString = context.getString(2131820701);
                            break;
                        case 1:
                            // R.string.create_pattern_error_min_4
                            viewStateViewStatePromptRString = context.getString(2131820683);
                            break;
                        case 2:
                            // R.string.redraw_pattern_title
                            viewStateViewStatePromptRString = context.getString(2131820941);
                            break;
                        case 3:
                            // R.string.please_relese
                            viewStateViewStatePromptRString = context.getString(2131820920);
                            break;
                        case 4:
                            // R.string.recreate_pattern_error_no_match
                            viewStateViewStatePromptRString = context.getString(2131820940);
                            break;
                        case 5:
                            // R.string.please_relese
                            viewStateViewStatePromptRString = context.getString(2131820920);
                            break;
                        default:
                            // Reached only for an ordinal above 5, that is, a state constant added
                            // without a matching case here.
                            throw new NoWhenBranchMatchedException();
                    }
                    // prompt colour: the error states use a separate colour, the rest white
                    switch (viewStateViewState.state.ordinal()) {
                        // Ordinals 1 and 4, the two error prompts, get colour resource 2131034249,
                        // and every other state gets white. For example, ordinal 4 shows the
                        // no-match message in that colour, while ordinal 3 shows the release
                        // prompt in white.
                        case 0:
                        case 2:
                        case 3:
                        case 5:
                            androidSColorTextSecondary = R.color.white;
                            break;
                        case 1:
                        case 4:
                            androidSColorTextSecondary = 2131034249;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Resolves the chosen colour resource id into an ARGB int for the current
                    // theme.
                    viewStateViewStatePromptRColor = ContextCompat.getColor(context, androidSColorTextSecondary);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and colour are always written together, so the prompt never shows one state's
            // text in another state's colour.
            TextViewBindingAdapter.setText(this.textViewPrompt, viewStateViewStatePromptRString);

            this.textViewPrompt.setTextColor(viewStateViewStatePromptRColor);
        }
    }
}
