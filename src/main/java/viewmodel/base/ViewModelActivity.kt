package viewmodel.base

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

/**
 * viewModelFactory must be assigned before onCreate runs; the provider lookup reads it, and an
 * unset lateinit throws.
 */
abstract class ViewModelActivity<VM : ViewModel>(
) : dagger.android.support.DaggerAppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Together with the transparent status bar below, this lays content out behind the
            // status bar instead of below it.
            decorView.systemUiVisibility =
                    /* Tell the content view not to shrink to fit the system windows. */
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            /* Specify that we want the decor view to be laid out as if it was fullscreen. */
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
        // The provider keeps this instance across configuration changes of the activity.
        viewModel = ViewModelProvider(this, viewModelFactory)[getViewModelClass()]
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", me)
        return super.dispatchTouchEvent(me)
    }

}
