package antivirus.junkfile.ram.cleaner.applocker.ui.newpattern

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import antivirus.cleaner.speedup.junk.R
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity
import antivirus.junkfile.ram.cleaner.applocker.ui.pattern.PatternListener
import antivirus.junkfile.ram.cleaner.extensions.convertPattern
import app.ui.binding.PatternLockBinding
import com.andrognito.patternlockview.PatternLockView
import dagger.android.DispatchingAndroidInjector
import viewmodel.base.ViewModelActivity
import viewmodel.base.list.ListViewModel
import viewmodel.base.pattern.BindingModel

/**
 * Draw a pattern, then draw it again to confirm; the confirmed pattern is stored. Started for a
 * result (from the settings) it returns RESULT_OK; otherwise it goes on to the lock list.
 */
class CreateNewPatternActivity : ViewModelActivity<ListViewModel>() {

    override fun getViewModelClass() = ListViewModel::class.java

    lateinit var activityInjectorMap: DispatchingAndroidInjector<Any>

    lateinit var binding: PatternLockBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_new_pattern)
        binding.imageView.setOnClickListener { finish() }
        binding.descriptionText.setOnClickListener { viewModel.reset() }
        binding.patternLockView.addPatternLockListener(object : PatternListener {
            override fun onPatternDetected(pattern: List<PatternLockView.Dot>?) {
                pattern?.let { viewModel.onPatternDrawn(convertPattern(it)) }
                binding.patternLockView.clearPattern()
            }

            override fun onPatternCleared() {
            }
        })
        viewModel.statusLiveData.observe(this, Observer { model ->
            binding.setModel(model)
            if (model.status == BindingModel.Status.SAVED) {
                if (callingActivity != null) {
                    setResult(Activity.RESULT_OK)
                } else {
                    startActivity(Intent(this, AppLockerActivity::class.java))
                }
                finish()
            }
        })
    }
}
