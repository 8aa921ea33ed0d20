/*
 * A Gson TypeToken subclass that captures the generic type List<ThreatItem> for deserialization.
 * The ResultActivity constructor argument is not used.
 */
package app.result;

import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.scan.ui.ThreatItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ItemListToken extends TypeToken<List<ThreatItem>> {
    public ItemListToken(ResultActivity result) {
    }
}
