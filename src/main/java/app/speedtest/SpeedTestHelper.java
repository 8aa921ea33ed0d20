/*
 * Empty class with no fields or methods; nothing here runs.
 */
package app.speedtest;

public class SpeedTestHelper {
}
