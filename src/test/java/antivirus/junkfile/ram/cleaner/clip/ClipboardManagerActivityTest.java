package antivirus.junkfile.ram.cleaner.clip;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = SuApp.class)
public class ClipboardManagerActivityTest {
    /** The history holds the stored clips and the current one; a row copies back; selected rows are deleted. */
    @Test
    public void historyCopyBackAndDeleteSelected() {
        Context app = RuntimeEnvironment.getApplication();
        Analytics.saveClipTexts(new ArrayList<>(Arrays.asList("first", "second")));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "now"));

        ClipboardManagerActivity activity = Robolectric.buildActivity(ClipboardManagerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_clip);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(Arrays.asList("now", "first", "second"), Analytics.loadClipTexts());
        assertEquals(3, list.getAdapter().getItemCount());

        list.getChildAt(2).findViewById(R.id.iv_copy).performClick();
        assertEquals("second", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        list.getChildAt(1).findViewById(R.id.iv_check).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_clean).getVisibility());
        activity.findViewById(R.id.tv_clean).performClick();
        assertEquals(Arrays.asList("now", "second"), Analytics.loadClipTexts());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
