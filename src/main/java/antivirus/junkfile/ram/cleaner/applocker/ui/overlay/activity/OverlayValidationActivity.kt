/*
 * Lock screen that shows the icon of the package named in the intent extra, converts each drawn
 * pattern and hands it to the view model's pattern handler, and reacts to the view model's
 * validation result through ValidationObserver. The binding is created at the start of onCreate,
 * so subclasses must call super.onCreate before touching it. Back and touch handling are shared
 * with subclasses.
 */
package antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.andrognito.patternlockview.PatternLockView
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger

import antivirus.cleaner.speedup.junk.R
import app.ui.binding.ActivityOverlayValidationBinding
import dagger.android.DispatchingAndroidInjector
import viewmodel.base.ViewModelActivity
import antivirus.junkfile.ram.cleaner.applocker.ui.pattern.PatternListener
import antivirus.junkfile.ram.cleaner.extensions.convertPattern

open class OverlayValidationActivity :
    ViewModelActivity<OverlayValidationViewModel>() {

    override fun getViewModelClass(): Class<OverlayValidationViewModel> {
        return OverlayValidationViewModel::class.java
    }

    /**
     * Assigned only in onCreate, so any access before super.onCreate has run throws.
     */
    lateinit var binding: ActivityOverlayValidationBinding

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_validation)
        // The string template turns a missing extra into the text "null". The icon lookup then
        // normally fails and falls back to the default locker icon.
        val packageName = "${intent.getStringExtra("KEY_PACKAGE_NAME")}"
        try {
            val packageInfo = packageManager.getApplicationIcon(packageName)
            val drawable = packageInfo
            binding.icon.setImageDrawable(drawable)
        } catch (e: PackageManager.NameNotFoundException) {
            binding.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.locker_appdefault))
            e.printStackTrace()
        }
        // LiveData delivers results to ValidationObserver only while this activity is at least
        // started, and it drops the observer when the activity is destroyed.
        viewModel.validationResult.observe(this, ValidationObserver(this, packageName))
        val pref = getSharedPreferences("AppLockerPreferences", MODE_PRIVATE)
        // LineVisible defaults to true, so stealth mode stays off unless that preference was saved
        // as false.
        binding.container.setInStealthMode(!pref.getBoolean("LineVisible", true))
        binding.container.addPatternLockListener(object : PatternListener {
            override fun onPatternDetected(pattern: List<PatternLockView.Dot>?) {
                // A null dot list is ignored. Otherwise the dots go through convertPattern and the
                // handler receives the converted pattern.
                pattern?.apply {
                    val pat = convertPattern(this)
                    viewModel.patternHandler.handle(pat)
                }
            }

            override fun onPatternCleared() {

            }
        })
    }

    companion object {
        const val INITIAL_STATE = 0

        // Starts the activity after letting SafeDK inspect the intent for ad clicks.
        @JvmStatic
        fun startActivityWithSafeDk(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // A null intent is logged and dropped without starting anything.
            if (intent == null) {
                return
            }
            // The intent is handed to SafeDK's ad-click check before the real launch.
            BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide")
            activity.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, a home-category intent with FLAG_ACTIVITY_NEW_TASK
        // brings up the launcher, so the user does not fall back into the previous screen.
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivityWithSafeDk(this, startMain)
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", ev)
        return super.dispatchTouchEvent(ev)
    }

}
