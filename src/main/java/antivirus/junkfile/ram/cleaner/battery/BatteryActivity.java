package antivirus.junkfile.ram.cleaner.battery;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The battery screen.
 */
public class BatteryActivity extends AppCompatActivity {
}
