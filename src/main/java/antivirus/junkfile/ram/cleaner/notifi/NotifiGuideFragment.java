/*
 * Acts as the permission step in a navigation graph. It shows a prompt whose action button opens
 * the notification-listener settings through OpenNotifiSettingsClickListener, and an icon wired to
 * GuideFinishClickListener. On every resume it checks whether notification-listener access is
 * granted and logs NOTIF_PERM_ON or NOTIF_PERM_OFF. When access is granted it navigates on: to the
 * clean screen if pendingEnable is set, storing "notifi_center_enable" as true first, and to the
 * app list otherwise.
 */
package antivirus.junkfile.ram.cleaner.notifi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import antivirus.junkfile.ram.cleaner.R;

import app.ui.binding.ActionItemBinding;
import app.account.sync.Analytics;
import app.billing.AppUtils;
import app.notifi.clean.GuideFinishClickListener;
import app.notifi.clean.OpenNotifiSettingsClickListener;

public class NotifiGuideFragment extends Fragment {

    /**
     * Saved at attach time and used by onResume for the permission check and the preference write.
     */
    public Context context;
    /**
     * One-shot flag. It is reset before navigating, so a later resume goes to the app list
     * instead.
     */
    public boolean pendingEnable = false;
    public ActionItemBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.frag_notifi_guide, container, false);
        // id always names the view being looked up, so the exception below reports the first one
        // missing.
        int id = R.id.action_button;
        Button button = (Button) view.findViewById(R.id.action_button);
        if (button != null) {
            id = R.id.icon_2;
            ImageView image = (ImageView) view.findViewById(R.id.icon_2);
            if (image != null) {
                id = R.id.progress_container;
                LinearLayout layout = (LinearLayout) view.findViewById(R.id.progress_container);
                if (layout != null) {
                    id = R.id.title_3;
                    TextView title = (TextView) view.findViewById(R.id.title_3);
                    if (title != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        binding= new ActionItemBinding(root, button, image, layout, title);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.icon.setOnClickListener(new GuideFinishClickListener(this));
        binding.actionButton.setOnClickListener(new OpenNotifiSettingsClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the return from the system settings screen, so granting
        // access there moves the user on at once.
        if (AppUtils.isNotificationListenerEnabled(this.context)) {
            Analytics.logEvent("NOTIF_PERM_ON");

            if (this.pendingEnable) {
                this.pendingEnable= false;
                // Stored before navigating, under the same key that NotifiAppFragment reads for
                // its switch and service start.
                Analytics.putBoolean(context, "notifi_center_enable", true);
                NavHostFragment.findNavController(this).navigate(R.id.action_notifi_guide_to_notifi_clean);
            } else {
                NavHostFragment.findNavController(this).navigate(R.id.action_notifi_guide_to_notifi_apps);
            }
        } else {
            // Without access the fragment stays on this screen and only logs the event.
            Analytics.logEvent("NOTIF_PERM_OFF");
        }
    }

}
