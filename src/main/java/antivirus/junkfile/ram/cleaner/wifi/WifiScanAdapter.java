/*
 * Feeds a RecyclerView a fixed list of six scan steps. Each row shows a name, plus a percentage
 * text and a progress bar that both come from the same progress value. The list is built once in
 * the constructor and handed out live by getData, so a caller can change an item's progress and
 * then notify the adapter to redraw that row.
 */
package antivirus.junkfile.ram.cleaner.wifi;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.R;
import antivirus.cleaner.speedup.junk.databinding.WifiScanItemBinding;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.wifiscan.WifiScanItem;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class WifiScanAdapter extends RecyclerView.Adapter<WifiScanAdapter.ViewHolder> {

    public List<WifiScanItem> mData;

    public WifiScanAdapter() {
        mData = new ArrayList<>();
        // Titles are read through the app-wide instance, so the adapter needs no Context of its
        // own; the six rows keep this order on screen.
        mData.add(new WifiScanItem(SuApp.getInstance().getString(R.string.wifi_scan_home_wrt), 3500, 0,0));
        mData.add(new WifiScanItem(SuApp.getInstance().getString(R.string.wifi_scan_defend_intruder), 3500, 1000, 0));
        mData.add(new WifiScanItem(SuApp.getInstance().getString(R.string.wifi_scan_priority_level), 3500, 3500, 0));
        mData.add(new WifiScanItem(SuApp.getInstance().getString(R.string.wifi_scan_network_name), 3500, 7000,0));
        mData.add(new WifiScanItem(SuApp.getInstance().getString(R.string.wifi_scan_intruder_details), 3500, 10500, 0));
        mData.add(new WifiScanItem(SuApp.getInstance().getString(R.string.wifi_scan_intruder_remove), 3500, 14000, 0));

    }

    /**
     * Returns the very list the adapter draws from, not a copy, so changes made through it show
     * after a notify call.
     */
    public List<WifiScanItem> getData(){
        return mData;
    }



    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WifiScanItem scanBean = mData.get(position);
        holder.scanNameTv.setText(scanBean.name);
        // Text and bar read one value, so they stay in step: a progress of 45 shows "45%" and sets
        // the bar to 45.
        holder.progressTv.setText(MessageFormat.format("{0}%", scanBean.progress));
        holder.progressBar.setProgress(scanBean.progress);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false; the binding's root becomes
        // the row view.
        return new ViewHolder(WifiScanItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView scanNameTv;
        public TextView progressTv;
        public ProgressBar progressBar;

        public ViewHolder(@NonNull WifiScanItemBinding binding) {
            super(binding.getRoot());
            scanNameTv = binding.scanNameTv;
            progressTv = binding.progressTv;
            progressBar = binding.progressBar;
        }
    }

}
