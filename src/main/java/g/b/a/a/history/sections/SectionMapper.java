/*
 * Turns app items into a sectioned row list: a selected header followed by the selected items,
 * then an all-apps header followed by the rest. Each header is dropped when its section ends up
 * empty. For example, A selected and B not gives [selected header, A, all-apps header, B].
 */
package g.b.a.a.history.sections;

import app.core.view.layout.R;
import app.notifi.clean.HeaderItem;
import app.notifi.clean.ListRow;
import app.notifi.clean.SelectableItem;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SectionMapper implements Function<List<SelectableItem>, List<ListRow>> {

    @Override
    public List<ListRow> apply(List<SelectableItem> items) throws Throwable {
        boolean addSectionHeader = false;
        boolean addSectionHeaderOthers = false;
        List<ListRow> list = new ArrayList<>();

        // The header is added before scanning and removed afterwards if no item was selected;
        // removal finds it by its title id.
        HeaderItem headerSelected = new HeaderItem(R.string.headerSelected);
        list.add(headerSelected);
        for (SelectableItem item : items) {
            if (item.selected) {
                list.add(item);
                addSectionHeader = true;
            }
        }
        if (!addSectionHeader) {
            list.remove(headerSelected);
        }

        HeaderItem headerAll = new HeaderItem(R.string.headerAllApps);
        list.add(headerAll);
        for (SelectableItem item : items) {
            // Uses SelectableItem.equals, so an item already listed as selected is skipped, and so
            // is a second item for an app already in the list.
            if (!list.contains(item)) {
                list.add(item);
                addSectionHeaderOthers = true;
            }
        }

        if (!addSectionHeaderOthers) {
            list.remove(headerAll);
        }
        return list;
    }

}
