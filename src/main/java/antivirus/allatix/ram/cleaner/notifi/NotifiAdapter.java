/*
 * Shows captured notifications in a RecyclerView, mixing header rows that carry a name with record
 * rows that show the posting app's icon, title, content and a formatted time. setData fills mData,
 * getItemViewType picks header or record by each item's class, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it. Tapping a record row goes through launchApp,
 * which asks PackageManager for the app's launch intent and starts it through safeStartActivity.
 * When built with isClean set, record rows also get margins set in code.
 */
package antivirus.allatix.ram.cleaner.notifi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.R;
import antivirus.cleaner.speedup.junk.databinding.ItemNotiHaedBinding;
import antivirus.cleaner.speedup.junk.databinding.NotifiItemBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.safedk.android.utils.Logger;

import engine.app.shared.core.file.util.FileTypeUtils;
import engine.app.shared.core.notifi.record.NotifiHeader;
import engine.app.shared.core.notifi.record.NotifiListItem;
import engine.app.shared.core.notifi.record.NotifiRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotifiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<NotifiListItem> mData = new ArrayList<>();
    private final PackageManager pm;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_APP_ITEM = 1;
    /**
     * Fixed at construction; when true, onBindViewHolder rewrites each record row's margins.
     */
    private boolean mClean;


    public NotifiAdapter(Context ctx, boolean isClean) {
        mContext = ctx;
        mClean = isClean;
        pm = ctx.getPackageManager();
    }

    /**
     * Formats an epoch-millisecond time as HH:mm when DateUtils says it falls on today, otherwise
     * as yyyy-MM-dd HH:mm, both in the default locale; a notification posted today at half past
     * nine shows as 09:30.
     */
    private String getTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = null;
        if (DateUtils.isToday(time)) {
            format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        }
        return format.format(date);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a NotifiHeader is reported as an app row, and onBindViewHolder then
        // casts it to NotifiRecord, so mData should hold only those two kinds.
        NotifiListItem data = mData.get(position);
        if (data instanceof NotifiHeader) {
            return TYPE_HEADER;
        }else if (data instanceof NotifiRecord) {
            return TYPE_APP_ITEM;
        }
        return TYPE_APP_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder holder1 = (HeadViewHolder) holder;
            NotifiHeader headData = (NotifiHeader) mData.get(pos);
            holder1.binding.tvName.setText(headData.name);
        } else if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;

            NotifiRecord info = (NotifiRecord) mData.get(pos);
            Drawable icon = FileTypeUtils.getAppIcon(mContext, info.packageName);
            // When no icon is found, the image view is cleared.
            if (icon != null)
                holder1.iv.setImageDrawable(icon);
            else
                holder1.iv.setImageDrawable(null);
            holder1.titleTv.setText(info.title);
            holder1.contentTv.setText(info.content);
            // The lambda captures this bind's record, so a recycled holder launches the app of the
            // item it now shows.
            holder1.root.setOnClickListener(v -> launchApp(info, v));
            holder1.tvTime.setText(getTime(info.time));


            // Only clean mode touches margins: each record gets an _18sdp top margin, and the last
            // position also gets an _80sdp bottom margin. The else branch sets the bottom back to
            // 0, so a recycled holder that was once the last row does not keep the large gap.
            if (mClean) {
                // The cast requires this view to be the item view placed directly in the
                // RecyclerView.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder1.view.getLayoutParams();
                if (pos == mData.size()-1) {
                    layoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._18sdp), 0, (int) mContext.getResources().getDimension(R.dimen._80sdp));
                } else {
                    layoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._18sdp), 0, 0);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new HeadViewHolder(ItemNotiHaedBinding.inflate(LayoutInflater.from(mContext), parent, false));
            case TYPE_APP_ITEM:
                return new ViewHolder(NotifiItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout root;
        public final ShapeableImageView iv;
        public final TextView titleTv;
        public final TextView contentTv;
        public final TextView tvTime;
        private final View view;

        public ViewHolder(NotifiItemBinding binding) {
            super(binding.getRoot());
            root = binding.root;
            iv = binding.iv;
            titleTv = binding.titleTv;
            contentTv = binding.contentTv;
            tvTime = binding.tvTime;
            view = root;
        }
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {
        private ItemNotiHaedBinding binding;

        public HeadViewHolder(ItemNotiHaedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The launch intent is null for a package with no launcher activity, and safeStartActivity
     * then starts nothing. Any exception from resolving or starting is printed and swallowed, so a
     * failed start does not leave the click handler.
     */
    public void launchApp(NotifiRecord notiApp, View v) {
        Context ctx = mContext;
        String pkg = notiApp.packageName;
        PackageManager pm = ctx.getPackageManager();
        try {
            Intent intent = pm.getLaunchIntentForPackage(pkg);
            safeStartActivity(ctx, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the contents of mData but raises no change notification, so the RecyclerView shows
     * the new items only after a notify call or a fresh layout.
     */
    public void setData(List<NotifiListItem> list) {
        mData.clear();
        mData.addAll(list);
    }

    // Logs the call and skips the start when there is no intent
    public static void safeStartActivity(Context context, Intent intent) {
        // The log line is written even when the intent turns out null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
