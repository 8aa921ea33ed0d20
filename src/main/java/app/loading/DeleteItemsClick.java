/*
 * Click listener that builds a fixed list of two sample ThreatItems, each with the same action
 * label, a package-like subtitle and a test title, and passes it with the bound activity to
 * PopNotifier's auto virus scan notice.
 */
package app.loading;

import android.view.View;

import antivirus.allatix.ram.cleaner.fulldlg.TestNotificationActivity;

import app.scan.ui.ThreatItem;

import java.util.ArrayList;

public final class DeleteItemsClick implements View.OnClickListener {
    public final TestNotificationActivity activity;

    public DeleteItemsClick(TestNotificationActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        TestNotificationActivity a = activity;
        int i = TestNotificationActivity.defaultValue;
        // A new list and new items are built on every click, so repeated clicks never share item
        // objects.
        ArrayList<ThreatItem> threatItems = new ArrayList<>();
        ThreatItem item1 = new ThreatItem();
        item1.actionText = "\u5220\u9664";
        item1.subtitle = "com.test.so";
        item1.title = "test1";
        threatItems.add(item1);
        ThreatItem item2 = new ThreatItem();
        item2.actionText = "\u5220\u9664";
        item2.subtitle = "com.test.so1";
        item2.title = "test2";
        threatItems.add(item2);
        PopNotifier.getInstance().showAutoVirusScanNotice(a, threatItems);
    }
}
