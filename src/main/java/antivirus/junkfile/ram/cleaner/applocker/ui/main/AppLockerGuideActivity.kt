package antivirus.junkfile.ram.cleaner.applocker.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import antivirus.cleaner.speedup.junk.databinding.ActivityAppLockerGuideBinding
import antivirus.junkfile.ram.cleaner.applocker.ui.newpattern.CreateNewPatternActivity
import antivirus.junkfile.ram.cleaner.applocker.ui.security.AppLockAdapter
import antivirus.junkfile.ram.cleaner.extensions.runAsync
import app.applock.list.AppLockListItem
import applocker.guide.AppSelectedReference
import applocker.guide.LockedAppsListHandler
import applocker.guide.LockedGuideViewModel
import applocker.guide.SaveLockedAppsAction
import viewmodel.base.ViewModelActivity

/**
 * First use of the locker: the installed apps, recommended ones picked already; the user picks
 * the apps to lock, and the button stores them and goes on to draw the pattern.
 */
class AppLockerGuideActivity : ViewModelActivity<LockedGuideViewModel>() {

    override fun getViewModelClass() = LockedGuideViewModel::class.java

    var binding: ActivityAppLockerGuideBinding? = null

    val adapter = AppLockAdapter(true)

    val selectedItems = ArrayList<AppLockListItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAppLockerGuideBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        adapter.onLockToggle = AppSelectedReference(this)
        val listHandler = LockedAppsListHandler(this)
        viewModel.guideListLiveData.observe(this, Observer { listHandler(it) })
        binding.ivBack.setOnClickListener { finish() }
        binding.tvLockApp.setOnClickListener {
            if (selectedItems.isNotEmpty()) {
                runAsync(SaveLockedAppsAction(ArrayList(selectedItems), viewModel))
                startActivity(Intent(this, CreateNewPatternActivity::class.java))
                finish()
            }
        }
    }
}
