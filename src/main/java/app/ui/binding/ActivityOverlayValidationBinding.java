/*
 * Abstract data-binding base for an overlay layout that holds a pattern lock view, an icon, a
 * thumbnail and a label. It exposes those views as final fields and holds a bindable
 * ColorTextModel item. A concrete subclass supplies setItem, which stores the item and schedules a
 * rebind that writes it into the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;

import viewmodel.base.lock.ColorTextModel;

public abstract class ActivityOverlayValidationBinding extends ViewDataBinding {
    @Bindable
    public ColorTextModel item;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final PatternLockView container;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final LinearLayout content;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding, then keeps six
     * of the given views. The ConstraintLayout and TextView arguments are not kept, and the
     * content field receives the LinearLayout argument.
     */
    public ActivityOverlayValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon, ConstraintLayout content, ImageView thumbnail,
            RelativeLayout root, PatternLockView container, AppCompatTextView label,
            LinearLayout content2, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.root = root;
        this.container = container;
        this.label = label;
        this.content = content2;
    }

    public abstract void setItem(@Nullable ColorTextModel item);

}
