/*
 * Keeps the virus screen in step after a row is removed: lowers the count shown in the subtitle,
 * saves the remaining items under VIRUS_LIST in the VIRUS_FILE preferences, and moves to the safe
 * screen when the count reaches zero. For user dismissals it also adds the item to IGNORE_LIST in
 * the same preferences and refreshes the badge.
 */
package app.scan.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.navigation.fragment.NavHostFragment;

import antivirus.allatix.ram.cleaner.protect.VirusFragment;

import app.account.sync.Analytics;
import app.billing.ProductListTypeToken;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Invoked after an item leaves the list. The count text must hold a String of digits; the cast or
 * parseInt throws otherwise.
 */
public final class VirusRemovalCallback implements ThreatAdapter.ThreatRemovalListener {
    public final VirusFragment fragment;

    public VirusRemovalCallback(VirusFragment virusFragment) {
        this.fragment = virusFragment;
    }

    @Override
    public final void onItemRemoved(ThreatItem threatItem, boolean z) {
        VirusFragment virusFragment = this.fragment;
        int intValue = Integer.parseInt((String) virusFragment.binding.subtitleText.getText());
        // A positive count drops by one and zero or below is left as is; for example 1 and 0 both
        // end at 0 and navigate away below.
        if (intValue > 0) {
            intValue--;
        }
        if (z) {
            Context context = virusFragment.getContext();
            List<ThreatItem> K = Analytics.loadList(context, "VIRUS_FILE", "IGNORE_LIST");
            if (K == null) {
                K = new ArrayList<>();
            }
            // contains uses ThreatItem.equals, so an item already in the ignore list is neither
            // added nor written again.
            if (!K.contains(threatItem)) {
                K.add(threatItem);
                SharedPreferences.Editor edit = context.getSharedPreferences("VIRUS_FILE", Context.MODE_PRIVATE).edit();
                edit.putString("IGNORE_LIST", new Gson().toJson(K, new ProductListTypeToken().getType()));
                edit.apply();
            }
            virusFragment.updateBadge();
        }
        String h2 = new Gson().toJson(virusFragment.items, new ThreatListTypeToken(virusFragment).getType());
        Context context2 = virusFragment.getContext();
        Analytics.putPrefString(context2, "VIRUS_FILE", "VIRUS_LIST", h2);
        if (intValue == 0) {
            NavHostFragment.findNavController(virusFragment).navigate(R.id.action_virusFragment_to_safeFragment);
        }
        virusFragment.binding.subtitleText.setText(String.valueOf(intValue));
    }
}
