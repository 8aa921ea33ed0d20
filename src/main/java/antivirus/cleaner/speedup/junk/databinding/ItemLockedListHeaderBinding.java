/*
 * Declares the data-binding base for the locked-list header row: one header text view and a
 * bindable HeaderViewState. Every inflate and bind factory forwards to ViewDataBinding with the
 * item_locked_list_header layout. The default binding component is passed unless the caller gives
 * one. Callers set the state through setViewState, which a subclass implements to push the state
 * into the text view.
 */
package antivirus.cleaner.speedup.junk.databinding;

import antivirus.cleaner.speedup.junk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.module.core.features.applock.ui.list.HeaderViewState;

public abstract class ItemLockedListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textViewHeader;
    /**
     * Marked as a bindable property and set through setViewState; getViewState returns it
     * unchanged, so it is null until a state has been set.
     */
    @Bindable
    public HeaderViewState mViewState;

    public abstract void setViewState(@Nullable HeaderViewState viewState);

    @Nullable
    public HeaderViewState getViewState() {
        return this.mViewState;
    }

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
     * tracks; textViewHeader becomes the only public view field.
     */
    public ItemLockedListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textViewHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewHeader = textViewHeader;
    }

    @NonNull
    public static ItemLockedListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLockedListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attach decision is left to inflateInternal; when attachToRoot is true a non-null
        // root is needed to attach to.
        return (ItemLockedListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_locked_list_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLockedListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLockedListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller is responsible for placing the
        // returned header view.
        return (ItemLockedListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_locked_list_header, null, false, component);
    }

    public static ItemLockedListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLockedListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating one; the layout ID tells ViewDataBinding
        // which binding to create for it.
        return (ItemLockedListHeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_locked_list_header);
    }
}
