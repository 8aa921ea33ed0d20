/*
 * Shows a banner-style popup activity at the top of the screen, filled with a title and HTML
 * content taken from the launching intent. The view binding is built lazily by hand, checking each
 * required view and failing with the id of the first one missing. onCreate makes the window
 * non-modal, fills the views from the intent, removes a posted notification and logs an event.
 * onAttachedToWindow then resizes the window into a full-width strip anchored to the top.
 */
package antivirus.allatix.ram.cleaner.fulldlg

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import antivirus.cleaner.speedup.junk.R

import antivirus.junkfile.ram.cleaner.SuApp

import app.account.sync.Analytics as EventTracker
import antivirus.junkfile.ram.cleaner.popup.CleanerManager
import app.cleaner.core.feature.manager.JunkNotificationClickListener
import app.home.ui.FirstRunActivity as BaseActivity
import app.view.core.feature.databinding.JunkNotificationContentBinding
import app.view.core.feature.databinding.JunkNotificationBinding

class JunkNotificationActivity : BaseActivity() {
    /**
     * Built on first access: inflates the layout, then looks up each required view in turn and
     * throws NullPointerException naming the first one not found.
     */
    val binding: JunkNotificationBinding by lazy {
        val root = layoutInflater.inflate(R.layout.activity_junk_notification, null, false)
        val layout = root.findViewById<View>(androidx.constraintlayout.widget.R.id.layout)
        if (layout == null) {
            val resourceName = root.resources.getResourceName(androidx.constraintlayout.widget.R.id.layout)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Id of the first required view that is not found inside the included layout
        var missingId = R.id.top_fun_icon
        val button = layout.findViewById<ImageView>(R.id.top_fun_icon)
        if (button != null) {
            // missingId is advanced before each lookup, so if that lookup returns null, the error
            // below names the view that was just being searched for.
            missingId = R.id.container
            val container = layout.findViewById<LinearLayout>(R.id.container)
            if (container != null) {
                missingId = R.id.virus
                val contentText = layout.findViewById<TextView>(R.id.virus)
                if (contentText != null) {
                    missingId = R.id.title_2
                    val titleText = layout.findViewById<TextView>(R.id.title_2)
                    if (titleText != null) {
                        // The casts assume the included layout is a LinearLayout and the root a
                        // RelativeLayout; any other type throws ClassCastException.
                        val contentBinding = JunkNotificationContentBinding(
                            layout as LinearLayout, button, container, contentText, titleText
                        )
                        return@lazy JunkNotificationBinding(root as RelativeLayout, contentBinding)
                    }
                }
            }
        }
        // Reached only after a lookup returned null.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NOT_TOUCH_MODAL passes touches outside the window to the windows behind it, and
        // WATCH_OUTSIDE_TOUCH still reports them to this activity as outside events.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        // First use of binding, so any missing-view exception is thrown here.
        setContentView(binding.root)
        intent?.let {
            val t = it.getStringExtra("title")
            val c = it.getStringExtra("content")
            binding.content.title.text = t
            binding.content.content.text = Html.fromHtml(c)
            binding.content.button.setOnClickListener(JunkNotificationClickListener(this))
        }
        CleanerManager.getInstance().run {
            (SuApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(12357)
        }
        EventTracker.logEvent("JUNK_ACTY_POP")
    }

    override fun onAttachedToWindow() {
        // The decor view's layout params exist only once it is attached, so the resize happens
        // here rather than in onCreate.
        val window = window.decorView
        val params = window.layoutParams as WindowManager.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.TOP
        windowManager.updateViewLayout(window, params)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
