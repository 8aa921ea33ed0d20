/*
 * Binds auto_run_layout, whose RelativeLayout root also serves as the rlAutoRun field, alongside a
 * LinearLayout and two TextViews. inflate creates the tree and passes it to bind, which looks up
 * ll, tv_auto_go and tv_auto_ignore in that order. It throws on the first one that is absent.
 * Because rlAutoRun and getRoot return the same object, either can be used to reach the root.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class AutoRunLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlAutoRun;

  @NonNull
  public final TextView tvAutoGo;

  @NonNull
  public final TextView tvAutoIgnore;

  private AutoRunLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlAutoRun, @NonNull TextView tvAutoGo, @NonNull TextView tvAutoIgnore) {
    this.rootView = rootView;
    this.ll = ll;
    this.rlAutoRun = rlAutoRun;
    this.tvAutoGo = tvAutoGo;
    this.tvAutoIgnore = tvAutoIgnore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoRunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below attaches only when attachToParent is true, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_run_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoRunLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // The root view itself is the rl_auto_run view.
      RelativeLayout rlAutoRun = (RelativeLayout) rootView;

      // rlAutoRun needs no lookup, so id still holds R.id.ll at this point. The next assignment
      // moves id to the view being checked.
      id = R.id.tv_auto_go;
      TextView tvAutoGo = rootView.findViewById(id);
      if (tvAutoGo == null) {
        break missingId;
      }

      id = R.id.tv_auto_ignore;
      TextView tvAutoIgnore = rootView.findViewById(id);
      if (tvAutoIgnore == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as rlAutoRun. A root that is not a
      // RelativeLayout has already failed the earlier cast.
      return new AutoRunLayoutBinding((RelativeLayout) rootView, ll, rlAutoRun, tvAutoGo,
          tvAutoIgnore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
