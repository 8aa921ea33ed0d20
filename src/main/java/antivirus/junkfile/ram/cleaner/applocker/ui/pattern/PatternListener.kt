package antivirus.junkfile.ram.cleaner.applocker.ui.pattern

import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener

/** Hears only a finished pattern and a cleared one. */
interface PatternListener : PatternLockViewListener {
    fun onPatternDetected(pattern: List<PatternLockView.Dot>?)

    fun onPatternCleared()

    override fun onStarted() {}

    override fun onProgress(progressPattern: List<PatternLockView.Dot>?) {}

    override fun onComplete(pattern: List<PatternLockView.Dot>?) = onPatternDetected(pattern)

    override fun onCleared() = onPatternCleared()
}
