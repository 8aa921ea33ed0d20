/*
 * Shared Rx error handler, used in ScanFallbackTask; it only prints the throwable's stack trace.
 */
package app.scan.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorPrinter implements Consumer {
    public static final ErrorPrinter INSTANCE = new ErrorPrinter();

    @Override
    public final void accept(Object o) {
        Throwable t = (Throwable) o;
        t.printStackTrace();
    }
}
