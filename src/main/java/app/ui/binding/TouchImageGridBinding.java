/*
 * Inflates the fragment_photo_mirror_preview layout and binds two groups of views, each a
 * TouchImageView with a text and check images, plus the left, right and next layouts, to typed
 * fields. inflate creates the tree and hands it to bind. bind looks up ten ids in a fixed order
 * and then either builds the binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import antivirus.allatix.ram.cleaner.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ortiz.touchview.TouchImageView;

public final class TouchImageGridBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout leftLayout;

    /**
     * Found by bind under R.id.first_check. secondImage and thirdImage come from second_check and
     * third_check.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TouchImageView firstTouchImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView secondImage;

    /**
     * Found by bind under R.id.next_layout.
     */
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TouchImageView secondTouchImage;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView thirdImage;

    /**
     * Of the three LinearLayout arguments, the first becomes leftLayout, the second thirdLayout and
     * the third rightLayout. The first ImageView becomes firstImage, imageView4 becomes secondImage and
     * imageView5 becomes thirdImage. Same-typed arguments mean call-site order decides every
     * mapping.
     */
    public TouchImageGridBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearLayout,
                                  @NonNull ImageView imageView, @NonNull TouchImageView touchImageView,
                                  @NonNull TextView textView, @NonNull ImageView imageView4,
                                  @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
                                  @NonNull TouchImageView touchImageView2, @NonNull TextView textView2,
                                  @NonNull ImageView imageView5) {
        this.rootView = rootView;
        this.leftLayout = linearLayout;
        this.firstImage = imageView;
        this.firstTouchImage = touchImageView;
        this.firstText = textView;
        this.secondImage = imageView4;
        this.thirdLayout = linearLayout2;
        this.rightLayout = linearLayout3;
        this.secondTouchImage = touchImageView2;
        this.secondText = textView2;
        this.thirdImage = imageView5;
    }

  @NonNull
  public static TouchImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_photo_mirror_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every view of the preview by id; a missing one is reported by its resource name.
   */
  @NonNull
  public static TouchImageGridBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so a break leaves it pointing at the missing view.
    int id;
    // Each null lookup breaks to the throw below. For example, if R.id.right_layout is missing,
    // the six earlier views were found, the three later ids are never queried, and the message
    // names the resource of right_layout.
    missingId: {
      id = R.id.left_layout;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }
      id = R.id.first_check;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }
      id = R.id.first_touch_image;
      TouchImageView firstTouchImage = rootView.findViewById(id);
      if (firstTouchImage == null) {
        break missingId;
      }
      id = R.id.first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.second_check;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }
      id = R.id.next_layout;
      LinearLayout thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }
      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }
      id = R.id.second_touch_image;
      TouchImageView secondTouchImage = rootView.findViewById(id);
      if (secondTouchImage == null) {
        break missingId;
      }
      id = R.id.second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.third_check;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }
      // The lookup order matches the constructor's parameter order, so each local lands in its
      // same-named field. The cast requires the root to be a RelativeLayout.
      return new TouchImageGridBinding((RelativeLayout) rootView, leftLayout, firstImage, firstTouchImage, firstText,
          secondImage, thirdLayout, rightLayout, secondTouchImage, secondText, thirdImage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
