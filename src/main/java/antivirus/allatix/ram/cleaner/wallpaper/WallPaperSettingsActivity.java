package antivirus.allatix.ram.cleaner.wallpaper;

import android.os.Bundle;
import android.widget.CompoundButton;

import antivirus.allatix.ram.cleaner.R;

import app.home.ui.FirstRunActivity;
import app.wallpaper.ui.CloseActivityListener;
import app.wallpaper.ui.SetWallpaperClickListener;
import app.wallpaper.ui.WallpaperToggleListener;

/**
 * Sets the live wallpaper or clears it; the switch shows whether it is set now.
 */
public class WallPaperSettingsActivity extends FirstRunActivity {
    public CompoundButton enableSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_settings);
        enableSwitch = findViewById(R.id.switch_wallpaper);
        enableSwitch.setOnClickListener(new WallpaperToggleListener(this));
        findViewById(R.id.tv_set_wallpaper).setOnClickListener(new SetWallpaperClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new CloseActivityListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        enableSwitch.setChecked(DynamicWallpaperService.isLiveWallpaperActive());
    }
}
