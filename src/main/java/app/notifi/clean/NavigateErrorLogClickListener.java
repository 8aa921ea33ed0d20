/*
 * Click handler that navigates NotifiCleanFragment to the error-log screen. A navigation failure,
 * such as an action that is not valid from the current destination, is caught. Its stack trace is
 * printed, and a Firebase Analytics event named err_noti_clean is logged with the exception
 * message under the same key.
 */
package app.notifi.clean;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.NotifiCleanFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public final class NavigateErrorLogClickListener implements View.OnClickListener {
    public final NotifiCleanFragment fragment;

    @Override
    public final void onClick(View view) {
        NotifiCleanFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        try {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_notifiCleanFragment_to_notifiErrorLogFragment);
        } catch (Exception ex) {
            ex.printStackTrace();
            Bundle event = new Bundle();
            // getMessage() may return null, and the bundle then stores a null string.
            event.putString("err_noti_clean", ex.getMessage());
            FirebaseAnalytics.getInstance(SuApp.getInstance()).logEvent("err_noti_clean", event);
        }
    }

    public NavigateErrorLogClickListener(NotifiCleanFragment fragment) {
        this.fragment = fragment;
    }
}
