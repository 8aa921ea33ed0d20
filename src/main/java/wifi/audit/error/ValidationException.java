/*
 * Checked exception that the scan treats as error code 8.
 */
package wifi.audit.error;

public class ValidationException extends Exception {

}
