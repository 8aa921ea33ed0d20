/*
 * Binds the single RecyclerView of a LinearLayout-rooted layout. inflate builds the tree and hands
 * it to bind, which looks up rv_nav and throws a NullPointerException naming that id if it is
 * absent.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class NavSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNav;

  private NavSettingsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNav) {
    this.rootView = rootView;
    this.rvNav = rvNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_nav;
      RecyclerView rvNav = rootView.findViewById(id);
      if (rvNav == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the tree given to bind is not rooted in a
      // LinearLayout.
      return new NavSettingsBinding((LinearLayout) rootView, rvNav);
    }
    // Reached only through the break, so id is always R.id.rv_nav here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
