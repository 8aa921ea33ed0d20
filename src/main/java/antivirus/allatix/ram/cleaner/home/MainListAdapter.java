/*
 * Shows feature entries from MainListItem in one of two styles, chosen by the constructor's fun
 * value: 0 inflates the list row layout, and any other value inflates the grid layout. The same
 * value decides where tip text goes and which event names uploadDlg logs. Only fun 1 gets the
 * two-column margins. Binding sets the title and content from string resources, tints the icon
 * white, and adds a click handler that logs and then opens the item's target Activity.
 */
package antivirus.allatix.ram.cleaner.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mbridge.msdk.R;

import app.account.sync.Analytics;

import java.util.ArrayList;
import java.util.List;

public class MainListAdapter extends RecyclerView.Adapter<MainListAdapter.ViewHolder> {
    private final Context mCtx;
    private final List<MainListItem> mMainItemList = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime; every branch in binding and view creation reads this one
     * value.
     */
    private final int fun;

    public MainListAdapter(Context context, List<MainListItem> items, int fun) {
        mCtx = context;
        mMainItemList.addAll(items);
        this.fun = fun;
    }

    /**
     * With fun 0, positions 0 to 2 each log a named event and other positions log nothing. With
     * any other fun, position 0 logs the app event and every other position logs the deep event.
     */
    private void uploadDlg(int pos) {
        if (fun == 0) {
            switch (pos) {
                case 2:
                    Analytics.logEvent("MAIN_CLICK_GAME");
                    break;
                case 1:
                    Analytics.logEvent("MAIN_CLICK_NOTI");
                    break;
                case 0:
                    Analytics.logEvent("MAIN_CLICK_LOCKER");
                    break;
                default:
                    break;
            }
        } else {
            if (pos == 0) {
                Analytics.logEvent("MAIN_CLICK_APP");
            } else {
                Analytics.logEvent("MAIN_CLICK_DEEP");
            }
        }
    }


    @Override
    public int getItemCount() {
        return mMainItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MainListItem mainListItem = mMainItemList.get(position);
        // title and content are ints, so these calls use the TextView overload that takes a
        // resource id.
        holder.tvTitle.setText(mainListItem.title);
        holder.tvContent.setText(mainListItem.content);

        Drawable drawable = ContextCompat.getDrawable(mCtx, mainListItem.iconRes);
        if (drawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                DrawableCompat.setTint(drawable, mCtx.getResources().getColor(R.color.white, null));
            } else {
                DrawableCompat.setTint(drawable, mCtx.getResources().getColor(R.color.white));
            }
            holder.ivFun.setImageDrawable(drawable);
        } else {
            holder.ivFun.setImageResource(mainListItem.iconRes);
        }

        // Tips apply only when showTips is set and tips is non-empty. With fun 0, the tips replace
        // the content text and are rendered as HTML. With other values, the plain tips go into the
        // separate tips view, which is made visible. If showTips is set but tips is empty, nothing
        // here changes.
        if (mainListItem.showTips) {
            if (!TextUtils.isEmpty(mainListItem.tips)) {
                if (fun == 0) {
                    holder.tvContent.setText(Html.fromHtml(mainListItem.tips));
                } else {
                    holder.tvTips.setText(mainListItem.tips);
                    holder.tvTips.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Resets state a recycled holder may carry. With fun 0, the content text is restored
            // over any earlier HTML tips; with other values, the tips view is hidden.
            if (fun == 0) {
                holder.tvContent.setText(mainListItem.content);
            } else {
                holder.tvTips.setVisibility(View.GONE);
            }
        }

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs first, then launches. An exception from startActivity is printed and
                // swallowed, so the tap does not crash the app.
                uploadDlg(position);
                try {
                    Intent intent = new Intent(mCtx, mainListItem.targetActivity);
                    mCtx.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.item.getLayoutParams();

        // Only fun 1 gets side margins: position 0 takes a right margin, and later positions take
        // a left one. Any other fun, including non-zero values that inflate the grid layout, gets
        // only the top margin.
        if (fun == 1) {
            if (position == 0) {
                layoutParams.setMargins(0, (int) mCtx.getResources().getDimension(R.color.abc_color_highlight_material),
                        (int) mCtx.getResources().getDimension(R.color.abc_btn_colored_borderless_text_material),
                        0);
            } else {
                layoutParams.setMargins((int) mCtx.getResources().getDimension(R.color.abc_btn_colored_borderless_text_material),
                        (int) mCtx.getResources().getDimension(R.color.abc_color_highlight_material),
                        0,
                        0);
            }
        } else {
            layoutParams.setMargins(0, (int) mCtx.getResources().getDimension(R.color.abc_color_highlight_material),
                    0,
                    0);
        }
        holder.item.setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // Both layouts are read through the same four view ids in ViewHolder, so each layout must
        // provide those ids.
        if (fun == 0) {
            itemView = LayoutInflater.from(mCtx).inflate(R.layout.main_item_list_layout, parent, false);
        } else {
            itemView = LayoutInflater.from(mCtx).inflate(R.layout.main_grild_list_layout, parent, false);
        }
        return new ViewHolder(itemView);
    }

    /**
     * Caches the row's views; the whole row view is the click target and the view whose margins
     * are set.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final ImageView ivFun;
        private final TextView tvContent;
        private final TextView tvTips;
        private final View item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFun = itemView.findViewById(R.id.iv_fun);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTips = itemView.findViewById(R.id.tv_tips);
            item = itemView;
        }
    }

    /**
     * title and content hold string resource ids, while tips is a literal string that is shown
     * only when showTips is true.
     */
    public static class MainListItem {
        /**
         * Icon资源
         */
        public final int iconRes;

        /**
         * 目标Activity
         */
        public final Class<?> targetActivity;

        /**
         * 标题
         */
        public int title;

        /**
         * 内容
         */
        public int content;

        /**
         * 是否显示提示
         */
        public boolean showTips = false;

        /**
         * 提示文字
         */
        public String tips;

        public MainListItem(int iconRes, int title, int content, Class<?> targetActivity) {
            super();
            this.iconRes = iconRes;
            this.targetActivity = targetActivity;
            this.title = title;
            this.content = content;
        }
    }
}
