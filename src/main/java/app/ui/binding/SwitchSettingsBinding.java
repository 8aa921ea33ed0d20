/*
 * Bundles a settings list of two Material switches and two RelativeLayout rows under a
 * LinearLayout root, all passed in by the caller and kept as final fields; getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial firstSwitch;

  @NonNull
  public final SwitchMaterial secondSwitch;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  /**
   * The switches come first, then the rows; because each pair shares a type, passing them in the
   * wrong order compiles but swaps the fields.
   */
  public SwitchSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial firstSwitch, @NonNull SwitchMaterial secondSwitch,
      @NonNull RelativeLayout firstRow, @NonNull RelativeLayout secondRow) {
    this.rootView = rootView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
