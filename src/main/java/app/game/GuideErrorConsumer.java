/*
 * RxJava error handler for GSNotifiGuideFragment work. It hides the fragment's frame view while
 * the view is still attached, then prints the stack trace.
 */
package app.game;

import android.view.View;

import antivirus.junkfile.ram.cleaner.game.GSNotifiGuideFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class GuideErrorConsumer implements Consumer<Throwable> {
    public final GSNotifiGuideFragment fragment;

    public GuideErrorConsumer(GSNotifiGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable throwable) {
        // The binding is touched only while the view is attached. The trace is printed in both
        // cases.
        if (!fragment.isViewDetached()) {
            fragment.binding.frame.setVisibility(View.GONE);
        }
        throwable.printStackTrace();
    }
}
