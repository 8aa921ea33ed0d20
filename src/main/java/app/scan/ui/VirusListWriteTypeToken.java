package app.scan.ui;

import antivirus.allatix.ram.cleaner.protect.IgnoreFragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type used when writing the virus list back
public class VirusListWriteTypeToken extends TypeToken<List<ThreatItem>> {
    /**
     * Create one and call getType to get List<ThreatItem> for Gson.
     */
    public VirusListWriteTypeToken(IgnoreFragment ignoreFragment) {
    }
}
