/*
 * RecyclerView adapter that shows one row per entry from one of two lists, chosen once by
 * useFileItems: the AppFileItem list in items or the AppInfo list in list. Each bind fills the
 * icon, label, formatted size and a selection toggle. It also attaches a new click listener that
 * captures the item, its selected state and its position; that listener flips the flag and asks
 * for the row to be bound again. For AppInfo rows the subtitle comes from comparing lastUsedTime
 * with now. When withFooterSpacing is set, the last row gets a bottom margin of fab_bar_height.
 */
package app.appmanager.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.R;

import app.junk.scan.JunkManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AppAdapter extends RecyclerView.Adapter {
    /**
     * Set from outside; both click listeners call it after each toggle and skip it when it is
     * null.
     */
    public OnItemClickListener listener;
    public final List<AppInfo> list;
    /**
     * Not set by the constructor; when useFileItems is true it must be assigned before use,
     * because getItemCount and binding read it directly.
     */
    public List<AppFileItem> items;
    public final boolean useFileItems;
    public final boolean withFooterSpacing;
    public final Context context;

    public interface OnItemClickListener {
        void onItemClick(AppInfo appInfo);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;

        public final TextView title;

        public final TextView subtitle;

        public final TextView sizeText;

        public final ImageView toggleButton;

        public final View rootView;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.app_icon);
            this.title = itemView.findViewById(R.id.app_name);
            this.subtitle = itemView.findViewById(R.id.app_last_used_text);
            this.sizeText = itemView.findViewById(R.id.app_file_size);
            this.toggleButton = itemView.findViewById(R.id.app_switch_button);
            this.rootView = itemView;
        }
    }

    public AppAdapter(Context context, List<AppInfo> list, boolean useFileItems, boolean withFooterSpacing) {
        this.context = context;
        this.list = list;
        this.useFileItems = useFileItems;
        this.withFooterSpacing = withFooterSpacing;
    }

    @Override
    public int getItemCount() {
        return useFileItems ? items.size() : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        if (useFileItems) {
            AppFileItem appFileItem = items.get(i);
            appViewHolder.icon.setImageDrawable(appFileItem.icon);
            appViewHolder.title.setText(appFileItem.label);
            appViewHolder.sizeText.setText(JunkManager.getInstance().formatSize(appFileItem.sizeBytes));
            boolean z = appFileItem.selected;
            if (z) {
                appViewHolder.toggleButton.setImageResource(R.drawable.ic_item_selected);
            } else {
                appViewHolder.toggleButton.setImageResource(R.drawable.ic_item_not_selected);
            }
            // Captures z and i at bind time; the click sets selected to !z, and the rebind from
            // notifyItemChanged attaches a new listener holding the updated state.
            appViewHolder.toggleButton.setOnClickListener(new AppFileClickListener(this, appFileItem, z, i));
            appViewHolder.subtitle.setText(appFileItem.subtitle);
            // The margin is set on every bind, including back to zero, because a recycled holder
            // may still carry the footer margin from an earlier last row.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) appViewHolder.rootView.getLayoutParams();
            if (withFooterSpacing && i == items.size() - 1) {
                layoutParams.setMargins(0, 0, 0, (int) this.context.getResources().getDimension(R.dimen.fab_bar_height));
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
            }
        } else {
            AppInfo appInfo = list.get(i);
            appViewHolder.icon.setImageDrawable(appInfo.icon);
            appViewHolder.title.setText(appInfo.label);
            long timeInMillis = appInfo.lastUsedTime;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Field 5 is Calendar.DATE, so this is the moment exactly 30 days ago; the 60-day
            // bound below is built the same way.
            calendar.add(5, -30);
            long timeInMillis2 = calendar.getTimeInMillis();
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(new Date());
            calendar2.add(5, -60);
            long timeInMillis3 = calendar2.getTimeInMillis();
            String format = "";
            // Used within the last 30 days: a day count is shown only if the last use is more than
            // one day ago. Within the last day, format stays empty and the fallback text below is
            // used.
            if (timeInMillis > timeInMillis2) {
                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTime(new Date());
                calendar3.add(5, -1);
                if (timeInMillis <= calendar3.getTimeInMillis()) {
                    String string = this.context.getResources().getString(R.string.last_used_days);
                    // Count back day by day until the last use falls inside the range
                    int i2 = 1;
                    for (int i3 = 1; i3 < 30; i3++) {
                        i2++;
                        Calendar calendar4 = Calendar.getInstance();
                        calendar4.setTime(new Date());
                        calendar4.add(5, -i2);
                        if (timeInMillis > calendar4.getTimeInMillis()) {
                            break;
                        }
                    }
                    // Shows the whole days since last use, floored, e.g. 5.5 days gives 5.
                    // Anything from 1 to 2 days shows 1, and the count stops at 29.
                    format = String.format(string, Integer.valueOf(i2 - 1));
                }
            } else {
                // Not used within 30 days. A last use between 60 and 30 days ago gives 30. A last
                // use 60 or more days ago, including a lastUsedTime of 0 when there is no usage
                // data, gives 60. A time exactly equal to the 30-day bound also gives 60.
                format = (timeInMillis >= timeInMillis2 || timeInMillis <= timeInMillis3) ? String.format(this.context.getResources().getString(R.string.last_used_months), 60) : String.format(this.context.getResources().getString(R.string.last_used_months), 30);
            }
            // Format is empty only for a last use within the past day; both branches make the
            // subtitle visible.
            if (TextUtils.isEmpty(format)) {
                appViewHolder.subtitle.setVisibility(View.VISIBLE);
                appViewHolder.subtitle.setText(R.string.recently_not_use);
            } else {
                appViewHolder.subtitle.setVisibility(View.VISIBLE);
                appViewHolder.subtitle.setText(format);
            }
            appViewHolder.sizeText.setText(JunkManager.getInstance().formatSize(appInfo.size));
            boolean z2 = appInfo.selected;
            if (z2) {
                appViewHolder.toggleButton.setImageResource(R.drawable.ic_item_selected);
            } else {
                appViewHolder.toggleButton.setImageResource(R.drawable.ic_item_not_selected);
            }
            appViewHolder.toggleButton.setOnClickListener(new AppItemClickListener(this, appInfo, z2, i));
            RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) appViewHolder.rootView.getLayoutParams();
            if (withFooterSpacing && i == list.size() - 1) {
                layoutParams2.setMargins(0, 0, 0, (int) this.context.getResources().getDimension(R.dimen.fab_bar_height));
            } else {
                layoutParams2.setMargins(0, 0, 0, 0);
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the item_app_info layout, whichever list is shown.
        return new AppViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_app_info, viewGroup, false));
    }
}
