/*
 * Shows a two-button dialog and gives each button a listener built around this fragment.
 * onCreateView inflates the layout and stores both buttons in a binding. onViewCreated then reads
 * that binding to attach the listeners, so it depends on onCreateView having run first. The two
 * callback fields can be replaced by callers and default to actions that do nothing.
 */
package app.speedtest.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatDialogFragment
import antivirus.allatix.ram.cleaner.R
import app.ui.binding.DualButtonBinding

class SpeedTestDialogFragment : AppCompatDialogFragment() {
    val dialogTag: String = SpeedTestDialogFragment::class.java.simpleName
    private var binding: DualButtonBinding? = null
    /**
     * These are exposed as plain public fields for Java callers. The defaults do nothing until
     * they are replaced.
     */
    @JvmField
    var onDismissAndNavigate: (SpeedTestDialogFragment) -> Unit = ConfirmAction
    @JvmField
    var onDismissAndFinish: (SpeedTestDialogFragment) -> Unit = CancelAction

    object ConfirmAction : (SpeedTestDialogFragment) -> Unit {
        override fun invoke(dialog: SpeedTestDialogFragment) {}
    }

    object CancelAction : (SpeedTestDialogFragment) -> Unit {
        override fun invoke(dialog: SpeedTestDialogFragment) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here; the fragment adds the returned view
        // itself.
        val view = inflater.inflate(R.layout.dialog_positive_negative, container, false)
        // bind both buttons, failing with the id of the first one missing from the layout
        var viewId = R.id.positive_button
        val positiveButton = view.findViewById<Button>(viewId)
        if (positiveButton != null) {
            viewId = R.id.negative_button
            val negativeButton = view.findViewById<Button>(viewId)
            if (negativeButton != null) {
                // The layout root must be a RelativeLayout, or this cast throws.
                val root = view as RelativeLayout
                this.binding = DualButtonBinding(root, positiveButton, negativeButton)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null, no listeners are attached.
        binding?.apply {
            positiveButton.setOnClickListener(ResultRowClickListener(this@SpeedTestDialogFragment))
            negativeButton.setOnClickListener(ResultRowActionListener(this@SpeedTestDialogFragment))
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
