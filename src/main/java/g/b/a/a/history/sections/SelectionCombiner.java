/*
 * Pairs each app entry with a selection flag that is set when its package name equals any blocked
 * app's package name. The output has the same order and length as the app list.
 */
package g.b.a.a.history.sections;

import app.notifi.clean.SelectableItem;
import app.notifi.db.BlockedApp;
import g.b.a.a.history.model.AppInfo;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class SelectionCombiner implements BiFunction<List<AppInfo>, List<BlockedApp>, List<SelectableItem>> {

    @Override
    public List<SelectableItem> apply(List<AppInfo> appList, List<BlockedApp> blockedList) throws Throwable {
        List<SelectableItem> itemList = new ArrayList<>();
        for (int i = 0; i < appList.size(); i++) {
            AppInfo app = appList.get(i);
            SelectableItem item = new SelectableItem(app);
            item.selected = false;
            // Each app is checked against every blocked entry, so the work grows with the product
            // of both list sizes, and a later non-match never clears an earlier match.
            for (int j = 0; j < blockedList.size(); j++) {
                BlockedApp blockedApp = blockedList.get(j);
                // getPackageName throws for a component name without a slash, which ends the whole
                // combine.
                if (app.getPackageName().equals(blockedApp.packageName)) {
                    item.selected = true;
                }
            }
            itemList.add(item);
        }
        return itemList;
    }
}
