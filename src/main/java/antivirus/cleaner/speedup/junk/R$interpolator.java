/*
 * Declares an empty final class that holds no constants at all.
 */
package antivirus.cleaner.speedup.junk;

public final class R$interpolator {
}
