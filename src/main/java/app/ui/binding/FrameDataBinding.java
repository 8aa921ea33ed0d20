/*
 * Concrete data binding for a panel layout with a FrameLayout root, two panes, a title and two
 * images. The constructor maps the tagged views into a six-slot array and passes them to
 * AbstractPanelDataBinding. It then tags the root and queues a first rebind. No variable is
 * stored, so executeBindings only clears the pending bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import antivirus.cleaner.speedup.junk.R;

public class FrameDataBinding extends AbstractPanelDataBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Index 0 is not listed here, because the constructor reads slot 0 as the root
        // FrameLayout.
        viewsWithIds.put(R.id.right_pane, 1);
        viewsWithIds.put(R.id.title_8, 2);
        viewsWithIds.put(R.id.image_view_2, 3);
        viewsWithIds.put(R.id.left_pane_2, 4);
        viewsWithIds.put(R.id.image_view1, 5);
    }

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Bit 0x1 means a rebind is pending. The constructor and invalidateAll set it, executeBindings
     * clears it, and hasPendingBindings reports it. All of these access it under the binding's
     * lock.
     */
    public long dirtyFlags = -1L;

    public FrameDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root at index 0 plus the five ids mapped above. Slot 4 holds
        // the left pane and slot 1 the right pane.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private FrameDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[5],
                (RelativeLayout) bindings[4], (TextView) bindings[2], (RelativeLayout) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read, and setRootTag then links the root view back to
        // this binding.
        this.rootLayout.setTag(null);
        super.setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variable to store, so any id is accepted, nothing changes, and true
        // is returned.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
