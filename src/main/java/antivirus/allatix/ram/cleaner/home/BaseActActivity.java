/*
 * Plain Activity subclass whose onCreate does nothing beyond the platform's own setup.
 */
package antivirus.allatix.ram.cleaner.home;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class BaseActActivity extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
