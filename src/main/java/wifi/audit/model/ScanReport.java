/*
 * Final scan outcome: the connected SSID plus five check results in run order.
 */
package wifi.audit.model;

import java.util.List;

/**
 * 
 * Scan Report
 *
 */
public class ScanReport {

	public String ssid;
	public List<CheckResult> checks;
}
