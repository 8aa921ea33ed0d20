/*
 * Holds typed references to the views of a FrameLayout-rooted item layout: three text views and a
 * ShapeableImageView, plus the root itself. inflate builds the tree unattached, adds it to the
 * parent when asked, and passes it to bind. bind checks four ids in order and throws, naming the
 * first one missing.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import antivirus.cleaner.speedup.junk.R;

public final class NotifiItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ShapeableImageView iv;

  /**
   * Same object as rootView: bind assigns the root itself, so it is never null and needs no
   * lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTime;

  private NotifiItemBinding(@NonNull FrameLayout rootView, @NonNull TextView contentTv,
      @NonNull ShapeableImageView iv, @NonNull FrameLayout root, @NonNull TextView titleTv,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.iv = iv;
    this.root = root;
    this.titleTv = titleTv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.notifi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifiItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming the view that failed.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a FrameLayout, but only after
      // content_tv and iv have already been found.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new NotifiItemBinding((FrameLayout) rootView, contentTv, iv, root, titleTv, tvTime);
    }
    // A missing title_tv gives a message ending in id/title_tv; tv_time is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
