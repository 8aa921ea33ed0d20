/*
 * Maps an ExitConfirmDialog.Type to a feature activity, logs a matching analytics event, starts
 * that activity from the fragment and closes the dialog. invoke is the Kotlin Function0 entry
 * point and returns null. startFragmentActivity passes each intent to SafeDK's ad-click detection
 * before handing it to the fragment.
 */
package app.home.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import antivirus.junkfile.ram.cleaner.battery.BatteryActivity;
import antivirus.junkfile.ram.cleaner.boost.BoostActivity;
import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;
import antivirus.allatix.ram.cleaner.junk.JunkActivity;
import antivirus.allatix.ram.cleaner.protect.ProtectActivity;

import app.account.sync.Analytics;
import app.dialog.ExitConfirmDialog;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import kotlin.jvm.functions.Function0;

public final class ExitActivityAction implements Function0 {
    public final MainFragment fragment;
    public final ExitConfirmDialog.Type exitReason;
    public final ExitConfirmDialog callback;

    public ExitActivityAction(MainFragment fragment, ExitConfirmDialog.Type exitReason, ExitConfirmDialog callback) {
        this.fragment = fragment;
        this.exitReason = exitReason;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Class<?> target = null;
        ExitConfirmDialog.Type reason = this.exitReason;
        ExitConfirmDialog callbackRef = this.callback;

        // Only the junk type has two events, chosen by isAutoClean. EmptyType leads to
        // ProtectActivity. A subtype matched by no branch leaves target null, and nothing is
        // started.
        if (reason instanceof ExitConfirmDialog.Type.JunkType) {
            target = JunkActivity.class;
            if (reason.isAutoClean()) {
                Analytics.logEvent("EXIT_JUNK_NOP_CLK");
            } else {
                Analytics.logEvent("EXIT_JUNK_CLK");
            }
        } else if (reason instanceof ExitConfirmDialog.Type.CpuType) {
            target = CpuActivity.class;
            Analytics.logEvent("EXIT_CPU_CLK");
        } else if (reason instanceof ExitConfirmDialog.Type.BoostType) {
            target = BoostActivity.class;
            Analytics.logEvent("EXIT_RAM_CLK");
        } else if (reason instanceof ExitConfirmDialog.Type.BatteryType) {
            target = BatteryActivity.class;
            Analytics.logEvent("EXIT_POW_CLK");
        } else if (reason instanceof ExitConfirmDialog.Type.EmptyType) {
            target = ProtectActivity.class;
            Analytics.logEvent("EXIT_VIRUS_CLK");
        }

        // requireContext throws when the fragment is not attached, so invoke must run while the
        // fragment is still attached.
        if (target != null) {
            Intent intent = new Intent(this.fragment.requireContext(), target);
            startFragmentActivity(this.fragment, intent);
        }

        // Reached whether or not a type matched, so the dialog closes even when no activity was
        // started.
        callbackRef.dismissSafely();
        return null;
    }

    // Reports the intent to SafeDK before starting it from the fragment
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent stops here, after the log line but before detection and start.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        fragment.startActivity(intent);
    }
}
