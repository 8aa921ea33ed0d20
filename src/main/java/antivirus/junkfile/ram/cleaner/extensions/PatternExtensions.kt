package antivirus.junkfile.ram.cleaner.extensions

import com.andrognito.patternlockview.PatternLockView

/** The drawn dots as their ids (row * 3 + column), in drawing order. */
fun convertPattern(dots: List<PatternLockView.Dot>): List<Int> = dots.map { it.id }
