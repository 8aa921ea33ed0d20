package antivirus.junkfile.ram.cleaner.camera;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import antivirus.junkfile.ram.cleaner.R;
import app.home.ui.FirstRunActivity;

/**
 * Hidden-camera check: hosts the camera graph (check, then scanner, then result).
 */
public class CameraDetectorActivity extends FirstRunActivity {

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_camera_detector);
        if (bundle == null) {
            NavHostFragment host = NavHostFragment.create(R.xml.camera);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.camera_container, host)
                    .setPrimaryNavigationFragment(host)
                    .commit();
        }
    }
}
