package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the views of one switch row. All fields are non-null, and root is the view returned as the
 * row.
 */
public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView summary;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final TextView title;

  public SwitchItemBinding(@NonNull LinearLayout root, @NonNull TextView summary,
      @NonNull SwitchMaterial toggle, @NonNull TextView title) {
    this.root = root;
    this.summary = summary;
    this.toggle = toggle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
