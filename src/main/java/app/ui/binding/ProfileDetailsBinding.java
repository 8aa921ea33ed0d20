/*
 * Inflates the profile_details layout and resolves nine children by id: name, email and phone
 * text, four LinearLayout rows, then status and footer text. A missing child raises a
 * NullPointerException whose message carries that child's resource name. Otherwise the children
 * and the LinearLayout root become a new binding, with getRoot returning the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

public final class ProfileDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout addressRow;

  @NonNull
  public final LinearLayout websiteRow;

  @NonNull
  public final LinearLayout socialRow;

  @NonNull
  public final LinearLayout settingsRow;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  public ProfileDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView emailText, @NonNull TextView phoneText, @NonNull LinearLayout addressRow,
      @NonNull LinearLayout websiteRow, @NonNull LinearLayout socialRow,
      @NonNull LinearLayout settingsRow, @NonNull TextView statusText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressRow = addressRow;
    this.websiteRow = websiteRow;
    this.socialRow = socialRow;
    this.settingsRow = settingsRow;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // Inflates the layout and binds each required child view, failing on the first missing one.
  @NonNull
  public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while parent still supplies its layout
    // params; the manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each step stores the id it is about to find, so the code after the labeled block can report
    // which lookup failed.
    int id;
    missingId: {
      id = R.id.name_text;
      TextView nameText = root.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = root.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = root.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // The four rows are LinearLayouts; a view with one of these ids but of another class fails
      // the assignment with ClassCastException rather than the null check.
      id = R.id.address_row;
      LinearLayout addressRow = root.findViewById(id);
      if (addressRow == null) {
        break missingId;
      }

      id = R.id.website_row;
      LinearLayout websiteRow = root.findViewById(id);
      if (websiteRow == null) {
        break missingId;
      }

      id = R.id.social_row;
      LinearLayout socialRow = root.findViewById(id);
      if (socialRow == null) {
        break missingId;
      }

      id = R.id.settings_row;
      LinearLayout settingsRow = root.findViewById(id);
      if (settingsRow == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = root.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = root.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // Every lookup succeeded in order, so each argument is non-null; the root must be a
      // LinearLayout for this cast.
      return new ProfileDetailsBinding((LinearLayout) root, nameText, emailText, phoneText,
          addressRow, websiteRow, socialRow, settingsRow, statusText, footerText);
    }
    // Example: if settings_row is absent, the first six lookups succeed, id is R.id.settings_row,
    // and the message ends with that id's full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
