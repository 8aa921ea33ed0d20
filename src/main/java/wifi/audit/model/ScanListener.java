/*
 * Empty base type; on a report, ScanTask casts it to WifiScanPresenter.
 */
package wifi.audit.model;

public abstract class ScanListener {
}
