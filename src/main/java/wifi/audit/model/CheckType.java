/*
 * Names the five checks in the order CheckRunnable runs them.
 */
package wifi.audit.model;

public enum CheckType {

	WifiAuth, ARPSpoofing, SSLStrip, SSLSplit, DNSSpoofing
}
