/*
 * Shows a device scan's results in a RecyclerView and lets the user act on each entry: infected
 * apps (type 5) get an uninstall button and other risk types get a button that opens a fix-up
 * screen. Both row kinds can be dismissed through an ignore button, which drops the item from the
 * shared list and tells the RemovedListener. Uninstalls are watched by an UninstallReceiver that
 * the constructor registers for package-removed broadcasts. uninstallApp stores a
 * PackageRemovalCallback on that receiver, and onReceive sends matching broadcasts back into
 * onPackageRemoved. The owner must call unregisterUninstallReceiver when the adapter is no longer
 * used, because only that call undoes the constructor's registration.
 */
package antivirus.junkfile.ram.cleaner.protect;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.R;
import antivirus.cleaner.speedup.junk.databinding.RiskItemBinding;
import antivirus.cleaner.speedup.junk.databinding.VirusItemBinding;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity;
import antivirus.junkfile.ram.cleaner.wifi.WifiActivity;

import app.account.sync.Analytics;
import engine.app.shared.core.file.util.FileTypeUtils;
import core.app.base.lib.risk.PackageRemovalCallback;
import core.app.base.lib.risk.RiskItem;

import scan.engine.sdk.model.AppInfo;

import java.util.ArrayList;
import java.util.List;
import antivirus.allatix.ram.cleaner.protect.PermActivity;

public class VirusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored by reference, not copied, so every removal here also changes the
     * list the caller holds.
     */
    private final List<RiskItem> mValues;


    private Context mContext;
    /**
     * When true the rows belong to the ignored-items screen, and the ignore buttons are relabelled
     * as restore buttons. Their click handling stays the same.
     */
    private boolean fromIgnore;
    /**
     * Created and registered in the constructor; set to null by unregisterUninstallReceiver so
     * that a second unregister call does nothing.
     */
    private UninstallReceiver receiver;

    /**
     * Told about every removal. The boolean is true when the user pressed ignore, and false when
     * the app was uninstalled or the autostart fallback marked the risk as handled.
     */
    public RemovedListener onRemovedlistener;

    public void SetOnRemovedListener(RemovedListener onRemovedlistener) {
        this.onRemovedlistener = onRemovedlistener;
    }

    public VirusAdapter(Context context, List<RiskItem> items, boolean fromIgnore) {
        mContext = context;
        mValues = items;
        this.fromIgnore = fromIgnore;

        // Registering here means the receiver starts listening as soon as the adapter exists. It
        // is filtered to package removals with the "package" data scheme, so the broadcast data
        // string looks like "package:<name>".
        receiver = new UninstallReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        mContext.registerReceiver(receiver, filter);
    }

    /**
     * The broadcast carries no item reference, so this method matches by package name. For
     * example, uninstalling com.example.x gives "package:com.example.x", which matches only the
     * AppInfo with that packageName. Broadcasts for any other package are ignored.
     */
    public void onPackageRemoved(AppInfo app, RiskItem item, int position, String dataString) {
        // 判断app 是不是已经被卸载
        if (dataString.equals("package:" + app.packageName)) {
            // The item is found again by identity instead of using the position argument, because
            // earlier removals may have shifted it. If it is already gone, nothing is notified.
            int index = mValues.indexOf(item);
            if (index < 0) return;
            mValues.remove(item);
            notifyItemRemoved(index);
            if (onRemovedlistener != null) {
                onRemovedlistener.onItemRemoved(item, false);
            }
        }
    }


    /**
     * Only asks the system uninstaller to start. The row stays in the list until the removal
     * broadcast arrives, and nothing is removed if the user cancels.
     */
    public void uninstallApp(AppInfo app, RiskItem item, int position, View v) {
        Uri packageUri = Uri.fromParts("package", app.packageName, null);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
        mContext.startActivity(uninstallIntent);

        // Each call replaces the receiver's single callback, so only the most recent uninstall
        // request is matched against incoming broadcasts.
        receiver.callback = new PackageRemovalCallback(this, app, item, position);
    }

    /**
     * Static, so it holds no hidden adapter reference. The adapter it updates comes through the
     * callback object instead.
     */
    public static class UninstallReceiver extends BroadcastReceiver {
        public interface UninstallCallback {
        }

        public UninstallCallback callback;

        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // Empty or foreign actions are dropped before the data string is read.
            if (intent == null || TextUtils.isEmpty(intent.getAction())) return;
            if (!intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) return;

            String dataString = intent.getDataString();
            if (TextUtils.isEmpty(dataString)) {
                return;
            }
            if (callback != null) {
                // The marker interface declares no methods, so the callback is cast to
                // PackageRemovalCallback to get at the adapter, app, item and position that
                // uninstallApp stored.
                PackageRemovalCallback removalCallback = (PackageRemovalCallback) callback;
                removalCallback.adapter.onPackageRemoved(removalCallback.appInfo, removalCallback.item, removalCallback.position, dataString);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 5 is an infected app, every other type is a settings risk
        if(viewType == 5) {
            return new ViewHolder(VirusItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new RiskViewHolder(RiskItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type doubles as the view type: 5 picks the virus layout in
        // onCreateViewHolder, and 0 to 4 pick the risk layout and its icon.
        return mValues.get(position).type;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final RiskItem item = mValues.get(position);
        // The holder class, not the type number, decides which branch binds the row, so both
        // checks agree only as long as onCreateViewHolder keeps its type-5 rule.
        if (holder instanceof ViewHolder) {
            ViewHolder h = (ViewHolder)holder;
            final AppInfo data = item.appInfo;

            h.mAppIconIv.setImageDrawable(FileTypeUtils.getAppIcon(mContext, data.packageName));
            String str2 = mContext.getResources().getString(R.string.virus_risk_alert_default_type);
            String[] categories = data.categories;
            // The second category entry is used as the label only when at least two entries exist.
            // A null or one-element array keeps the default label.
            if (categories != null && categories.length > 1) {
                str2 = categories[1];
            }
            h.mVirusCategoryTv.setText(str2);

            h.mAppNameTv.setText(data.appName);
            String str = mContext.getResources().getString(R.string.virus_risk_low_format);
            // riskLevel 6 or 7 is shown as medium and 8 or more as high. Every other value, zero
            // and negatives included, is shown as low: for example 5 gives low and 9 gives high.
            if (data.riskLevel >= 6 && data.riskLevel <= 7) {
                str = String.format(str, "<font color=\"#FFD200\">" + mContext.getResources().getString(R.string.virus_risk_alert_degree_middle) + "</font>");
            } else if (data.riskLevel >= 8) {
                str = String.format(str, "<font color=\"#FFD200\">" + mContext.getResources().getString(R.string.virus_risk_alert_degree_high) + "</font>");
            } else {
                str = String.format(str, "<font color=\"#FFD200\">" + mContext.getResources().getString(R.string.virus_risk_alert_degree_low) + "</font>");
            }
            // The format string gets an HTML font tag, so it is passed through Html.fromHtml to
            // show the degree word colored instead of as literal markup.
            h.mVirusDegreeTv.setText(Html.fromHtml(str));
            String str4 = String.format(mContext.getResources().getString(R.string.virus_risk_delete_tips),"<font color=\"#FF2E2E\">" +mContext.getResources().getString(R.string.virus_result_tips) + "</font>");
            h.mAdviceTv.setText(Html.fromHtml(str4));

            String str1 = mContext.getResources().getString(R.string.virus_risk_alert_title);
            h.mVirusNameTv.setText(String.format(str1, data.virusName));

            String str3 = mContext.getResources().getString(R.string.virus_risk_alert_desc);
            // The summary uses the second description entry.
            h.mSummaryTv.setText(String.format(str3, data.descriptions[1]));

            // Same removal steps as onPackageRemoved, except the listener is told ignore=true. The
            // item is looked up again on click because the bound position may be stale by then.
            h.mIgnoreBtn.setOnClickListener(v -> {
                int index = mValues.indexOf(item);
                if (index < 0) return;
                mValues.remove(item);
                notifyItemRemoved(index);
                if (onRemovedlistener != null) {
                    onRemovedlistener.onItemRemoved(item, true);
                }
            });

            // Only the label and color change. The click still removes the row, and the listener's
            // ignore flag lets the owner decide what restoring means.
            if (fromIgnore) {
                h.mIgnoreBtn.setText(R.string.restore);
                h.mIgnoreBtn.setTextColor(mContext.getResources().getColor(R.color.btn_label));
            }


            h.mUninstallBtn.setOnClickListener(v -> {
                // The position captured at bind time is only passed along. Removal later finds the
                // item again by identity in onPackageRemoved.
                uninstallApp(data, item, position, v);
            });
        } else if (holder instanceof RiskViewHolder) {
            RiskViewHolder h = (RiskViewHolder)holder;
            final int riskType = item.type;
            h.mIconIv.setImageResource(getIcon(riskType));
            h.mTitleTv.setText(item.title);
            h.mContentTv.setText(item.content);
            h.mTipsTv.setText(item.tips);
            h.mIgnoreBtn.setText(R.string.risk_button_ignore);
            h.mRestoreBtn.setText(item.actionText);
            // Tips are shown for autostart (0), permission (3) and app-lock (4) risks, and hidden
            // for Wi-Fi (1), USB (2) and any other type.
            if (riskType == 0 || riskType == 3 || riskType == 4) {
                h.mTipsTv.setVisibility(View.VISIBLE);
            } else {
                h.mTipsTv.setVisibility(View.GONE);
            }
            h.mIgnoreBtn.setOnClickListener(v -> {
                int index = mValues.indexOf(item);
                if (index < 0) return;
                mValues.remove(item);
                notifyItemRemoved(index);
                if (onRemovedlistener != null) {
                    onRemovedlistener.onItemRemoved(item, true);
                }
            });

            // riskType is captured at bind time, so the action always matches the icon and text
            // this row was bound with.
            h.mRestoreBtn.setOnClickListener(v -> {
                goRestore(riskType, item);
            });

            if (fromIgnore) {
                h.mIgnoreBtn.setText(R.string.restore);
            }
        }


    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mAppIconIv;
        public final TextView mVirusCategoryTv;
        public final TextView mAppNameTv;
        public final TextView mVirusDegreeTv;
        public final TextView mAdviceTv;

        public final TextView mVirusNameTv;
        public final TextView mSummaryTv;
        public final Button mIgnoreBtn;
        public final Button mUninstallBtn;

        public ViewHolder(VirusItemBinding binding) {
            super(binding.getRoot());
            mAppIconIv = binding.appIconIv;
            mVirusCategoryTv = binding.virusCategoryTv;
            mAppNameTv = binding.appNameTv;
            mVirusDegreeTv = binding.virusDegreeTv;
            mAdviceTv = binding.adviceTv;
            mVirusNameTv = binding.virusNameTv;
            mSummaryTv = binding.summaryTv;
            mIgnoreBtn = binding.ignoreBtn;
            mUninstallBtn = binding.uninstallBtn;
        }
    }

    /**
     * Types 0 to 4 each have their own icon. Any other value falls back to the default app icon
     * instead of failing.
     */
    private int getIcon(int type) {
        switch (type) {
            case 0:
                return R.drawable.layer_risk_item_app_autorun;
            case 1:
                return R.drawable.layer_risk_item_app_wifi;
            case 2:
                return R.drawable.layer_risk_item_app_usb;
            case 3:
                return R.drawable.layer_risk_item_app_permission;
            case 4:
                return R.drawable.layer_risk_item_app_locker;
        }
        return R.drawable.layer_app_default;
    }

    public class RiskViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mIconIv;
        public final TextView mTitleTv;
        public final TextView mContentTv;
        public final TextView mTipsTv;
        public final Button mIgnoreBtn;
        public final Button mRestoreBtn;

        public RiskViewHolder(RiskItemBinding binding) {
            super(binding.getRoot());
            mIconIv = binding.riskIconIv;
            mTitleTv = binding.riskTitleTv;
            mContentTv = binding.riskContentTv;
            mTipsTv = binding.riskTipsTv;
            mIgnoreBtn = binding.ignoreBtn;
            mRestoreBtn = binding.restoreBtn;
        }
    }


    /**
     * Picks candidate autostart-manager screens by the lowercased device brand and tries them in
     * order until one opens. An unknown brand leaves the list empty, so control goes straight to
     * the fallback after the loop.
     */
    private void goAutoRun(RiskItem item) {
        String manufacturer = android.os.Build.BRAND.toLowerCase();
        ArrayList<ComponentName> cns = new ArrayList<>();
        switch (manufacturer) {
            case "huawei":
            case "honor":
                // The "package/.Class" short form is expanded by
                // ComponentName.unflattenFromString, so the class name is resolved relative to the
                // package before the slash.
                cns.add(ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity"));
                cns.add(ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity"));
                cns.add(ComponentName.unflattenFromString("com.huawei.systemmanager/.optimize.process.ProtectActivity"));
                cns.add(ComponentName.unflattenFromString("com.huawei.systemmanager/.optimize.bootstart.BootStartActivity"));
                break;
            case "vivo":
            case "cph":
                cns.add(ComponentName.unflattenFromString("com.vivo.permissionmanager/.activity.BgStartUpManagerActivity"));
                cns.add(ComponentName.unflattenFromString("com.iqoo.secure/.ui.phoneoptimize.BgStartUpManager"));
                cns.add(ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity"));
                break;
            case "oppo":
                cns.add(ComponentName.unflattenFromString("com.coloros.safecenter/.startupapp.StartupAppListActivity"));
                cns.add(ComponentName.unflattenFromString("com.coloros.safecenter/.permission.startup.StartupAppListActivity"));
                cns.add(ComponentName.unflattenFromString("com.oppo.safe/.permission.startup.StartupAppListActivity"));
                cns.add(ComponentName.unflattenFromString("com.coloros.oppoguardelf/com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"));
                cns.add(ComponentName.unflattenFromString("com.coloros.safecenter/com.coloros.privacypermissionsentry.PermissionTopActivity"));
                break;
            case "asus":
                cns.add(ComponentName.unflattenFromString("com.asus.mobilemanager/.MainActivity"));
                break;
            case "xiaomi":
            case "mi":
            case "redmi":
                cns.add(ComponentName.unflattenFromString("com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity"));
                break;
            case "samsung":
                cns.add(ComponentName.unflattenFromString("com.samsung.android.sm_cn/com.samsung.android.sm.ui.ram.AutoRunActivity"));
                cns.add(ComponentName.unflattenFromString("com.samsung.android.sm/com.samsung.android.sm.ui.ram.AutoRunActivity"));
                cns.add(ComponentName.unflattenFromString("com.samsung.android.sm_cn/com.samsung.android.sm_cn.autorun.ui.AutoRunActivity"));
                cns.add(ComponentName.unflattenFromString("com.samsung.android.sm_cn/com.samsung.android.sm.ui.appmanagement.AppManagementActivity"));
                cns.add(ComponentName.unflattenFromString("com.samsung.android.sm_cn/com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity"));
                cns.add(ComponentName.unflattenFromString("com.samsung.android.sm_cn/.ui.ram.RamActivity"));
                cns.add(ComponentName.unflattenFromString("com.samsung.android.sm_cn/.app.dashboard.SmartManagerDashBoardActivity"));
                cns.add(ComponentName.unflattenFromString("com.samsung.android.sm/com.samsung.android.sm.ui.appmanagement.AppManagementActivity"));
                cns.add(ComponentName.unflattenFromString("com.samsung.android.sm/com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity"));
                cns.add(ComponentName.unflattenFromString("com.samsung.android.sm/.ui.ram.RamActivity"));
                cns.add(ComponentName.unflattenFromString("com.samsung.android.sm/.app.dashboard.SmartManagerDashBoardActivity"));
                break;
            case "htc":
                cns.add(ComponentName.unflattenFromString("com.htc.pitroad/.landingpage.activity.LandingPageActivity"));
                break;
            case "meizu":
                cns.add(ComponentName.unflattenFromString("com.meizu.safe/.permission.SmartBGActivity"));
                cns.add(ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity"));
                break;
            case "oneplus":
                cns.add(ComponentName.unflattenFromString("com.oneplus.security/.chainlaunch.view.ChainLaunchAppListActivity"));
                break;
            case "letv":
                cns.add(ComponentName.unflattenFromString("com.letv.android.letvsafe/.AutobootManageActivity"));
                cns.add(ComponentName.unflattenFromString("com.letv.android.permissionautoboot/.AutobootManageActivity"));
                cns.add(ComponentName.unflattenFromString("com.letv.android.letvsafe/.BackgroundAppManageActivity"));
                cns.add(ComponentName.unflattenFromString("com.letv.android.permissionautoboot/.BackgroundAppManageActivity"));
                break;
            case "zte":
                cns.add(ComponentName.unflattenFromString("com.zte.heartyservice/.autorun.AppAutoRunManager"));
                break;
            case "ulong":
            case "360":
                cns.add(ComponentName.unflattenFromString("com.yulong.android.coolsafe/.ui.activity.autorun.AutoRunListActivity"));
                break;
            case "lenovo":
                cns.add(ComponentName.unflattenFromString("com.lenovo.security/.purebackground.PureBackgroundActivity"));
                break;
            case "f":
                cns.add(ComponentName.unflattenFromString("com.gionee.softmanager/.MainActivity"));
                break;
            case "smartisanos":
                cns.add(ComponentName.unflattenFromString("com.smartisanos.security/.invokeHistory.InvokeHistoryActivity"));
                break;
            case "coolpad":
                cns.add(ComponentName.unflattenFromString("com.yulong.android.security/com.yulong.android.seccenter.tabbarmain"));
                break;
        }
        Intent intent = new Intent();
        // NEW_TASK is needed when mContext is not an Activity, since the platform refuses to start
        // an activity from such a context without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        for (ComponentName cn:cns) {
            intent.setComponent(cn);
            try {
                // The first screen that starts ends the method. A missing activity throws, is
                // logged, and the next candidate is tried.
                mContext.startActivity(intent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // No autostart settings screen could be opened: mark the risk as handled
        Analytics.putBoolean(SuApp.getInstance(), "AUTO_RUN", true);
        // Unlike the ignore buttons, this path rebinds the whole list, and the listener is told
        // ignore=false because the risk counts as handled.
        mValues.remove(item);
        notifyDataSetChanged();
        if (onRemovedlistener != null) {
            onRemovedlistener.onItemRemoved(item, false);
        }
    }

    /**
     * Tries three ways to open developer settings, each only after the one before it throws. If
     * the last one fails too, the error is swallowed and the user sees nothing happen.
     */
    private void goUSB() {
        try {

            Intent intent2 = new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            mContext.startActivity(intent2);
        } catch (Exception e) {
            try {
                Intent intent2 = new Intent("com.android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                mContext.startActivity(intent2);
            } catch (Exception ee) {
                try {
                    ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.DevelopmentSettings");
                    Intent intent = new Intent();
                    intent.setComponent(cn);
                    intent.setAction("android.intent.action.VIEW");
                    mContext.startActivity(intent);
                } catch (Exception eee) {
                }
            }
        }
    }

    private void goWifi() {
        Intent intent = new Intent(mContext, WifiActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The whole RiskItem goes to PermActivity under the "perm_list_tag" extra key, which that
     * screen has to read with the same key.
     */
    private void goPerm(RiskItem item) {
        Intent intent = new Intent(mContext, PermActivity.class);
        intent.putExtra("perm_list_tag", item);
        mContext.startActivity(intent);
    }

    private void goLocker() {
        Intent intent = new Intent(mContext, AppLockerActivity.class);
        mContext.startActivity(intent);

    }

    /**
     * Sends the restore button to the handler for each risk type. Types outside 0 to 4 fall
     * through the switch and do nothing.
     */
    private void goRestore(int type, RiskItem item) {
        switch (type) {
            case 0:
                goAutoRun(item);
                break;
            case 2:
                goUSB();
                break;
            case 1:
                goWifi();
                break;
            case 3:
                goPerm(item);
                break;
            case 4:
                goLocker();
                break;
        }
    }

    /**
     * Must be called by the owner, for example when its screen is destroyed, because the
     * constructor's registration is never undone anywhere else in this class.
     */
    public void unregisterUninstallReceiver() {
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public interface RemovedListener {
        void onItemRemoved(RiskItem item, boolean ignore);
    }
}
