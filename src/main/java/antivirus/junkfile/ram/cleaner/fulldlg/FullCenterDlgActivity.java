/*
 * Shows a full-screen, centred popup with an app icon, a title and body, and three junk
 * categories. Each category has a label, a size string rendered as HTML and a level image. All
 * texts and levels come in a Bundle stored under the intent extra "center_noti_tag"; onCreate
 * copies them into public fields and fills the views from them. The close, go and button_close
 * listeners are each built with this activity. The window is non-modal and watches outside
 * touches, and onTouchEvent swallows the resulting ACTION_OUTSIDE events.
 */
package antivirus.junkfile.ram.cleaner.fulldlg;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import antivirus.cleaner.speedup.junk.R;

import app.account.sync.Analytics;
import antivirus.junkfile.ram.cleaner.popup.CleanerManager;
import antivirus.junkfile.ram.cleaner.popup.CenterLeftClickListener;
import antivirus.junkfile.ram.cleaner.popup.CenterCloseClickListener;
import antivirus.junkfile.ram.cleaner.popup.CenterGoClickListener;
import app.home.ui.FirstRunActivity;

public class FullCenterDlgActivity extends FirstRunActivity {

    public ImageView adBgIcon;
    public ImageView cacheBgIcon;
    public ImageView otherBgIcon;
    public LinearLayout primaryLayout;
    public LinearLayout secondaryLayout;

    public TextView goButton;
    public ImageView appIcon;
    public TextView titleText;
    public TextView contentText;
    public TextView adJunkSizeText;
    public TextView cacheFilesSizeText;
    public TextView otherSizeText;
    public TextView closeView;
    public TextView adJunkText;
    public TextView cacheFilesText;
    public TextView otherText;

    /**
     * These empty defaults are replaced by the bundle's values, and Bundle.getString returns null
     * for any missing key.
     */
    public String resTitle = "";
    public String resContent = "";
    public String resGo = "";
    public String adJunk = "";
    public String cacheFiles = "";
    public String otherFiles = "";
    public String adJunkSize = "";
    public String cacheFilesSize = "";
    public String otherSize = "";

    /**
     * Level codes for the three category images, 0 when the bundle lacks them.
     */
    public int adBg = 0;
    public int cacheBg = 0;
    public int otherBg = 0;
    /**
     * Read from the bundle, but nothing in this class uses it afterwards.
     */
    public int func = 0;


    public String packageName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reported before any checks, so the popup counts as shown even when the code below
        // finishes it.
        CleanerManager.getInstance().onPopupShown();

        // NOT_TOUCH_MODAL passes touches outside this window to the windows behind it.
        // WATCH_OUTSIDE_TOUCH also sends this activity an ACTION_OUTSIDE event for each such
        // touch.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        setContentView(R.layout.act_noti_full_center);

        primaryLayout = findViewById(R.id.primary_layout);
        secondaryLayout = findViewById(R.id.secondary_layout);
        appIcon = findViewById(R.id.app_icon);
        titleText = findViewById(R.id.title_text_2);
        contentText = findViewById(R.id.content_text);
        adJunkSizeText = findViewById(R.id.ad_junk_size_text);
        cacheFilesSizeText = findViewById(R.id.cache_files_size_text);
        otherSizeText = findViewById(R.id.other_size_text);
        closeView = findViewById(R.id.close_view);
        goButton = findViewById(R.id.go_button);
        adJunkText = findViewById(R.id.ad_junk_text);
        cacheFilesText = findViewById(R.id.cache_files_text);
        otherText = findViewById(R.id.other_text);
        adBgIcon = findViewById(R.id.frame);
        cacheBgIcon = findViewById(R.id.cache_bg_icon);
        otherBgIcon = findViewById(R.id.other_bg_icon);

        Bundle bundle = getIntent().getBundleExtra("center_noti_tag");
        if (bundle != null) {
            func = bundle.getInt("func");
            resTitle = bundle.getString("resTitle");
            resContent = bundle.getString("resContent");
            resGo = bundle.getString("resGo");
            adJunk = bundle.getString("adJunk");
            cacheFiles = bundle.getString("cacheFiles");
            otherFiles = bundle.getString("other");
            packageName = bundle.getString("package");
            adJunkSize = bundle.getString("adJunkSize");
            cacheFilesSize = bundle.getString("cacheFilesSize");
            otherSize = bundle.getString("otherSize");
            adBg = bundle.getInt("adBg", 0);
            cacheBg = bundle.getInt("cacheBg", 0);
            otherBg = bundle.getInt("otherBg", 0);
        } else {
            // finish() only schedules the close. onCreate keeps running and still sets up the
            // views with the empty defaults.
            finish();
        }

        closeView.setOnClickListener(new CenterLeftClickListener(this));

        goButton.setOnClickListener(new CenterGoClickListener(this));

        ImageView buttonClose = findViewById(R.id.button_close);
        buttonClose.setOnClickListener(new CenterCloseClickListener(this));

        // An empty or null package name also finishes the activity without returning, so the
        // remaining setup still runs.
        if (TextUtils.isEmpty(packageName)) {
            this.finish();
        }


        Analytics.logEvent("SUPER_POP", "act");
        primaryLayout.setVisibility(View.VISIBLE);
        secondaryLayout.setVisibility(View.VISIBLE);

        // CleanerManager supplies the icon as a Bitmap; a null result falls back to the platform
        // default app icon.
        Bitmap bitmap = CleanerManager.getInstance().getAppIconBitmap(this, packageName);
        if (bitmap != null) {
            appIcon.setImageBitmap(bitmap);
        } else {
            appIcon.setImageResource(android.R.drawable.sym_def_app_icon);
        }

        // The size strings and the body text can carry HTML markup, so they go through
        // Html.fromHtml. Labels, title and button text are set as plain text.
        adJunkSizeText.setText(Html.fromHtml(adJunkSize));
        cacheFilesSizeText.setText(Html.fromHtml(cacheFilesSize));
        otherSizeText.setText(Html.fromHtml(otherSize));

        adJunkText.setText(adJunk);
        cacheFilesText.setText(cacheFiles);
        otherText.setText(otherFiles);

        titleText.setText(resTitle);
        setIconLevel(adBgIcon, adBg);
        setIconLevel(cacheBgIcon, cacheBg);
        setIconLevel(otherBgIcon, otherBg);
        contentText.setText(Html.fromHtml(resContent));
        goButton.setText(resGo);
    }

    /**
     * Maps 2 to level_high, 1 to level_low, and any other value, including the default 0, to
     * level_none.
     */
    public final void setIconLevel(ImageView imgView, int level) {
        if (level == 2) {
            imgView.setImageResource(R.drawable.level_high);
        } else {
            if (level == 1) {
                imgView.setImageResource(R.drawable.level_low);
            } else {
                imgView.setImageResource(R.drawable.level_none);
            }
        }

    }


    /**
     * Runs once the window is attached. It rewrites the decor view's WindowManager.LayoutParams so
     * the window fills the screen, centred, and applies them with updateViewLayout.
     */
    @Override
    public void onAttachedToWindow() {
        final View v = getWindow().getDecorView();
        ViewGroup.LayoutParams params = v.getLayoutParams();
        WindowManager.LayoutParams wlp = (WindowManager.LayoutParams) params;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        getWindowManager().updateViewLayout(v, wlp);
    }

    /**
     * Consume touches outside the dialog window.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_OUTSIDE ends handling there; every other event takes the
        // default path.
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
