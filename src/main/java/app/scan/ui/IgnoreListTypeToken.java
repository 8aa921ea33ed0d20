package app.scan.ui;

import antivirus.allatix.ram.cleaner.protect.IgnoreFragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type of the stored ignore list
public class IgnoreListTypeToken extends TypeToken<List<ThreatItem>> {
    /**
     * Create one and call getType to get List<ThreatItem> for Gson.
     */
    public IgnoreListTypeToken(IgnoreFragment ignoreFragment) {
    }
}
