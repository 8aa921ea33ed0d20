package antivirus.allatix.ram.cleaner.set;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import antivirus.cleaner.speedup.junk.R;

import app.account.sync.Analytics;
import app.home.ui.FirstRunActivity;
import app.ui.dialog.CloseSettingsListener;
import app.ui.dialog.PrefCheckListener;

/**
 * The notification settings: one switch per pop-up kind, stored by PrefCheckListener as
 * DLG_SETTINGS_PREF_n in DLG_SETTINGS_FILE, where the pop-ups read them (on unless turned off).
 */
public class SettingsDlgActivity extends FirstRunActivity {
    static final int[] LABELS = {
            R.string.dlg_settings_pref_0, R.string.dlg_settings_pref_1, R.string.dlg_settings_pref_2,
            R.string.dlg_settings_pref_3, R.string.dlg_settings_pref_4, R.string.dlg_settings_pref_5,
            R.string.dlg_settings_pref_6};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_dlg);
        findViewById(R.id.settings_close).setOnClickListener(new CloseSettingsListener(this));
        LinearLayout switches = findViewById(R.id.settings_switches);
        for (int i = 0; i < LABELS.length; i++) {
            SwitchMaterial toggle = new SwitchMaterial(this);
            toggle.setText(LABELS[i]);
            toggle.setChecked(Analytics.getBoolean("DLG_SETTINGS_FILE", "DLG_SETTINGS_PREF_" + i, true));
            toggle.setOnCheckedChangeListener(new PrefCheckListener(i));
            switches.addView(toggle);
        }
    }
}
