package antivirus.junkfile.ram.cleaner.boost;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The phone boost screen.
 */
public class BoostActivity extends AppCompatActivity {
}
