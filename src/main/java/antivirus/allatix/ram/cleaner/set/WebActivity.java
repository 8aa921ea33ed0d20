package antivirus.allatix.ram.cleaner.set;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import antivirus.cleaner.speedup.junk.R;

import app.home.ui.FirstRunActivity;
import app.ui.dialog.CloseWebListener;

/**
 * Shows the privacy policy, bundled with the app, under a back button.
 */
public class WebActivity extends FirstRunActivity {
    static final String PRIVACY_URL = "file:///android_asset/privacy.html";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.tv_result_title)).setText(R.string.set_privacy);
        findViewById(R.id.iv_back).setOnClickListener(new CloseWebListener(this));
        ((WebView) findViewById(R.id.webView)).loadUrl(PRIVACY_URL);
    }
}
