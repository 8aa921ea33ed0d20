/*
 * Supplies the rows of a settings list to a RecyclerView. The constructor fills a fixed list of
 * five entries, each holding an icon, a title and an action code. onCreateViewHolder inflates a
 * row and caches its views, and onBindViewHolder fills it and wires its click to goAct. goAct
 * switches on the action code and calls one helper, which opens a screen, shows a rating dialog or
 * starts an email intent.
 */
package antivirus.junkfile.ram.cleaner.set;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.R;
import app.ui.dialog.RateDialog;
import antivirus.allatix.ram.cleaner.wallpaper.WallPaperSettingsActivity;
import antivirus.allatix.ram.cleaner.set.SettingsDlgActivity;
import antivirus.allatix.ram.cleaner.set.WebActivity;

import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {



    /**
     * Filled only in the constructor and never changed later, so its order is the display order
     * and getItemCount stays at five.
     */
    private List<SetItem> mSetItemList = new ArrayList<>();

    /**
     * The action codes 1 to 5 are distinct, so each SetItem matches exactly one case in goAct; any
     * other code matches no case and its click does nothing.
     */
    private final int RATE_US=1;

    private final int PRIVACY=2;

    private final int FEED_BACK=3;

    private final int SETTINGS =4;

    private final int WLL_BOOST=5;


    private Context mCtx;

    public class SetItem {

        public int iconRes;

        public int titleRes;

        public int actionType;

        public SetItem(int iconRes, int titleRes, int actionType) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.actionType = actionType;
        }
    }


    public SettingsAdapter(Context context) {

        mCtx=context;

        // The add order fixes the row order on screen: settings, wallpaper, rate, privacy,
        // feedback.
        mSetItemList.add(new SetItem(R.drawable.set_btn_setting,R.string.set_set,SETTINGS));

        mSetItemList.add(new SetItem(R.drawable.set_btn_wallpaper,R.string.wall_settings,WLL_BOOST));

        mSetItemList.add(new SetItem(R.drawable.set_btn_review,R.string.set_rate_us,RATE_US));

        mSetItemList.add(new SetItem(R.drawable.set_btn_policy,R.string.set_privacy,PRIVACY));

        mSetItemList.add(new SetItem(R.drawable.set_btn_feedback,R.string.set_feedback,FEED_BACK));

    }

    private void goAct(SetItem setItem){

        switch (setItem.actionType){

            case RATE_US:
                goRate();
                break;
            case PRIVACY:
                goPrivacy();
                break;
            case SETTINGS:
                goSettings();
                break;

            case FEED_BACK:
                goFeedBack();
                break;

            case WLL_BOOST:
                goWallSet();
                break;
        }

    }

    private void goFeedBack() {
        // ACTION_SENDTO with a mailto: URI lets only email apps answer. When none is installed,
        // startActivity throws, and the catch shows a short toast instead of crashing.
        Intent data = new Intent(Intent.ACTION_SENDTO);
        data.setData(Uri.parse("mailto:"+"feedback@mail.example"));
        try {
            startActivitySafely(mCtx, data);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mCtx, R.string.set_no_tip, Toast.LENGTH_SHORT).show();
        }
    }

    private void goPrivacy(){
        Intent intent = new Intent(mCtx,WebActivity.class);
        startActivitySafely(mCtx, intent);
    }

    private void goRate(){
        // Shows a dialog in place rather than starting an activity, so it does not go through
        // startActivitySafely.
        new RateDialog(mCtx).show();
    }

    private void goSettings() {
        Intent intent = new Intent(mCtx, SettingsDlgActivity.class);
        startActivitySafely(mCtx, intent);
    }

    private void goWallSet(){
        Intent intent = new Intent(mCtx,WallPaperSettingsActivity.class);
        startActivitySafely(mCtx, intent);
    }


    @Override
    public int getItemCount() {
        return mSetItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SetItem setItem = mSetItemList.get(position);
        holder.ivSrc.setImageResource(setItem.iconRes);
        holder.tvTitle.setText(setItem.titleRes);

        // Set again on every bind, so a recycled row acts on the entry now at its position and not
        // on the one it first showed.
        holder.view.setOnClickListener(v -> {
            goAct(setItem);
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.set_item, parent, false);
        return new ViewHolder(view);
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }


    /**
     * Looks the views up once per created row, so binding only sets values; view is the whole row
     * and is used as the click target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivSrc;

        private TextView tvTitle;

        private View view;

        public ViewHolder( View itemView) {
            super(itemView);

            view = itemView;
            ivSrc = itemView.findViewById(R.id.set_item_btn);
            tvTitle = itemView.findViewById(R.id.set_item_title);

        }

    }

}
