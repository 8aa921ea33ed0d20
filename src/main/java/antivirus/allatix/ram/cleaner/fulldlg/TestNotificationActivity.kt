/*
 * Shows a grid of test buttons and attaches a click listener from the loading package to each one
 * in onCreate. The binding is built lazily from the layout and fails at once if any expected
 * button id is missing. Listeners that need the screen get this activity; the others are shared
 * INSTANCE objects. openPermissionSettings maps an integer type to a system settings intent. Those
 * intents are started through the two companion helpers, which log a SafeDK line and then start
 * the intent unless it is null. Some starts go from the activity and some from the application
 * object returned by SuApp.getInstance().
 */
package antivirus.allatix.ram.cleaner.fulldlg

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

import antivirus.cleaner.speedup.junk.R
import antivirus.junkfile.ram.cleaner.SuApp
import app.billing.AppUtils
import app.loading.ActivityClickListener
import app.loading.ActivityDelegateClick
import app.loading.ActivityStepFiveClick
import app.loading.ActivityStepFourClick
import app.loading.ActivityStepSixClick
import app.loading.ActivityStepThreeClick
import app.loading.AutoScanClickListener
import app.loading.DeleteItemsClick
import app.loading.FacebookShareClick
import app.loading.GoogleClickListener
import app.loading.InstallNotifyClick
import app.loading.ManualClickListener
import app.loading.NotifyScheduleClick
import app.loading.OpenFragmentClickListener
import app.loading.ServiceClickListener
import app.loading.ServiceLimitClick
import app.loading.ServiceNullCheckAltClick
import app.loading.ServiceNullCheckClick
import app.loading.ServiceNullCheckFourthClick
import app.loading.ServiceNullCheckThirdClick
import app.loading.ServicePauseClick
import app.loading.ServiceQueueClick
import app.loading.ServiceTaskClick
import app.loading.ShareClick
import app.loading.ShowDialogClickC
import app.loading.ShowDialogClickD
import app.loading.ShowHelpDialogClick
import app.loading.ShowPageClickListener
import app.loading.ShowRateClick
import app.loading.ShowSettingsDialogClick
import app.loading.ShowTimedDialogClick
import app.loading.StaticClickListener
import app.loading.StopClickListener
import app.ui.binding.ButtonGridBinding
import com.safedk.android.utils.Logger

class TestNotificationActivity : AppCompatActivity() {
    /**
     * Nothing is inflated until binding is first read, which happens in setContentView during
     * onCreate.
     */
    val binding: ButtonGridBinding by lazy {
        // Inflates the layout and binds each button, failing on the first missing id
        val view = layoutInflater.inflate(R.layout.activity_test_notification, null, false)
        // Throws with the resource name of the first id that findViewById cannot resolve; a view
        // of another type there fails with ClassCastException.
        fun button(id: Int): Button = view.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The arguments are positional, so their order must match the ButtonGridBinding
        // constructor; skipped_button sits between button20 and button21.
        ButtonGridBinding(
            view as LinearLayout,
            button(R.id.button1),
            button(R.id.button2),
            button(R.id.button3),
            button(R.id.button4),
            button(R.id.button5),
            button(R.id.button6),
            button(R.id.button7),
            button(R.id.button8),
            button(R.id.button9),
            button(R.id.button10),
            button(R.id.button11),
            button(R.id.button12),
            button(R.id.button13),
            button(R.id.button14),
            button(R.id.button15),
            button(R.id.button16),
            button(R.id.button17),
            button(R.id.button18),
            button(R.id.button19),
            button(R.id.button20),
            button(R.id.skipped_button),
            button(R.id.button21),
            button(R.id.button22),
            button(R.id.button23),
            button(R.id.button24),
            button(R.id.button25),
            button(R.id.button26),
            button(R.id.button27),
            button(R.id.button28),
            button(R.id.button29),
            button(R.id.button30),
            button(R.id.button31),
            button(R.id.button32),
            button(R.id.button33)
        )
    }

    companion object {
        /**
         * A compile-time constant with value 0; no code shown here reads it.
         */
        const val defaultValue = 0

        @JvmStatic
        fun startActivityFromActivity(
            `this`: Activity,
            intent: Intent?
        ) {
            // The log line is written before the null check, so even a null intent produces it.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored rather than passed to startActivity.
            if (intent == null) {
                return
            }
            `this`.startActivity(intent)
        }

        @JvmStatic
        fun startActivityFromApplication(
            `this`: Application,
            intent: Intent?
        ) {
            // Same logging and null handling as the activity helper, but the start goes through
            // the application object.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Application;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            `this`.startActivity(intent)
        }
    }

    // Opens the system settings screen that grants the permission of the given type
    fun openPermissionSettings(type: Int) {
        // Each branch builds one settings intent; a type with no branch, such as 0 or 2, does
        // nothing.
        when (type) {
            // Both sides of the version check build the same notification-listener settings
            // intent, so the result does not depend on the SDK level.
            5 -> startActivityFromActivity(
                this,
                if (Build.VERSION.SDK_INT >= 22) Intent(
                    "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"
                ) else Intent(
                    "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"
                )
            )
            1 -> {
                // This branch starts from the application object rather than the activity, so the
                // intent carries explicit flags.
                val app = SuApp.getInstance()
                // The package URI points the overlay-permission screen at the fixed package name
                // given here, not at packageName.
                val i = Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + "antivirus.cleaner.speedup.junk")
                )
                i.flags = 268468224
                startActivityFromApplication(app, i)
            }
            else -> when (type) {
                // From API 30 the per-package all-files-access screen is tried first. If that
                // start throws, the general all-files-access list is opened instead.
                3 -> if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        val i = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                        // Unlike the other branches, this one uses the running packageName for the
                        // URI.
                        i.data = Uri.parse("package:$packageName")
                        startActivityFromActivity(this, i)
                    } catch (e: Exception) {
                        startActivityFromActivity(this, Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"))
                    }
                } else {
                    // Below API 30 the app details page for the fixed package name is opened
                    // instead.
                    val i = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    i.addFlags(268468224)
                    i.data = Uri.fromParts("package", "antivirus.cleaner.speedup.junk", null)
                    startActivityFromActivity(this, i)
                }
                // Usage access settings are also started from the application object, with the
                // same flags as the overlay branch.
                4 -> {
                    val app = SuApp.getInstance()
                    val i = Intent("android.settings.USAGE_ACCESS_SETTINGS")
                    i.flags = 268468224
                    startActivityFromApplication(app, i)
                }
                // Delegates entirely to AppUtils, passing this activity.
                6 -> AppUtils.openAppSettings(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Listeners built with this hold a reference to the activity; singleton INSTANCE listeners
        // take none. skipped_button is bound but gets no listener here.
        binding.button20.setOnClickListener(ActivityClickListener(this))
        binding.button17.setOnClickListener(DeleteItemsClick(this))
        binding.button14.setOnClickListener(
            ShowPageClickListener(
                this
            )
        )
        binding.button1.setOnClickListener(ActivityStepThreeClick(this))
        binding.button31.setOnClickListener(
            ActivityStepFourClick(
                this
            )
        )
        binding.button16.setOnClickListener(
            ActivityStepFiveClick(
                this
            )
        )
        binding.button2.setOnClickListener(ActivityStepSixClick(this))
        // From here, buttons share stateless singleton listeners, except for the few further down
        // that are built with this activity.
        binding.button3.setOnClickListener(ServiceNullCheckFourthClick.INSTANCE)
        binding.button4.setOnClickListener(ServiceNullCheckClick.INSTANCE)
        binding.button6.setOnClickListener(ServiceNullCheckThirdClick.INSTANCE)
        binding.button5.setOnClickListener(FacebookShareClick.INSTANCE)
        binding.button19.setOnClickListener(ServiceNullCheckAltClick.INSTANCE)
        binding.button21.setOnClickListener(ManualClickListener.INSTANCE)
        binding.button23.setOnClickListener(
            ServicePauseClick(
                this
            )
        )
        binding.button24.setOnClickListener(ServiceQueueClick(this))
        binding.button22.setOnClickListener(GoogleClickListener.INSTANCE)
        binding.button25.setOnClickListener(StopClickListener.INSTANCE)
        binding.button18.setOnClickListener(ServiceLimitClick.INSTANCE)
        // Unlike its neighbours, ServiceClickListener is constructed per activity rather than
        // taken as a singleton.
        binding.button26.setOnClickListener(ServiceClickListener(this))
        binding.button27.setOnClickListener(ServiceTaskClick.INSTANCE)
        binding.button28.setOnClickListener(NotifyScheduleClick.INSTANCE)
        binding.button29.setOnClickListener(
            ActivityDelegateClick(this)
        )
        binding.button30.setOnClickListener(InstallNotifyClick.INSTANCE)
        binding.button32.setOnClickListener(AutoScanClickListener.INSTANCE)
        binding.button33.setOnClickListener(ShowRateClick.INSTANCE)
        binding.button7.setOnClickListener(ShareClick.INSTANCE)
        binding.button15.setOnClickListener(StaticClickListener.INSTANCE)
        // Buttons 8 to 13 open dialogs or a fragment and each gets a new listener bound to this
        // activity.
        binding.button11.setOnClickListener(
            ShowTimedDialogClick(
                this
            )
        )
        binding.button12.setOnClickListener(
            ShowDialogClickD(this)
        )
        binding.button13.setOnClickListener(
            OpenFragmentClickListener(
                this
            )
        )
        binding.button8.setOnClickListener(
            ShowSettingsDialogClick(
                this
            )
        )
        binding.button9.setOnClickListener(
            ShowDialogClickC(this)
        )
        binding.button10.setOnClickListener(
            ShowHelpDialogClick(
                this
            )
        )

    }
}
