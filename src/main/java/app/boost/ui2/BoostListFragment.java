/*
 * Lists the detected apps and tracks which of them get force-stopped while the list is shown. When
 * items is non-empty, onViewCreated registers packageReceiver for PACKAGE_RESTARTED broadcasts.
 * When a broadcast names the package of selectedItem, that item moves from items to removedItems,
 * and the count text, list and memory stats are refreshed. The bottom button, through
 * BoostClickListener, hands removedItems to the ScanCallback. items and listener are read in
 * onViewCreated, so they must be set before the view is created.
 */
package app.boost.ui2;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import antivirus.allatix.ram.cleaner.R;

import app.account.sync.Analytics;
import app.boost.ui.AppItem;
import app.boost.ui.AppListAdapter;
import app.boost.ui.MemoryInfoHelper;
import app.boost.ui.ScanCallback;

import java.util.ArrayList;
import java.util.List;

public class BoostListFragment extends Fragment
{
    public Context context;
    /**
     * Apps confirmed force-stopped on this screen. It starts as an empty list, so the click
     * handler hands over an empty list rather than null when nothing was stopped.
     */
    public List<AppItem> removedItems;
    public ScanCallback listener;
    public List<AppItem> items;
    public TextView countText;
    public TextView sizeText;
    public TextView percentText;
    public ProgressBar progressBar;
    /**
     * The app the receiver waits for; broadcasts are ignored while it is null. This class never
     * assigns it.
     */
    public AppItem selectedItem;
    public AppListAdapter adapter;
    public Boolean enabled;

    public BoostListFragment() {
        this.removedItems = new ArrayList<AppItem>();
        this.enabled = true;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_boost_list, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        try {
            this.getActivity().unregisterReceiver(this.packageReceiver);
        }
        catch (IllegalArgumentException ex) {
            // Not registered when the list had no apps.
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final View findViewById = view.findViewById(R.id.previous_btn);
        final TextView buttonText = (TextView)findViewById;
        final View findViewById2 = view.findViewById(R.id.modal_title);
        this.countText = (TextView)findViewById2;
        // A null items list shows no count and logs the "none" event; an empty non-null list still
        // shows a count of 0.
        if (this.items != null) {
            Analytics.logEvent("RA_LIST_PAGE");
            this.countText.setText((CharSequence)this.getString(R.string.apps_detected, new Object[] { this.items.size() }));
        }
        else {
            Analytics.logEvent("RA_LIST_NONE");
        }
        final View findViewById3 = view.findViewById(R.id.boost_percentage_text);
        this.percentText = (TextView)findViewById3;
        final View findViewById4 = view.findViewById(R.id.boost_progress_view);
        this.progressBar = (ProgressBar)findViewById4;
        final View findViewById5 = view.findViewById(R.id.p_e_top_content_layout);
        final RelativeLayout layout = (RelativeLayout)findViewById5;
        final View findViewById6 = view.findViewById(R.id.memory_text);
        this.sizeText = (TextView)findViewById6;
        // Null and empty lists are handled alike here: the button reads close and no receiver is
        // registered. That unregistered case is what the catch in onDestroyView absorbs.
        if (this.items != null && this.items.size() != 0) {
            buttonText.setText(R.string.boost_text_boost);
            // Watch for the selected app being force-stopped.
            final IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_RESTARTED");
            intentFilter.addDataScheme("package");
            // The receiver is registered on the activity rather than the fragment, so only the
            // unregister call in onDestroyView stops it from calling into this fragment after its
            // views are gone.
            this.getActivity().registerReceiver(this.packageReceiver, intentFilter);
        }
        else {
            buttonText.setText(R.string.cpu_text_close);
        }
        final View findViewById7 = view.findViewById(R.id.app_badge);
        final TextView badgeText = (TextView)findViewById7;
        final View findViewById8 = view.findViewById(R.id.modal_apps);
        final RecyclerView recyclerView = (RecyclerView)findViewById8;
        final View findViewById9 = view.findViewById(R.id.total_text);
        ((TextView)findViewById9).setText((CharSequence) MemoryInfoHelper.getInstance().getMemoryUsedText(this.context));
        // refreshStats writes to percentText, progressBar and sizeText, so it must run after those
        // lookups above.
        this.refreshStats();
        final RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        final SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        // With change animations off, rows are not crossfaded when notifyDataSetChanged rebinds
        // them after an app is removed.
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
        final AppListAdapter adapter = this.adapter = new AppListAdapter(this.context, this.items);
        adapter.listener = new BoostListCallback(this);
        recyclerView.setAdapter((RecyclerView.Adapter)adapter);
        // The badge is set only for a non-empty list; otherwise it keeps the text from the layout.
        if (this.items != null && this.items.size() > 0) {
            badgeText.setText( String.valueOf(this.items.size()));
        }
        final BoostClickListener boostClickListener = new BoostClickListener(this);
        buttonText.setOnClickListener((View.OnClickListener)boostClickListener);
    }

    /**
     * Shows the raw memory-used percent, then clamps a copy to 0..100 only for the bar. For
     * example, 112 is shown as "112", but the bar animates from 0 to 100 over 800 ms. Each call
     * restarts the bar from 0. requireContext throws if the fragment is detached.
     */
    public final void refreshStats() {
        int memoryUsedPercent = MemoryInfoHelper.getInstance().getMemoryUsedPercent(this.requireContext());
        this.percentText.setText( String.valueOf(memoryUsedPercent));
        if (memoryUsedPercent < 0) {
            memoryUsedPercent = 0;
        }
        else if (memoryUsedPercent > 100) {
            memoryUsedPercent = 100;
        }
        ObjectAnimator.ofInt(this.progressBar, "progress", new int[] { 0, memoryUsedPercent }).setDuration(800L).start();
        this.sizeText.setText((CharSequence) MemoryInfoHelper.getInstance().getMemoryUsedText(this.context));
    }

    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent != null) {
                try {
                    final AppItem selectedItem = BoostListFragment.this.selectedItem;
                    if (selectedItem != null) {
                        final String packageName = BoostListFragment.this.selectedItem.packageName;
                        final Uri data = intent.getData();
                        // For a package URI such as package:x.y, the scheme-specific part is x.y,
                        // which is compared with the selected app's package name.
                        final String schemeSpecificPart = data.getSchemeSpecificPart();
                        if (packageName.equals(schemeSpecificPart)) {
                            // The list is recreated if it has been nulled, so the add below cannot
                            // hit a null list.
                            if (BoostListFragment.this.removedItems == null) {
                                BoostListFragment.this.removedItems = new ArrayList<>();
                            }
                            BoostListFragment.this.removedItems.add(BoostListFragment.this.selectedItem);
                            // items is changed in place, so whoever supplied this list object sees
                            // it shrink as well.
                            BoostListFragment.this.items.remove(BoostListFragment.this.selectedItem);
                            BoostListFragment.this.countText.setText((CharSequence)BoostListFragment.this.getString(R.string.apps_detected, new Object[] { BoostListFragment.this.items.size() }));
                            BoostListFragment.this.adapter.notifyDataSetChanged();
                            BoostListFragment.this.refreshStats();
                        }
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };
}
