package antivirus.junkfile.ram.cleaner.fulldlg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import antivirus.allatix.ram.cleaner.fulldlg.JunkNotificationActivity;
import antivirus.allatix.ram.cleaner.junk.JunkActivity;

import app.loading.PopNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The full-screen pop-ups show what their notice hands them and open the screen they name. */
@RunWith(RobolectricTestRunner.class)
public class PopupScreensTest {
    @Test
    public void junkPopupShowsTheSizesAndItsButtonOpensThePackagesCleanUp() {
        ShadowEnvironment.addExternalDir("emulated");
        // the bundle the after-install notice carries
        PopNotifier.getInstance().showSuperCleanNotice(8, "com.example.game");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Bundle notice = shadowOf(shadowOf(nm).getNotification("10003", 12356).contentIntent).getSavedIntent()
                .getBundleExtra("center_noti_tag");
        Intent start = new Intent().putExtra("center_noti_tag", notice);
        FullCenterDlgActivity popup = Robolectric.buildActivity(FullCenterDlgActivity.class, start).setup().get();
        assertEquals(Html.fromHtml(notice.getString("adJunkSize")).toString(), popup.adJunkSizeText.getText().toString());

        popup.goButton.performClick();
        Intent next = shadowOf(popup).getNextStartedActivity();
        assertEquals(InstallCleanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.example.game", next.getStringExtra("pkg_tag"));
        assertTrue(popup.isFinishing());
    }

    @Test
    public void junkBannerButtonOpensTheJunkClean() {
        Intent start = new Intent().putExtra("title", "Junk").putExtra("content", "<b>12 MB</b> to clean");
        JunkNotificationActivity banner = Robolectric.buildActivity(JunkNotificationActivity.class, start).setup().get();
        assertEquals("12 MB to clean", banner.getBinding().content.content.getText().toString());
        banner.getBinding().content.button.performClick();
        Intent next = shadowOf(banner).getNextStartedActivity();
        assertEquals(JunkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("noti_tag", 0));
        assertTrue(banner.isFinishing());
    }
}
