/*
 * Builds the sorted list of launchable apps for GSNotifiGuideFragment when a subscriber arrives.
 * It queries the package manager for launcher activities and wraps each one in an AppItem with its
 * label, package/activity component and icon. It decides whether an app is a game from
 * AppCleanManager's game names or, when those are empty, from AppUtils' stored list. Only on that
 * fallback path are games enabled and preselected into the fragment's shared matchedItems. The
 * list is deduplicated, sorted and emitted as one success.
 */
package app.game;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import antivirus.junkfile.ram.cleaner.game.GSNotifiGuideFragment;

import app.cleaner.task.AppCleanManager;
import app.billing.AppUtils;
import app.game.model.AppInfo;
import app.junk.sort.ItemComparator;

import util.StringSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LauncherAppsLoader implements io.reactivex.rxjava3.core.SingleOnSubscribe {
    public final GSNotifiGuideFragment fragment;

    public LauncherAppsLoader(GSNotifiGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // requireContext throws if the fragment is no longer attached when this runs, and the
        // error then reaches the subscriber.
        List<ResolveInfo> list = fragment.requireContext().getPackageManager().queryIntentActivities(intent, 0);
        List<AppItem> listA = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            ResolveInfo info = list.get(j);
            String pkg = info.activityInfo.packageName;
            // Skip this app itself
            if ("antivirus.cleaner.speedup.junk".equals(pkg)) {
                continue;
            }
            boolean isGame;
            // This is read for each app. A non-empty list alone decides isGame by package name,
            // and otherwise the list loaded from AppUtils does.
            List<String> gameApps = AppCleanManager.getInstance().gameNames;
            if (gameApps != null && !gameApps.isEmpty()) {
                isGame = gameApps.contains(pkg);
            } else {
                List<String> configured = AppUtils.loadGameAppList();
                isGame = configured != null && !configured.isEmpty() && configured.contains(pkg);
            }
            String fullName = info.activityInfo.name;
            // Keeps the text after the last dot, so a.b.MainActivity gives MainActivity. With no
            // dot, lastIndexOf returns -1 and the whole name is kept.
            String className = fullName.substring(fullName.lastIndexOf(".") + 1);
            AppInfo appInfo = new AppInfo(
                    info.loadLabel(fragment.requireContext().getPackageManager()).toString(),
                    StringSupport.concat(pkg, "/", className),
                    AppUtils.getAppIcon(fragment.requireContext(), pkg));
            AppItem item = new AppItem(appInfo);
            // Items are flagged only when the manager's game list is empty. When that list has
            // entries, isGame is computed but no item is selected or enabled here.
            if ((gameApps == null || gameApps.isEmpty()) && isGame) {
                // At most 16 apps are preselected
                if (fragment.matchedItems.size() < 16) {
                    item.selected = true;
                    fragment.matchedItems.add(item);
                }
                item.enabled = true;
            }
            if (!listA.contains(item)) {
                listA.add(item);
            }
        }
        // The list is sorted after deduplication, so ItemComparator alone sets the order shown.
        Collections.sort(listA, ItemComparator.instance);
        // Emits a single success. An exception thrown earlier in subscribe reaches the subscriber
        // as an error instead.
        emitter.onSuccess(listA);
    }
}
