/*
 * Carries a SuApp instance as a SuApp.Marker through the final app field.
 */
package app.core;

import antivirus.junkfile.ram.cleaner.SuApp;

public final class AppMarker implements SuApp.Marker {
    public final SuApp app;

    public AppMarker(SuApp app) {
        this.app = app;
    }
}
