/*
 * Handles a tap on a game-list row. It launches the tapped app, queues a saved notification entry
 * while the GS_APP_CLICK flag is unset, hides the home guide and logs GAME_CLICK_ITEM. The row's
 * binding supplies the package name. The host must be a HomeItemClickListener and supplies the
 * GSHomeFragment whose context is used throughout.
 */
package app.junk.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.game.GSHomeFragment;

import app.account.sync.Analytics;
import app.cleaner.task.AppCleanManager;
import app.cleaner.task.GameItemSaveTask;
import app.game.HomeItemClickListener;
import app.game.ItemAdapter;
import app.guide.db.NotificationEntity;
import app.ui.binding.ShapedItemBinding;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class AppClickListener implements View.OnClickListener {
    public final ShapedItemBinding binding;
    public final ItemAdapter.ItemClickListener host;

    public AppClickListener(ShapedItemBinding binding, ItemAdapter.ItemClickListener host) {
        this.binding = binding;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        ShapedItemBinding binding = this.binding;
        ItemAdapter.ItemClickListener host = this.host;
        String packageName = binding.item.info.getPackageName();
        // The cast throws ClassCastException for any other ItemClickListener implementation.
        GSHomeFragment fragment = ((HomeItemClickListener) host).fragment;
        Context context = fragment.requireContext();
        try {
            // getLaunchIntentForPackage returns null for packages without a launcher activity, and
            // startContextActivity then does nothing. A failed launch is only printed, so the
            // steps after the try still run.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            startContextActivity(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The entry is built only while this flag is missing; its title and content come from
        // string resources and its timestamp is the click time.
        if (!Analytics.hasFlag(fragment.attachedContext, "GS_APP_CLICK")) {
            NotificationEntity entity = new NotificationEntity();
            entity.packageName = "antivirus.cleaner.speedup.junk";
            entity.title = fragment.attachedContext.getResources().getString(R.string.gs_noti_clicked_title);
            entity.content = fragment.attachedContext.getResources().getString(R.string.gs_noti_clicked_content);
            entity.timestamp = System.currentTimeMillis();

            AppCleanManager manager = AppCleanManager.getInstance();
            // A null manager throws here, before the save task is queued.
            Objects.requireNonNull(manager);
            // Saving runs on the app executor, off the click thread.
            SuApp.getInstance().executor.execute(new GameItemSaveTask(entity));
        }
        fragment.hideGuide();
        Analytics.logEvent("GAME_CLICK_ITEM");
    }

    /**
     * Null intents are ignored; others go through detectAdClick and then start from the context.
     */
    public static void startContextActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        context.startActivity(intent);
    }
}
