/*
 * Fills one result card from a media query. A non-empty result gives a message with the count and
 * a found label inside a font tag. An empty result gives the clean message. In both cases the
 * button text is set, the item is appended to the activity's list and the adapter is refreshed.
 */
package app.result;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener;

import java.util.List;

public class ScanResultListener implements OnQueryDataSourceListener<LocalMedia> {

    public final ResultActivity activity;
    public final ResultItem item;

    public ScanResultListener(ResultActivity resultActivity, ResultItem item2) {
        activity = resultActivity;
        item = item2;
    }

    @Override
    public void onComplete(List<LocalMedia> result) {
        String count;
        if (!result.isEmpty()) {
            // For example, 3 results give a font tag around "3 " followed by the found label,
            // which is then inserted into the description string.
            count = "<font color= '#E20303'>" + (result.size() + " " + activity.getString(R.string.job_malware_found)) + "</font>";
            item.message = activity.getString(R.string.job_malware_description, count);
        } else {
            item.message = activity.getString(R.string.job_malware_description_clean);
        }
        item.buttonText = activity.getString(R.string.job_malware_button);
        activity.items.add(item);
        activity.adapter.notifyDataSetChanged();
    }
}
