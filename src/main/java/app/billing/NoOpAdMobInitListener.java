/*
 * Implements the mobile ads SDK initialization callback with an empty body, so completion of
 * initialization triggers no work.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class NoOpAdMobInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
    }
}
