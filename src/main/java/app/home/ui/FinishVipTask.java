/*
 * Runnable for the end of a VIP purchase. It thanks the user and finishes the activity. If the
 * activity was opened with rst_tag set to 1, it first opens WifiActivity and passes on the
 * FORM_NOTI_TAG flag.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import antivirus.cleaner.speedup.junk.R;

import antivirus.allatix.ram.cleaner.home.VipActivity;
import antivirus.junkfile.ram.cleaner.wifi.WifiActivity;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class FinishVipTask implements Runnable {
    public final VipActivity.PurchaseCallback owner;

    public FinishVipTask(VipActivity.PurchaseCallback purchaseCallback) {
        this.owner = purchaseCallback;
    }

    @Override
    public final void run() {
        Toast.makeText(this.owner.owner, R.string.vip_thanks, Toast.LENGTH_SHORT).show();
        Activity activity = this.owner.owner;
        Intent intent = activity.getIntent();
        // getIntExtra falls back to 0 when rst_tag is absent, so only an explicit 1 leads to
        // WifiActivity.
        if (null != intent && intent.getIntExtra("rst_tag", 0) == 1) {
            Intent intent2 = new Intent(activity, WifiActivity.class);
            Intent intent3 = activity.getIntent();
            // The incoming flag is copied as it is, and defaults to false when the extra is
            // missing.
            intent2.putExtra("FORM_NOTI_TAG", intent3 != null ? intent3.getBooleanExtra("FORM_NOTI_TAG", false) : false);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent2);
        }
        // The activity is finished on both paths, after the optional WifiActivity start.
        activity.finish();
    }

    /**
     * Wrapper around startActivity: it logs the call, returns without doing anything on a null
     * intent, and lets BrandSafetyUtils inspect the intent before starting it.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }
}
