package antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity

import androidx.lifecycle.Observer
import antivirus.cleaner.speedup.junk.R
import antivirus.junkfile.ram.cleaner.applocker.service.AppLockerService
import viewmodel.base.lock.ColorTextModel

/**
 * The right pattern lets the user into [packageName]: the locker leaves it open and the prompt
 * closes. A wrong one clears the drawing and the prompt stays, saying so.
 */
class ValidationObserver(private val activity: OverlayValidationActivity, private val packageName: String) :
    Observer<Boolean> {
    override fun onChanged(valid: Boolean) {
        if (valid) {
            AppLockerService.unlockedPackage = packageName
            activity.finish()
        } else {
            activity.binding.container.clearPattern()
            activity.binding.setItem(ColorTextModel(R.color.pattern_title_error, R.string.wrong_pattern))
        }
    }
}
