/*
 * View binding for a row with a title, a summary and a switch inside a LinearLayout root. bind
 * looks up the three child views by id and builds the binding, or throws when one of them is
 * absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import antivirus.allatix.ram.cleaner.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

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

  /**
   * Finds every view of the row by id; a missing one is reported by its resource name.
   */
  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup to one shared throw; id still holds the failing
    // id, so the message names the first missing view.
    missingId: {
      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }
      id = R.id.toggle;
      SwitchMaterial toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new SwitchItemBinding((LinearLayout) rootView, summary, toggle, title);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
