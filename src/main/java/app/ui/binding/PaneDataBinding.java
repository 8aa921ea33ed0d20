/*
 * Concrete data binding for pane_data, returned by AbstractPaneDataBinding.inflate. The
 * constructor maps the root and four views with ids into a five-slot array and passes the panes
 * and images to the base class. It then tags the root and queues a first rebind. No variable is
 * stored, so executeBindings only clears the pending bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import antivirus.allatix.ram.cleaner.R;

public class PaneDataBinding extends AbstractPaneDataBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Index 0 is not listed here, because the constructor reads slot 0 as the root FrameLayout
        // container.
        viewsWithIds.put(R.id.right_pane, 1);
        viewsWithIds.put(R.id.image_view1, 2);
        viewsWithIds.put(R.id.left_pane, 3);
        viewsWithIds.put(R.id.image_view_2, 4);
    }

    @NonNull
    public final FrameLayout container;

    /**
     * Bit 0x1 means a rebind is pending, and hasPendingBindings reports true until executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    public PaneDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at index 0 plus the four ids above. Slot 3 is the left pane, slot 1
        // the right pane, and slots 2 and 4 are the images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private PaneDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[4],
                (RelativeLayout) bindings[3], (RelativeLayout) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        // Clears the tag read by mapBindings, and setRootTag then links the root back to this
        // binding.
        this.container.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
