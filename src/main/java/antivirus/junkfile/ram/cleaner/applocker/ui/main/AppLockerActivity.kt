package antivirus.junkfile.ram.cleaner.applocker.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import antivirus.cleaner.speedup.junk.databinding.ActivityAppLockerBinding
import applocker.guide.PatternCreatedViewModel
import viewmodel.base.ViewModelActivity

/**
 * The app locker from the home tools list. Without a stored pattern the guide runs first;
 * otherwise the lock list (SecurityFragment) shows, with the settings one step away.
 */
class AppLockerActivity : ViewModelActivity<PatternCreatedViewModel>() {

    override fun getViewModelClass() = PatternCreatedViewModel::class.java

    private var contentShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.patternCreatedLiveData.observe(this, Observer { noPattern ->
            if (noPattern == true) {
                startActivity(Intent(this, AppLockerGuideActivity::class.java))
                finish()
            } else if (noPattern == false && !contentShown) {
                contentShown = true
                setContentView(ActivityAppLockerBinding.inflate(layoutInflater).root)
            }
        })
    }

    companion object {
        /** The last lock list shown, so the list appears at once when the screen opens again. */
        var cachedApps: List<Any> = emptyList()
    }
}
