/*
 * A lazily created singleton that reads the battery temperature from the sticky battery broadcast.
 * It also declares two empty interfaces that the scan and clean tasks use as callback types.
 */
package app.cpu.cooler;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import antivirus.junkfile.ram.cleaner.SuApp;

public class BatteryTemperature {
  public static BatteryTemperature instance;

  public static BatteryTemperature getInstance() {
    if (instance == null) {
      instance = new BatteryTemperature();
    }
    return instance;
  }

  // Integer.MIN_VALUE when the battery temperature can't be read
  public int getTemperature() {
    int temperature = Integer.MIN_VALUE;
    try {
      Intent intent = SuApp.getInstance()
          .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      if (intent != null) {
        // Registering a null receiver only returns the last sticky battery intent.
        // EXTRA_TEMPERATURE is in tenths of a degree, so 345 becomes 34 through integer division,
        // and a missing extra gives 0.
        temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return temperature;
  }

  /**
   * Has no methods; each task casts its callback to the one concrete class it expects.
   */
  public interface ScanCallback {
  }

  public interface ResultCallback {
  }
}
