package app.game;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import antivirus.junkfile.ram.cleaner.game.GSAppListFragment;

import app.billing.AppUtils;
import app.game.model.AppInfo;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class AppListLoader implements SingleOnSubscribe {
  public final GSAppListFragment fragment;

  public AppListLoader(GSAppListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void subscribe(SingleEmitter emitter) {
    // Only activities listed in the launcher are collected.
    final Intent intent = new Intent(Intent.ACTION_MAIN, null);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    final List<ResolveInfo> allApps = fragment.requireContext().getPackageManager()
        .queryIntentActivities(intent, 0);

    final List<AppInfo> items = new ArrayList<>();
    for (int i = 0; i < allApps.size(); i++) {
      final ResolveInfo info = allApps.get(i);
      // Entries from this one package are skipped.
      if ("antivirus.cleaner.speedup.junk".equals(info.activityInfo.packageName)) {
        continue;
      }

      final String activityName = info.activityInfo.name;
      // Keeps the text after the last dot, so "a.b.Main" becomes "Main" and the key becomes
      // "a.b/Main". With no dot, lastIndexOf gives -1 and the whole name stays.
      final String name = activityName.substring(activityName.lastIndexOf(".") + 1);
      final AppInfo item = new AppInfo(
          info.loadLabel(fragment.requireContext().getPackageManager()).toString(),
          info.activityInfo.packageName + "/" + name,
          AppUtils.getAppIcon(fragment.requireContext(), info.activityInfo.packageName));
      // Duplicates under AppInfo equality are dropped, and the first entry seen wins.
      if (!items.contains(item)) {
        items.add(item);
      }
    }
    emitter.onSuccess(items);
  }
}
