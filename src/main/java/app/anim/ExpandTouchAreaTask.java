/*
 * Enlarges a child view's tap area: run takes the target's hit rectangle in its parent's
 * coordinates, grows it by touchSlop on every side, and installs it as the parent's TouchDelegate.
 */
package app.anim;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class ExpandTouchAreaTask implements Runnable {
    public final View targetView;
    public final int touchSlop;
    public final View parentView;

    @Override
    public final void run() {
        View targetView = this.targetView;
        int touchSlop = this.touchSlop;
        View parentView = this.parentView;
        Rect rect = new Rect();
        targetView.getHitRect(rect);
        // Example: a hit rect of (10,10,50,50) with touchSlop 8 becomes (2,2,58,58).
        rect.top -= touchSlop;
        rect.bottom += touchSlop;
        rect.left -= touchSlop;
        rect.right += touchSlop;
        parentView.setTouchDelegate(new TouchDelegate(rect, targetView));
    }

    public ExpandTouchAreaTask(View targetView, int touchSlop, View parentView) {
        this.targetView = targetView;
        this.touchSlop = touchSlop;
        this.parentView = parentView;
    }
}
