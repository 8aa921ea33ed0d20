/*
 * Shows a grid of feature tiles, each built from a MainItem with an icon, a title, optional
 * content text and the Activity class to open. Binding tints the icon white, shows or hides the
 * content line, and sets margins from the position modulo 3, so tiles are treated as three per
 * row. A tap logs an analytics event that upload picks by position, then starts the item's target
 * Activity with the adapter's Context. The item list is copied once in the constructor and has no
 * setter.
 */
package antivirus.allatix.ram.cleaner.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mbridge.msdk.R;

import app.account.sync.Analytics;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    private final Context mCtx;
    /**
     * Copied from the constructor argument, so later changes to the caller's list are not seen
     * here.
     */
    private final List<MainItem> mMainItemList = new ArrayList<>();

    public MainAdapter(Context context, List<MainItem> items) {
        mCtx = context;
        mMainItemList.addAll(items);
    }


    /**
     * Maps a tile position to a fixed analytics event name. Positions 0 to 5 each log one event,
     * and any other position logs nothing. Reordering the items therefore changes which event a
     * tile reports.
     */
    private void upload(int pos) {
        switch (pos) {
            //病毒检测
            case 1:
                Analytics.logEvent("MAIN_CLICK_VIRUS");
                break;
            case 2:
                Analytics.logEvent("MAIN_CLCIK_COOLER");
                break;
            case 3:
                Analytics.logEvent("MAIN_CLICK_JUNK");
                break;
            case 4:
                Analytics.logEvent("MAIN_CLICK_BATTERY");
                break;
            case 5:
                Analytics.logEvent("MAIN_CLCIK_WIFI");
                break;
            case 0:
                Analytics.logEvent("MAIN_CLICK_BOOST");
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mMainItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MainItem mainItem = mMainItemList.get(position);
        // Tints the icon white before showing it. If no drawable can be loaded, the raw resource
        // id is set on the view without a tint.
        Drawable drawable = ContextCompat.getDrawable(mCtx, mainItem.iconRes);
        if (drawable!=null) {
            // The theme-aware getColor overload exists from API 23; below that, the older overload
            // is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                DrawableCompat.setTint(drawable, mCtx.getResources().getColor(R.color.white, null));
            } else {
                DrawableCompat.setTint(drawable, mCtx.getResources().getColor(R.color.white));
            }
            holder.ivRes.setImageDrawable(drawable);
        } else {
            holder.ivRes.setImageResource(mainItem.iconRes);
        }

        // INVISIBLE keeps the line's space in the tile. The text is cleared so that a recycled
        // holder shows none of its previous content.
        if (mainItem.showContent) {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(mainItem.content);
        } else {
            holder.tvContent.setVisibility(View.INVISIBLE);
            holder.tvContent.setText("");
        }
        holder.tvName.setText(mainItem.title);

        // Margins follow the column. For example, position 5 gives 5 % 3 = 2 (left and top),
        // position 4 gives 1 (left, top and right), and position 3 gives 0 (top and right).
        RecyclerView.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.llItem.getLayoutParams();
        if (position % 3 == 2) {
            layoutParams.setMargins((int) mCtx.getResources().getDimension(R.color.abc_tint_btn_checkable),
                    (int) mCtx.getResources().getDimension(R.color.abc_color_highlight_material),
                    0, 0);//4个参数按顺序分别是左上右下
        } else if (position % 3 == 1) {
            layoutParams.setMargins((int) mCtx.getResources().getDimension(R.color.abc_secondary_text_material_light),
                    (int) mCtx.getResources().getDimension(R.color.abc_color_highlight_material),
                    (int) mCtx.getResources().getDimension(R.color.abc_secondary_text_material_light),
                    0);//4个参数按顺序分别是左上右下
        } else {
            layoutParams.setMargins(0,
                    (int) mCtx.getResources().getDimension(R.color.abc_color_highlight_material),
                    (int) mCtx.getResources().getDimension(R.color.abc_tint_btn_checkable),
                    0);//4个参数按顺序分别是左上右下
        }
        // Reassigning the params makes the view lay itself out again with the changed margins.
        holder.llItem.setLayoutParams(layoutParams);
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the launch attempt, so it is recorded even if
                // starting the Activity throws. Any such exception is printed instead of
                // propagating.
                upload(position);

                try {
                    Intent intent = new Intent(mCtx, mainItem.targetActivity);
                    mCtx.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's Context rather than the parent's.
        final View itemView = LayoutInflater.from(mCtx).inflate(R.layout.main_item_layout, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Looks up the four views once per holder, so binding makes no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView ivRes;
        private final TextView tvContent;
        private final LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivRes = itemView.findViewById(R.id.iv_res);
            tvContent = itemView.findViewById(R.id.tv_content);
            llItem = itemView.findViewById(R.id.ll_item);
        }
    }

    public static class MainItem {
        /**
         * Icon资源
         */
        public final int iconRes;

        /**
         * App标题
         */
        public String title;

        /**
         * 目标Activity
         */
        public final Class<?> targetActivity;

        /**
         * 内容
         */
        public String content;
        /**
         * Defaults to false, so the content line stays hidden until a caller sets both content and
         * this flag.
         */
        public boolean showContent = false;

        public MainItem(int iconRes, String title, Class<?> targetActivity) {
            super();
            this.iconRes = iconRes;
            this.targetActivity = targetActivity;
            this.title = title;
        }
    }
}
