/*
 * Shows a full-width popup at the top of the screen whose layout depends on the integer extra
 * "func". Values 9 and 10 hide the title, virus and toggle groups and show the ad group with its
 * own go button; any other value fills the default title and virus texts. The texts come from
 * string extras and the top icon from an optional drawable id, and each variant logs its own
 * analytics event and attaches its own go listener. Both close controls are attached in every
 * case, and CleanerManager is notified on each onResume.
 */
package antivirus.junkfile.ram.cleaner.fulldlg;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import antivirus.cleaner.speedup.junk.R;

import app.account.sync.Analytics;
import antivirus.junkfile.ram.cleaner.popup.CleanerManager;
import antivirus.junkfile.ram.cleaner.popup.TopVirusPrimaryListener;
import antivirus.junkfile.ram.cleaner.popup.TopAdListener;
import antivirus.junkfile.ram.cleaner.popup.TopLeftCloseListener;
import antivirus.junkfile.ram.cleaner.popup.TopVirusSecondaryListener;
import antivirus.junkfile.ram.cleaner.popup.TopRightCloseListener;
import app.home.ui.FirstRunActivity;

public class FullTopDlgActivity extends FirstRunActivity {


    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        setContentView(R.layout.act_top_full);

        TextView title = findViewById(R.id.title_2);
        TextView virus  = findViewById(R.id.virus);
        TextView closeImg =  findViewById(R.id.close_img);
        TextView topGoButton = findViewById(R.id.top_go_button);
        TextView adGoButton = findViewById(R.id.ad_go_button);
        TextView textButton = findViewById(R.id.text_button);
        ImageView topFunIcon = findViewById(R.id.top_fun_icon);



        String tVirus = getIntent().getStringExtra("virus_title");
        String tTitle = getIntent().getStringExtra("title");
        String go = getIntent().getStringExtra("virus_go");
        int res = getIntent().getIntExtra("res", 0);
        int funType = getIntent().getIntExtra("func", 0);

        // Values 9 and 10 build the same view and differ only in the go listener and the event
        // logged. For example, 10 attaches TopAdListener and logs AD_24_POP_SPEED.
        if (funType == 9) {
            findViewById(R.id.top_title_group).setVisibility(View.GONE);
            findViewById(R.id.top_virus_group).setVisibility(View.GONE);
            findViewById(R.id.toggle_icon).setVisibility(View.GONE);
            findViewById(R.id.top_ad_group).setVisibility(View.VISIBLE);
            TextView topAddTitle = findViewById(R.id.top_add_title);
            topAddTitle.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty also covers a missing extra, so the layout's own text stays unless
            // a non-empty title is passed.
            if (!TextUtils.isEmpty(tVirus)) {
                topAddTitle.setText(Html.fromHtml(tVirus));
            }
            adGoButton.setText(go);
            adGoButton.setOnClickListener(new TopVirusPrimaryListener(this));
            Analytics.logEvent("POP_VIRUS_2_POP", "act");
        } else if (funType == 10) {
            findViewById(R.id.top_title_group).setVisibility(View.GONE);
            findViewById(R.id.top_virus_group).setVisibility(View.GONE);
            findViewById(R.id.toggle_icon).setVisibility(View.GONE);
            findViewById(R.id.top_ad_group).setVisibility(View.VISIBLE);
            TextView topAddTitle = findViewById(R.id.top_add_title);
            topAddTitle.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tVirus)) {
                topAddTitle.setText(Html.fromHtml(tVirus));
            }
            adGoButton.setText(go);
            adGoButton.setOnClickListener(new TopAdListener(this));
            Analytics.logEvent("AD_24_POP_SPEED", "act");
        } else {
            // Any other value, including the default 0 when "func" is missing, uses the title and
            // virus layout.
            Analytics.logEvent("POP_VIRUS_POP", "act");
            topGoButton.setText(go);
            topGoButton.setOnClickListener(new TopVirusSecondaryListener(this));
            if (!TextUtils.isEmpty(tVirus)) {
                virus.setText(Html.fromHtml(tVirus));
            }
            title.setText(tTitle);
        }
        // 0 is the default for a missing extra, in which case the layout's own icon stays.
        if (res != 0) {
            topFunIcon.setImageResource(res);
        }

        closeImg.setOnClickListener(new TopLeftCloseListener(this));
        textButton.setOnClickListener(new TopRightCloseListener(this));
    }

    @Override
    public void onAttachedToWindow() {
        final View v = getWindow().getDecorView();
        ViewGroup.LayoutParams params = v.getLayoutParams();
        WindowManager.LayoutParams wlp = (WindowManager.LayoutParams) params;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.TOP;
        getWindowManager().updateViewLayout(v, wlp);
    }

    /**
     * Consume touches outside the dialog window.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this popup reports it again.
        CleanerManager.getInstance().onPopupShown();
    }
}
