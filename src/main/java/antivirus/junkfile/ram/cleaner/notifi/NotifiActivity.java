package antivirus.junkfile.ram.cleaner.notifi;

import android.os.Bundle;

import antivirus.junkfile.ram.cleaner.R;

import app.home.ui.FirstRunActivity;

/**
 * Notification cleaner: hosts the notification graph (guide → cleaned list, or the per-app
 * switches once access is granted).
 */
public class NotifiActivity extends FirstRunActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifi);
    }
}
