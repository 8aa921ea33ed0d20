/*
 * Runs the action of one drawer menu row when it is tapped. MenuAdapter creates one listener per
 * bound row, passing itself and the row's MenuItem. onClick switches on the item's action code to
 * show the rating dialog, start an activity or a mail app, check billing state, or open the
 * store's subscription page. Launches go through the static helpers, which log and trace the
 * intent before starting it.
 */
package app.ui.dialog;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.set.SettingsDlgActivity;
import antivirus.allatix.ram.cleaner.set.WebActivity;
import antivirus.allatix.ram.cleaner.wallpaper.WallPaperSettingsActivity;

import app.billing.AppUtils;
import app.billing.BillingManager;
import app.home.ui.DrawerCloseListener;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class ItemClickListener implements View.OnClickListener
{
    public final MenuAdapter adapter;
    public final MenuAdapter.MenuItem item;

    public ItemClickListener(MenuAdapter adapter, MenuAdapter.MenuItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MenuAdapter menuadapter = this.adapter;
        MenuAdapter.MenuItem menuitem = this.item;
        // Throws a NullPointerException right away if the adapter reference is null, before any
        // branch reads its fields.
        Objects.requireNonNull(menuadapter);
        // Codes match the third MenuItem argument set in MenuAdapter; a code with no case here
        // does nothing.
        switch(menuitem.action)
        {
            case 1:
                RateDialog rateDialog = new RateDialog(menuadapter.context);
                rateDialog.show();
                // The listener is declared as the empty OnItemActionListener, so whatever is
                // assigned must also implement DrawerCloseListener or this cast throws
                // ClassCastException; when it is null, the drawer stays open.
                if(menuadapter.listener != null) {
                    ((DrawerCloseListener) menuadapter.listener).closeDrawer();
                }
                break;

            case 2:
                android.content.Intent intentAboutUs = new android.content.Intent(menuadapter.context, WebActivity.class);
                startActivitySafely(menuadapter.context, intentAboutUs);
                if(menuadapter.listener != null) {
                    ((DrawerCloseListener) menuadapter.listener).closeDrawer();
                }
                break;

            case 3:
                // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email
                // addresses.
                android.content.Intent intentFeedback = new android.content.Intent(android.content.Intent.ACTION_SENDTO); // it's not ACTION_SEND
                intentFeedback.setData(android.net.Uri.parse("mailto:" + "feedback@mail.example"));
                // startActivity throws ActivityNotFoundException when no app handles the mailto
                // URI; the catch turns that into a toast, and the drawer still closes.
                try {
                    startActivitySafely(menuadapter.context, intentFeedback);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(menuadapter.context, R.string.wa_not_installed, Toast.LENGTH_SHORT).show();
                }
                if(menuadapter.listener != null) {
                    ((DrawerCloseListener) menuadapter.listener).closeDrawer();
                }
                break;

            case 4:
                android.content.Intent intentSettings = new android.content.Intent(menuadapter.context, SettingsDlgActivity.class);
                startActivitySafely(menuadapter.context, intentSettings);
                if(menuadapter.listener != null) {
                    ((DrawerCloseListener) menuadapter.listener).closeDrawer();
                }
                break;

            case 5:
                android.content.Intent intentWallpaper = new android.content.Intent(menuadapter.context, WallPaperSettingsActivity.class);
                startActivitySafely(menuadapter.context, intentWallpaper);
                if(menuadapter.listener != null) {
                    ((DrawerCloseListener) menuadapter.listener).closeDrawer();
                }
                break;

            case 6:
                // The branch stops after a toast if there is no network or if the billing
                // singleton already reports VIP status.
                if(AppUtils.isNetworkAvailable(menuadapter.context) != true){
                    Toast.makeText(menuadapter.context, R.string.toast_noInternet, Toast.LENGTH_SHORT).show();
                    break;
                }
                if(BillingManager.getInstance().isVip()){
                    Toast.makeText(menuadapter.context, R.string.caption_pro_billing_purchase_exists, Toast.LENGTH_SHORT).show();
                    break;
                }
                // Hands the adapter's purchase callback to the billing singleton; this branch
                // never closes the drawer.
                BillingManager.getInstance().setListener(menuadapter.callback);
                break;

            case 7:
                BillingManager billingmanager = BillingManager.getInstance();
                Objects.requireNonNull(billingmanager);

                String realUri = "https://play.google.com/store/account/subscriptions?1year" + "&package=" + SuApp.getInstance().getPackageName();
                android.net.Uri uri = android.net.Uri.parse(realUri);
                android.content.Intent intentLink = new android.content.Intent("android.intent.action.VIEW", uri);
                try {
                    // Started from the Application instance rather than the adapter's context; any
                    // exception from the launch is printed and swallowed.
                    startApplicationActivitySafely(SuApp.getInstance(), intentLink);
                } catch (Exception exception1) {
                    exception1.printStackTrace();
                }

                break;
        }

    }


    /**
     * A null intent returns after the log line, before tracing or launching; otherwise the intent
     * goes to the brand-safety detector and is then started, so exceptions from startActivity
     * reach the caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        // Adding a tracing code
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");

        context.startActivity(intent);
    }


    /**
     * Same steps as startActivitySafely, but started from an Application.
     */
    public static void startApplicationActivitySafely(Application application, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Application;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        // Adding a tracing code
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");

        application.startActivity(intent);
    }
}
