/*
 * Kotlin Function0 callback that stamps the fragment's lastUpdateTime with elapsedRealtime. The
 * next back press in ExitBackCallback is then treated as the second press within the exit window.
 */
package app.home.ui;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class ResetQuitTimerAction implements Function0 {
    public final MainFragment target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MainFragment target = this.target;
        Objects.requireNonNull(target);
        target.lastUpdateTime = SystemClock.elapsedRealtime();
        // Function0 needs a return value; null is returned here as a unit result.
        return null;
    }

    public ResetQuitTimerAction(MainFragment target) {
        this.target = target;
    }
}
