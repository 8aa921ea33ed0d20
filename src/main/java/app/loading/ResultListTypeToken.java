package app.loading;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

import app.scan.ui.ThreatItem;

import h.f.e.b0.a;

import java.util.List;

/**
 * Subclassing fixes List<ThreatItem> into the superclass signature, where the erased type would
 * lose it. The activity argument is not used.
 */
public class ResultListTypeToken extends a<List<ThreatItem>> {
    public ResultListTypeToken(InstallCleanActivity activity) {
    }
}
