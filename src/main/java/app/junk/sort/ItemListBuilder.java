/*
 * RxJava BiFunction that combines a list of AppInfo with a list of GsApp into a sorted list of
 * AppItems. Saved apps are marked selected and known games are marked enabled.
 */
package app.junk.sort;

import app.billing.AppUtils;
import app.game.AppItem;
import app.game.model.AppInfo;
import app.guide.db.GsApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemListBuilder implements io.reactivex.rxjava3.functions.BiFunction {
    @Override
    public Object apply(Object o1, Object o2) throws Throwable {
        List<AppInfo> itemList = (List<AppInfo>) o1;
        List<GsApp> appList = (List<GsApp>) o2;

        List<AppItem> list = new ArrayList<>();
        List<String> gameList = AppUtils.loadGameAppList();

        for (AppInfo item : itemList) {
            AppItem appItem = new AppItem(item);
            for (GsApp app : appList) {
                // Matches item.component against each GsApp package name; a hit sets selected and
                // stops the inner scan.
                if (item.component.equals(app.packageName)) {
                    appItem.selected = true;
                    break;
                }
            }
            // For selected items, or when the game list is null or empty, enabled keeps whatever
            // AppItem's constructor set.
            if (!appItem.selected && gameList != null && !gameList.isEmpty()) {
                appItem.enabled = gameList.contains(item.getPackageName());
            }
            list.add(appItem);
        }

        Collections.sort(list, ItemComparator.instance);
        return list;
    }
}
