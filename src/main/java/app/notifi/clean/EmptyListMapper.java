/*
 * RxJava Function that ignores its input and returns a new, empty, mutable ArrayList, through a
 * shared stateless INSTANCE.
 */
package app.notifi.clean;

import antivirus.junkfile.ram.cleaner.notifi.NotifiAppFragment;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public final class EmptyListMapper implements Function {
    public static final EmptyListMapper INSTANCE = new EmptyListMapper();

    @Override
    public final Object apply(Object obj) {
        int i = NotifiAppFragment.FLAG_NONE;
        return new ArrayList();
    }
}
