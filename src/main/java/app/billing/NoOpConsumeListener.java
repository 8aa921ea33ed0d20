package app.billing;

import java.util.List;

public final class NoOpConsumeListener implements h.i.a.i_2.e_2 {
    public static final NoOpConsumeListener INSTANCE = new NoOpConsumeListener();

    @Override
    public final void a(List list) {

    }
}
