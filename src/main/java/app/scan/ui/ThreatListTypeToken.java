/*
 * Captures List<ThreatItem> as a Gson type, which a plain class literal cannot express.
 */
package app.scan.ui;

import antivirus.allatix.ram.cleaner.protect.VirusFragment;

import java.util.List;

public class ThreatListTypeToken extends com.google.gson.reflect.TypeToken<List<ThreatItem>> {
    public ThreatListTypeToken(VirusFragment virusFragment) {
    }
}
