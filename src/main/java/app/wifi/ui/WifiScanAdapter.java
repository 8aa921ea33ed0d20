/*
 * RecyclerView adapter for six fixed Wi-Fi scan rows, each a WifiScanItem with a title and a
 * percent. The rows are built once in the constructor. WifiScanAnimationListener changes an item's
 * percent and calls notifyDataSetChanged, after which onBindViewHolder redraws every row with its
 * title, a percent label and matching bar progress. View holders are inflated from
 * progress_info_item, with a check that each required child view exists.
 */
package app.wifi.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

import app.ui.binding.ProgressInfoBinding;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class WifiScanAdapter extends RecyclerView.Adapter {

    public List<WifiScanItem> items;

    public WifiScanAdapter() {

        this.items = new ArrayList<WifiScanItem>();

        // Titles are read from string resources through the SuApp singleton, so the application
        // instance must exist before this adapter is constructed. Insertion order is the display
        // order.
        this.items.add(new WifiScanItem(SuApp.getInstance().getString(R.string.wifi_scan_utilities), 3500L, 0L, 0));
        this.items.add(new WifiScanItem(SuApp.getInstance().getString(R.string.wifi_scan_packets), 3500L, 1000L, 0));
        this.items.add(new WifiScanItem(SuApp.getInstance().getString(R.string.wifi_scan_devices), 3500L, 3500L, 0));
        this.items.add(new WifiScanItem(SuApp.getInstance().getString(R.string.wifi_scan_passwords), 3500L, 7000L, 0));
        this.items.add(new WifiScanItem(SuApp.getInstance().getString(R.string.wifi_scan_urls), 3500L, 10500L, 0));
        this.items.add(new WifiScanItem(SuApp.getInstance().getString(R.string.wifi_scan_ports), 3500L, 14000L, 0));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int n) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder)viewHolder;
        final WifiScanItem wifiScanItem = this.items.get(n);
        itemViewHolder.titleView.setText((CharSequence)wifiScanItem.title);
        // MessageFormat fills {0} with the percent, so 35 becomes "35%"; the bar receives the same
        // number.
        itemViewHolder.percentView.setText((CharSequence)MessageFormat.format("{0}%", new Object[] { wifiScanItem.percent }));
        itemViewHolder.progressBar.setProgress(wifiScanItem.percent);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int n) {
        final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        final View inflate = from.inflate(R.layout.progress_info_item, viewGroup, false);
        // Tracks which view was looked up last, for the error message.
        int missingId = R.id.progress_bar;
        final ProgressBar progressBar = (ProgressBar)inflate.findViewById(R.id.progress_bar);
        if (progressBar != null) {
            missingId = R.id.percent_view;
            final TextView textView = (TextView)inflate.findViewById(R.id.percent_view);
            if (textView != null) {
                missingId = R.id.title_view;
                final TextView textView2 = (TextView)inflate.findViewById(R.id.title_view);
                if (textView2 != null) {
                    // The layout root must be a RelativeLayout; any other root type throws
                    // ClassCastException here.
                    final RelativeLayout relativeLayout = (RelativeLayout)inflate;
                    final ProgressInfoBinding progressInfoBinding = new ProgressInfoBinding(relativeLayout, progressBar, textView, textView2);
                    return (RecyclerView.ViewHolder)new ItemViewHolder(progressInfoBinding);
                }
            }
        }
        // missingId still holds the id whose lookup returned null. For example, a layout without
        // percent_view produces an error naming that resource.
        final String str = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(str);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleView;
        public TextView percentView;
        public ProgressBar progressBar;

        /**
         * titleView is filled from the binding's subtitleText and percentView from its titleText.
         * onBindViewHolder writes the title and the percent through these holder fields.
         */
        public ItemViewHolder(final ProgressInfoBinding binding) {
            super(binding.rootView);
            this.titleView = binding.subtitleText;
            this.percentView = binding.titleText;
            this.progressBar = binding.progressBar;
        }
    }
}
