/*
 * Privacy consent screen: it logs YD_START and renders the show_priv_url string as a white,
 * underlined link. Tapping the link opens WebActivity and logs PRIVACY_GO_WEB, and the agree
 * button is handled by PrivacyAgreeClickListener. Activities are launched through
 * startActivityWithTracking, and every touch is reported to DetectTouchUtils before normal
 * dispatch.
 */
package antivirus.junkfile.ram.cleaner.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.allatix.ram.cleaner.set.WebActivity;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import app.account.sync.Analytics;
import app.home.ui.FirstRunActivity;
import app.home.ui.PrivacyAgreeClickListener;

import java.util.Objects;

/**
 * 隐私同意页面Activity类
 * 继承自FirstRunActivity，处理用户对隐私政策的同意流程
 */
public class PrivacyAgreeActivity extends FirstRunActivity {

    // 默认的相关参数.
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //进入隐私页面
        Analytics.logEvent("YD_START");
        setContentView(R.layout.activity_privacy_agree);
        TextView privShow = findViewById(R.id.priv_show);

        String showTv = getString(R.string.show_priv_url);

        // A string's indexOf on itself is 0, so all three spans run from 0 to the full length; a
        // 20-character string gets spans over 0 to 20.
        int startIndex = showTv.indexOf(showTv);
        SpannableString spanTv = new SpannableString(showTv);
        // The click span works only because LinkMovementMethod is set on the TextView below;
        // without it, taps on the text do nothing.
        spanTv.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyAgreeActivity activity = PrivacyAgreeActivity.this;
                Objects.requireNonNull(activity);
                startActivityWithTracking(activity, new Intent(activity, WebActivity.class));
                Analytics.logEvent("PRIVACY_GO_WEB");
            }
        }, startIndex, startIndex + showTv.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTv.setSpan(new ForegroundColorSpan(Color.WHITE), startIndex, startIndex + showTv.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTv.setSpan(new UnderlineSpan(), startIndex, startIndex + showTv.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privShow.setText(spanTv);
        privShow.setMovementMethod(LinkMovementMethod.getInstance());

        TextView agreeBtn = findViewById(R.id.agree_btn);
        agreeBtn.setOnClickListener(new PrivacyAgreeClickListener(this));
    }

    /**
     * Ignores a null intent and otherwise just logs and starts the activity, with no ad-click
     * check.
     */
    public static void startActivityWithTracking(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch is reported before the normal dispatch, whose result is returned unchanged.
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", event);
        return super.dispatchTouchEvent(event);
    }
}
