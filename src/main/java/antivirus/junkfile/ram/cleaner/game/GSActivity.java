/*
 * Hosts the game feature's fragments in a container layout whose navigation host is
 * R.id.container, logs how the screen was opened and stamps when it was last used. A static list
 * of AppItem copies lets GSAppListFragment reuse an app list instead of loading it again, and
 * onDestroy empties that list. Back on the list fragment finishes the activity, starting
 * MainActivity first when the launch carried FORM_NOTI_TAG. Activity starts and touch events pass
 * through tracking helpers before the normal calls.
 */
package antivirus.junkfile.ram.cleaner.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.home.MainActivity;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import app.home.ui.FirstRunActivity;
import app.account.sync.Analytics;
import app.game.AppItem;
import app.game.model.AppInfo;
import app.ui.binding.ContainerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GSActivity extends FirstRunActivity {

    public ContainerBinding binding;
    /**
     * Static, so it outlives any single activity or fragment. The two methods below hand out and
     * take in copies rather than the stored AppItem objects.
     */
    public static ArrayList<AppItem> appItems;

    /**
     * Each call builds a new list of new AppItem and AppInfo objects carrying label, component,
     * icon, selected and enabled, so callers can change them without touching the cache. It
     * returns null when nothing was ever saved, and an empty list after onDestroy has cleared the
     * cache.
     */
    public static List<AppItem> copyAppItems() {
        if (appItems != null) {
            ArrayList<AppItem> items = new ArrayList<>();
            for (AppItem item : appItems) {
                AppItem copy = new AppItem(new AppInfo(item.info.label, item.info.component, item.info.icon));
                copy.selected = item.selected;
                copy.enabled = item.enabled;
                items.add(copy);
            }
            return items;
        }
        return null;
    }

    /**
     * Replaces the cache with copies of data, which must not be null or the loop throws. The old
     * list is cleared before it is dropped, so any code still holding it sees it empty.
     */
    public static void saveAppItems(ArrayList<AppItem> data) {
        if (appItems != null) {
            appItems.clear();
            appItems = null;
        }
        appItems = new ArrayList<>();
        for (AppItem item : data) {
            AppItem copy = new AppItem(new AppInfo(item.info.label, item.info.component, item.info.icon));
            copy.selected = item.selected;
            copy.enabled = item.enabled;
            appItems.add(copy);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing intent or a missing SHORT_ACT extra both count as a launch from elsewhere.
        if (getIntent() != null && getIntent().getBooleanExtra("SHORT_ACT", false)) {
            Analytics.logEvent("GAME_SHORT_CLICK");
        } else {
            Analytics.logEvent("GAME_FROM_OTHER");
        }
        Analytics.logEvent("GAME_SHOW");
        // Inflated without a parent, and the root must be a LinearLayout or the cast below fails.
        View root = getLayoutInflater().inflate(R.layout.container, null, false);
        Objects.requireNonNull(root, "rootView");
        LinearLayout layout = (LinearLayout) root;
        binding = new ContainerBinding(layout);
        setContentView(layout);

        // Stamped on every onCreate, which includes recreation after a configuration change.
        Analytics.putLong(this, "game_last_used", System.currentTimeMillis());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the list but keeps the empty instance, so copyAppItems then returns an empty list
        // rather than null. GSAppListFragment treats both cases the same way and loads again.
        if (appItems != null) {
            appItems.clear();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // With no current destination the id falls back to 0, which matches no resource id, so
        // back gets the default behaviour.
        NavDestination currentDestination = Navigation.findNavController(this, R.id.container).getCurrentDestination();
        @IdRes final int id = currentDestination != null ? currentDestination.getId() : 0;
        if (id == R.id.listFragment) {
            // If the launch intent has FORM_NOTI_TAG, MainActivity is started before finishing.
            // Otherwise the activity just finishes and returns to whatever is below it.
            if (getIntent() != null && getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
                Intent it = new Intent(this, MainActivity.class);
                startActivityTracked(this, it);
            }
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Logs the call, drops a null intent, passes the intent to the ad-click detection helper, then
     * starts it.
     */
    public static void startActivityTracked(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is reported to the touch-detection helper before normal dispatch.
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", event);

        return super.dispatchTouchEvent(event);
    }
}
