package app.notifi.clean;

import antivirus.junkfile.ram.cleaner.notifi.NotifiAppFragment;

import j.a.z.e.d;

import java.util.ArrayList;

/**
 * Maps any input to a new empty ArrayList; the input is ignored.
 */
public final class EmptyListMapper implements d {
    public static final EmptyListMapper INSTANCE = new EmptyListMapper();

    @Override
    public final Object apply(Object obj) {
        int i = NotifiAppFragment.FLAG_NONE;
        return new ArrayList();
    }
}
