/*
 * Gson TypeToken that captures List<ThreatItem>, so a JSON threat list can be read back with its
 * element type.
 */
package app.loading;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

import app.scan.ui.ThreatItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ResultListTypeToken extends TypeToken<List<ThreatItem>> {
    public ResultListTypeToken(InstallCleanActivity activity) {
    }
}
