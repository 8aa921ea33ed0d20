/*
 * Shows a settings screen with two on/off pairs of rows, each pair backed by one boolean in the
 * private "AppLockerPreferences" shared preferences file. onCreateView inflates the layout and
 * wraps its child views in a ShortcutGridBinding. onViewCreated then attaches click listeners that
 * each receive this fragment, and paints the icons through updateIcons. The two setters write the
 * booleans, and updateIcons reads them back to decide which row of each pair shows the enabled
 * drawable. Because binding is lateinit, updateIcons must not run before onCreateView has assigned
 * it.
 */
package antivirus.allatix.ram.cleaner.applocker.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import antivirus.cleaner.speedup.junk.R
import app.settings.security.SecurityBackClickListener
import app.settings.security.SecurityDisableClickListener
import app.settings.security.SecurityDisableOnceClickListener
import app.settings.security.SecurityEnableClickListener
import app.settings.security.SecurityEnableOnceClickListener
import app.settings.feature.lock.ui.listener.security.SecurityFirstClickListener
import app.ui.binding.ShortcutGridBinding

class SecuritySettingsFragment : Fragment() {

    companion object {
        /**
         * Passed as the Toast duration; 0 is the value of Toast.LENGTH_SHORT, so the message shows
         * only briefly.
         */
        const val defaultFlag = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ShortcutGridBinding

    /**
     * Each pair of icons is mutually exclusive: one of fourth/fifth and one of second/third shows
     * ic_enable. The boolean under key "AppLockerPreferences" defaults to true when never written;
     * true marks fifth as enabled and false marks fourth. "LineVisible" does the same for second
     * versus third, also defaulting to true. So before either setter has run, fifth and second
     * show enabled.
     */
    fun updateIcons() {
        if (requireContext().getSharedPreferences(
                "AppLockerPreferences", Context.MODE_PRIVATE
            ).getBoolean("AppLockerPreferences", true)
        ) {
            binding.fifthIcon.setImageResource(R.drawable.ic_enable)
            binding.fourthIcon.setImageResource(R.drawable.ic_disable)
        } else {
            binding.fifthIcon.setImageResource(R.drawable.ic_disable)
            binding.fourthIcon.setImageResource(R.drawable.ic_enable)
        }

        if (requireContext().getSharedPreferences(
                "AppLockerPreferences", Context.MODE_PRIVATE
            ).getBoolean("LineVisible", true)
        ) {
            binding.secondIcon.setImageResource(R.drawable.ic_enable)
            binding.thirdIcon.setImageResource(R.drawable.ic_disable)
        } else {
            binding.secondIcon.setImageResource(R.drawable.ic_disable)
            binding.thirdIcon.setImageResource(R.drawable.ic_enable)
        }
    }

    fun setLineVisible(isLineVisible: Boolean) {
        val editor = requireContext().getSharedPreferences(
            "AppLockerPreferences", Context.MODE_PRIVATE
        ).edit()
        editor.putBoolean("LineVisible", isLineVisible)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following updateIcons already sees the new value.
        editor.apply()
    }

    /**
     * Writes the boolean that updateIcons uses to choose between the fifth and fourth icons; its
     * key is the same string as the preferences file name.
     */
    fun setAppLockerEnabled(isEnabled: Boolean) {
        val editor = requireContext().getSharedPreferences(
            "AppLockerPreferences", Context.MODE_PRIVATE
        ).edit()
        editor.putBoolean("AppLockerPreferences", isEnabled)
        editor.apply()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Reacts only to request code 101 coming back with RESULT_OK (-1); any other code or a
        // cancelled result is ignored.
        if (requestCode == 101 && resultCode == -1) {
            // activity is null once the fragment is detached, and in that case no toast is shown.
            activity?.let {
                Toast.makeText(
                    it,
                    R.string.app_locker_enabled,
                    defaultFlag
                ).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(
            R.layout.fragment_security_settings, container, false
        )

        // Reports a child view that the layout is required to contain but does not
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )

        val firstButton = rootView.findViewById<RelativeLayout>(R.id.first_button)
            ?: missingView(R.id.first_button)
        val firstIcon = rootView.findViewById<ImageView>(R.id.first_icon)
            ?: missingView(R.id.first_icon)
        val secondIcon = rootView.findViewById<ImageView>(R.id.second_icon)
            ?: missingView(R.id.second_icon)
        val secondButton = rootView.findViewById<RelativeLayout>(R.id.second_button)
            ?: missingView(R.id.second_button)
        val thirdIcon = rootView.findViewById<ImageView>(R.id.third_icon)
            ?: missingView(R.id.third_icon)
        val thirdButton = rootView.findViewById<RelativeLayout>(R.id.third_button)
            ?: missingView(R.id.third_button)
        val fourthIcon = rootView.findViewById<ImageView>(R.id.fourth_icon)
            ?: missingView(R.id.fourth_icon)
        val fourthButton = rootView.findViewById<RelativeLayout>(R.id.fourth_button)
            ?: missingView(R.id.fourth_button)
        val fifthIcon = rootView.findViewById<ImageView>(R.id.fifth_icon)
            ?: missingView(R.id.fifth_icon)
        val fifthButton = rootView.findViewById<RelativeLayout>(R.id.fifth_button)
            ?: missingView(R.id.fifth_button)
        val settingsList = rootView.findViewById<LinearLayout>(R.id.settings_list)
            ?: missingView(R.id.settings_list)
        val titleText = rootView.findViewById<TextView>(R.id.title_text)
            ?: missingView(R.id.title_text)

        // The cast requires the layout's root element to be a LinearLayout; otherwise a
        // ClassCastException is thrown here.
        binding = ShortcutGridBinding(
            rootView as LinearLayout, firstButton, firstIcon, secondIcon, secondButton, thirdIcon,
            thirdButton, fourthIcon, fourthButton, fifthIcon, fifthButton, settingsList, titleText
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstIcon.setOnClickListener(SecurityBackClickListener(this))
        binding.firstButton.setOnClickListener(SecurityFirstClickListener(this))
        // Runs once binding exists, so the icons reflect the stored preferences before any row can
        // be tapped.
        updateIcons()
        binding.fifthButton.setOnClickListener(SecurityEnableClickListener(this))
        binding.fourthButton.setOnClickListener(SecurityDisableOnceClickListener(this))
        binding.secondButton.setOnClickListener(SecurityEnableOnceClickListener(this))
        binding.thirdButton.setOnClickListener(SecurityDisableClickListener(this))

    }


}
