/*
 * Holds one check's outcome code: 1 when the issue was detected, otherwise 0.
 */
package wifi.audit.model;

public class CheckResult {
	public int result;
	public CheckResult(CheckType t, int r) {
		this.result = r;
	}
}
