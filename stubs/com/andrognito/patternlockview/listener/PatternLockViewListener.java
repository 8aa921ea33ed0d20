// Stand-in for PatternLockView's listener interface (andrognito PatternLockView library, not served here).
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;
import java.util.List;

public interface PatternLockViewListener {
    /** A finger touched the first dot of a new pattern. */
    void onStarted();

    /** The pattern grew by a dot; the list is the pattern so far. */
    void onProgress(List<PatternLockView.Dot> progressPattern);

    /** The finger was lifted; the list is the drawn pattern. */
    void onComplete(List<PatternLockView.Dot> pattern);

    /** The pattern was cleared. */
    void onCleared();
}
