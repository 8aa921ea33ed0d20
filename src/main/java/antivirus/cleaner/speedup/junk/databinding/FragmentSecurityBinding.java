/*
 * Declares the typed view fields for R.layout.fragment_security on top of the data binding
 * library's ViewDataBinding, and leaves the binding work to a subclass. The static bind and
 * inflate methods pass a view or a layout id to the library, which creates the binding, and cast
 * the result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.R;

public abstract class FragmentSecurityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final ContentLoadingProgressBar loading;
    @NonNull
    public final RecyclerView recyclerViewAppLockList;
    @NonNull
    public final ImageButton settingBtn;
    @NonNull
    public final TextView tvResultTitle;

    /**
     * Subclasses pass the views they have already located. _localFieldCount tells the base class
     * how many observable fields it tracks for change notification.
     */
    public FragmentSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivBack, LinearLayout ll1,
                                     ContentLoadingProgressBar loading,
                                     RecyclerView recyclerViewAppLockList,
                                     ImageButton settingBtn, TextView tvResultTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ll1 = ll1;
        this.loading = loading;
        this.recyclerViewAppLockList = recyclerViewAppLockList;
        this.settingBtn = settingBtn;
        this.tvResultTitle = tvResultTitle;
    }

    public static FragmentSecurityBinding bind(@NonNull View view){
      // Same as the two-argument form, using the default binding component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // The library creates the binding for this layout id around the given view. The cast
        // throws ClassCastException if the object it returns is not a FragmentSecurityBinding.
        return (FragmentSecurityBinding)ViewDataBinding.bind(component, view, R.layout.fragment_security);
    }
  

    @NonNull
    public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's attach choice and fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step. If attachToRoot is true,
        // root is expected to be non-null.
        return (FragmentSecurityBinding)inflateInternal(inflater, R.layout.fragment_security, root, attachToRoot, component);
    }
  
    @Deprecated
    @NonNull
    public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return (FragmentSecurityBinding)inflateInternal(inflater, R.layout.fragment_security, null, false, component);
    }
  
}
