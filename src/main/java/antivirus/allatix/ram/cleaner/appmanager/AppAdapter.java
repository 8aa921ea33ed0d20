/*
 * Binds a RecyclerView list of rows that each show an icon, name, size, a tip line and a check
 * mark. The rows come from either a list of AppItem entries or a list of ApkInfo entries, chosen
 * once by the isApk constructor flag. Tapping the check mark flips the item's checked field in
 * place, redraws that row and notifies the registered OnItemCheckListener. For app rows the tip
 * line is a last-used age from getUsedTime, and for APK rows it is the item's description. When
 * setBottom is true the final row gets an extra bottom margin.
 */
package antivirus.allatix.ram.cleaner.appmanager;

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

import app.core.shared.base.model.ApkInfo;
import app.core.shared.base.model.AppItem;
import antivirus.junkfile.ram.cleaner.common.SizeFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.ViewHolder> {

    private final Context context;
    private final List<AppItem> mList;
    private OnItemCheckListener mIAppItemChek;
    /**
     * Fixed at construction, this selects which of the two lists every count and bind reads, so
     * the other list is ignored.
     */
    private final boolean isApk;
    /**
     * Set only through setListApk. In APK mode it must be set before the adapter is attached,
     * since getItemCount and onBindViewHolder read it directly.
     */
    private List<ApkInfo> mListApk;
    private final boolean setBottom;

    public AppAdapter(Context context, List<AppItem> mList, boolean isApk, boolean setBottom) {
        this.context = context;
        this.mList = mList;
        this.isApk = isApk;
        this.setBottom = setBottom;
    }

    @Override
    public int getItemCount() {
        if (isApk) {
            return mListApk.size();
        } else {
            return mList.size();
        }
    }

    public void setIAppItemChek(OnItemCheckListener iAppItemChek) {
        this.mIAppItemChek = iAppItemChek;
    }

    public void setListApk(List<ApkInfo> listApk) {
        this.mListApk = listApk;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_item_app_2, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(isApk){
            ApkInfo mItem = mListApk.get(position);
            holder.ivIcon.setImageDrawable(mItem.icon);
            holder.tvName.setText(mItem.name);
            holder.tvSize.setText(SizeFormatter.getInstance().formatSize(mItem.size));
            // The checked state is captured at bind time and the click handler toggles from this
            // captured value. It stays current because each toggle calls notifyItemChanged, which
            // rebinds the row.
            boolean isCheck = mItem.checked;
            if (isCheck) {
                holder.ivCheck.setImageResource(R.drawable.ic_check);
            } else {
                holder.ivCheck.setImageResource(R.drawable.ic_uncheck_2);
            }
            holder.ivCheck.setOnClickListener(v -> onApkCheckChanged(mItem, isCheck,position,v));
            holder.tvTips.setText(mItem.description);
            ViewGroup.MarginLayoutParams paramsMar = (RecyclerView.LayoutParams) holder.view.getLayoutParams();
            // Views are recycled, so every non-last row has its margin reset to zero; otherwise a
            // view that was once the last row would keep the extra space.
            if(setBottom && position == mListApk.size() - 1){
                paramsMar.setMargins(0,0,0, (int) context.getResources().getDimension(R.dimen.default_s));
            }else{
                paramsMar.setMargins(0,0,0,0);
            }

        }else{
            AppItem mItem = mList.get(position);
            holder.ivIcon.setImageDrawable(mItem.icon);
            holder.tvName.setText(mItem.name);
            String usedTime = getUsedTime(mItem.lastUsedTime);
            // An empty string from getUsedTime means the app was used within the last day, so a
            // fixed resource text is shown instead.
            if (TextUtils.isEmpty(usedTime)) {
                holder.tvTips.setVisibility(View.VISIBLE);
                holder.tvTips.setText(R.string.apk_manager_text_15);
            } else {
                holder.tvTips.setVisibility(View.VISIBLE);
                holder.tvTips.setText(usedTime);


            }
            holder.tvSize.setText(SizeFormatter.getInstance().formatSize(mItem.size));
            boolean isCheck = mItem.checked;
            if (isCheck) {
                holder.ivCheck.setImageResource(R.drawable.ic_check);
            } else {
                holder.ivCheck.setImageResource(R.drawable.ic_uncheck_2);
            }
            holder.ivCheck.setOnClickListener(v -> onItemCheckChanged(mItem, isCheck,position,v));
            ViewGroup.MarginLayoutParams paramsMar = (RecyclerView.LayoutParams) holder.view.getLayoutParams();
            if(setBottom && position == mList.size() - 1){
                paramsMar.setMargins(0,0,0, (int) context.getResources().getDimension(R.dimen.default_s));
            }else{
                paramsMar.setMargins(0,0,0,0);
            }
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvTips;
        private final TextView tvSize;
        private final ImageView ivCheck;
        private final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvName = itemView.findViewById(R.id.tvName);
            tvTips = itemView.findViewById(R.id.tvTips);
            tvSize = itemView.findViewById(R.id.tvSize);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            this.view = itemView;
        }
    }

    public interface OnItemCheckListener {
        void onItemChecked(AppItem item);
    }

    public void onItemCheckChanged(AppItem item, boolean isCheck, int positon,View v) {
        // Stores the opposite of the bound state in the item object itself, so the caller's list
        // sees the change. The row is redrawn before the listener runs.
        item.checked = !isCheck;
        notifyItemChanged(positon);
        if (mIAppItemChek != null) {
            mIAppItemChek.onItemChecked(item);
        }
    }

    public void onApkCheckChanged(ApkInfo item, boolean isCheck, int positon,View v) {
        item.checked = !isCheck;
        notifyItemChanged(positon);
        if (mIAppItemChek != null) {
            // APK toggles notify with null rather than the ApkInfo, because the listener only
            // accepts AppItem, so listeners must handle a null argument.
            mIAppItemChek.onItemChecked(null);
        }
    }

    /**
     * Turns a last-used epoch time in milliseconds into a label. It is empty if newer than one day
     * and an approximate day count if newer than 30 days. It is the 30-day text if newer than 60
     * days, and the 60-day text for anything older or exactly on the 30-day boundary.
     */
    private String getUsedTime(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.DATE, -30);
        long day30 = cal.getTimeInMillis();

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(new Date());
        cal1.add(Calendar.DATE, -60);
        long day60 = cal1.getTimeInMillis();
        if (time > day30) {
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(new Date());
            cal2.add(Calendar.DATE, -1);
            if(time > cal2.getTimeInMillis()){
                return "";
            }else{
                String ss = context.getResources().getString(R.string.app_text_days_trace);
                // Walks day from 3 to 31 until the time is newer than that many days ago, then
                // reports day - 1. For example, a time 5.5 days old fails at 3, 4 and 5 and passes
                // at 6, giving 5. Anything from 1 to 3 days old passes at once, giving 2, and if
                // no step passes the result is 30.
                int day = 2;
                for (int i = 1; i < 30; i++) {
                    day++;
                    Calendar cal3 = Calendar.getInstance();
                    cal3.setTime(new Date());
                    cal3.add(Calendar.DATE, -day);
                    if(time > cal3.getTimeInMillis()){
                        break;
                    }
                }

                return String.format(ss, day - 1);
            }

        } else if (time < day30 && time > day60) {
            String ss = context.getResources().getString(R.string.app_text_days_trace_2);
            return String.format(ss, 30);
        } else {
            String ss = context.getResources().getString(R.string.app_text_days_trace_2);
            return String.format(ss, 60);
        }
    }
}
