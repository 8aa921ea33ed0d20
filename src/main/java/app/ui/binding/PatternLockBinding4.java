/*
 * Abstract data binding for a pattern-lock screen. It exposes the lock icon, container, pattern
 * view and title text, plus a bindable ColorTextModel. Subclasses implement setViewModel to store
 * the model and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;

import app.core.viewmodel.base.text.ColorTextModel;

public abstract class PatternLockBinding4 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView lockIcon;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final PatternLockView patternView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Read when bindings execute; assigning it directly sets no dirty bit, so the views update
     * only through setViewModel.
     */
    @Bindable
    public ColorTextModel viewModel;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding, then keeps the
     * views it exposes.
     */
    public PatternLockBinding4(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView lockIcon, ConstraintLayout bottomContainer, RelativeLayout container, PatternLockView patternView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockIcon = lockIcon;
        this.container = container;
        this.patternView = patternView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ColorTextModel viewModel);
}
