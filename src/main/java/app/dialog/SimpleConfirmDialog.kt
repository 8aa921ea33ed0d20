/*
 * Shows a dialog in the app's dialog theme over a FrameInfoBinding layout and routes taps to two
 * lambdas the caller assigns. The listeners read the handler fields when a tap happens, so
 * handlers assigned after the dialog is shown still take effect.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import app.ui.binding.FrameInfoBinding

class SimpleConfirmDialog : AppCompatDialogFragment() {

    val dialogTag: String = SimpleConfirmDialog::class.java.simpleName
    lateinit var binding: FrameInfoBinding
    var onNegative: () -> Unit =
        {}
    var onPositive: () -> Unit =
        {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Theme_app_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrameInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the icon runs onNegative and tapping the title runs onPositive; both do nothing
        // until they are assigned.
        binding.iconImage.setOnClickListener { onNegative.invoke() }
        binding.titleText.setOnClickListener { onPositive.invoke() }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
