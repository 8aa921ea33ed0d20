/*
 * Declares a public class that has no fields and no methods.
 */
package app.autoclean.db;

public class AutoAppEmpty {
}
