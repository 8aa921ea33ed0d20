/*
 * Shared RxJava Action whose run does nothing, usable wherever an Action is needed but no work is.
 */
package app.rx.bindings;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override // io.reactivex.functions.Action
    public final void run() {
    }
}
