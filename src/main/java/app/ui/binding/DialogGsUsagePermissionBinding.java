package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import antivirus.allatix.ram.cleaner.R;

/**
 * Data binding of dialog_gs_usage_permission (the game speed-up's permission dialog). It has no variables: its screen sets the views itself.
 */
public class DialogGsUsagePermissionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout usageAccessRl;
    @NonNull
    public final RelativeLayout notifiAccessRl;

    public DialogGsUsagePermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        usageAccessRl = root.findViewById(R.id.usage_access_rl);
        notifiAccessRl = root.findViewById(R.id.notifi_access_rl);
        setRootTag(root);
    }

    @NonNull
    public static DialogGsUsagePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_gs_usage_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogGsUsagePermissionBinding(null, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
