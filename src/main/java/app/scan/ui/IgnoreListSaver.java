/*
 * Stores changes made in IgnoreFragment. Only removals with restore true do any work: the current
 * ignore list is written under VIRUS_FILE/IGNORE_LIST, and the removed item is appended to the
 * virus list stored under VIRUS_LIST. The click listeners shown remove the item from the adapter
 * list before calling here.
 */
package app.scan.ui;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.protect.IgnoreFragment;

import app.account.sync.Analytics;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class IgnoreListSaver implements ThreatAdapter.ThreatRemovalListener {
    public final IgnoreFragment fragment;
    public final List ignoreList;

    @Override // app.scan.ui.ThreatAdapter.ThreatRemovalListener
    public final void onItemRemoved(ThreatItem threatItem, boolean restore) {
        IgnoreFragment ignoreFragment = this.fragment;
        List ignoreList = this.ignoreList;
        Objects.requireNonNull(ignoreFragment);
        // restore false, which the delete and action-0 paths send, writes nothing.
        if (restore) {
            // Save the remaining ignore list, then put the item back into the stored virus list
            Gson gson = new Gson();
            String ignoreJson = gson.toJson(ignoreList, new IgnoreListTypeToken(ignoreFragment).getType());
            Analytics.putPrefString(SuApp.getInstance(), "VIRUS_FILE", "IGNORE_LIST", ignoreJson);
            String virusJson = Analytics.getPrefString(ignoreFragment.getContext(), "VIRUS_FILE", "VIRUS_LIST");
            // A missing virus list, or one that fails to parse, falls back to an empty list; one
            // that fails to parse is also cleared in preferences first. For example, a stored list
            // of 2 items becomes 3 after the add, while corrupt JSON becomes a 1-item list.
            List virusList = null;
            if (virusJson != null) {
                try {
                    virusList = (List) new Gson().fromJson(virusJson, new VirusListReadTypeToken(ignoreFragment).getType());
                } catch (com.google.gson.JsonSyntaxException e) {
                    e.printStackTrace();
                    Analytics.putPrefString(ignoreFragment.getContext(), "VIRUS_FILE", "VIRUS_LIST", null);
                }
            }
            if (virusList == null) {
                virusList = new ArrayList<>();
            }
            // Nothing checks for duplicates, so restoring an item already in the virus list stores
            // it twice.
            virusList.add(threatItem);
            String updatedJson = gson.toJson(virusList, new VirusListWriteTypeToken(ignoreFragment).getType());
            Analytics.putPrefString(SuApp.getInstance(), "VIRUS_FILE", "VIRUS_LIST", updatedJson);
        }
    }

    public IgnoreListSaver(IgnoreFragment ignoreFragment, List list) {
        this.fragment = ignoreFragment;
        this.ignoreList = list;
    }
}
