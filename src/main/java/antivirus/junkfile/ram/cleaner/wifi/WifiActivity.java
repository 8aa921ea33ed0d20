package antivirus.junkfile.ram.cleaner.wifi;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Wi-Fi check screen.
 */
public class WifiActivity extends AppCompatActivity {
}
