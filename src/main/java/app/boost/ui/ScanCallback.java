/*
 * Receives the events of an app scan, from its start through cancellation or completion with the
 * AppItems it found.
 */
package app.boost.ui;

import java.util.List;

public interface ScanCallback {
	void onScanStart();

	void onAppsFound(List<AppItem> items);

	void onScanCancel();

	void onScanComplete(List<AppItem> items);
}
