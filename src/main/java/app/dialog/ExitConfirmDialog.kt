/*
 * Shows a confirmation dialog whose icon, message and button labels depend on a Type value, and
 * passes the Yes, No and dismiss events to lambdas the caller supplies. A caller passes the Type
 * and handlers to showDialog, which stores them on the instance and shows the fragment.
 * onViewCreated later reads them to fill the inflated binding and wire the buttons. The Type and
 * handlers live only in fields, so an instance the system recreates has none and closes itself
 * when its view is created.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import app.ui.binding.DialogActionBinding
import app.junk.scan.JunkManager

class ExitConfirmDialog : ExitDialogBase() {

    /**
     * Tag used when showing through the FragmentManager; it is the class's simple name, so every
     * instance uses the same tag.
     */
    val dialogTag: String = ExitConfirmDialog::class.java.simpleName
    lateinit var binding: DialogActionBinding
    /**
     * Must be assigned by showDialog before onViewCreated runs, which checks isInitialized on it.
     */
    lateinit var _type: Type
    val type: Type
        get() = _type
    /**
     * The handlers default to no-ops, so a click or dismiss before showDialog assigns them does
     * nothing.
     */
    var onNegative: () -> Unit = {}
    var onPositive: () -> Unit = {}
    var onDismiss: () -> Unit = {}

    /**
     * Dismisses only while attached; any exception from dismiss is printed and not rethrown.
     */
    fun dismissSafely() {
        try {
            if (isAdded) dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmOverloads
    fun showDialog(
        manager: FragmentManager,
        type: Type,
        onNegative: () -> Unit = {}, //No
        onPositive: () -> Unit = {}, //Yes
        onDismiss: () -> Unit = {}
    ) {
        try {
            // The type is stored before the isAdded check. Calling this again on a dialog that is
            // already showing replaces its type but keeps the earlier handlers, and the view that
            // is already drawn is not refreshed.
            this._type = type
            if (isAdded) return

            this.onNegative = onNegative
            this.onPositive = onPositive
            this.onDismiss = onDismiss
            // The view is built later, when the fragment framework calls onCreateView and then
            // onViewCreated.
            show(manager, dialogTag)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the framework adds the returned root
        // itself.
        binding = DialogActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs the stored handler after the base class has finished its own dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated instance has no type or handlers, so it is closed instead of shown.
        if (!::_type.isInitialized) {
            dismissSafely()
            return
        }

        // type has a custom getter, so Kotlin cannot smart-cast it; the branches cast it
        // explicitly to read its fields.
        when (type) {
            is Type.JunkType -> {
                binding.icon.setImageResource(R.drawable.ic_clear)
                binding.positiveButton.text = Html.fromHtml(getString(R.string.general_yes))
                binding.negativeButton.text = Html.fromHtml(getString(R.string.general_no))
                // With auto-clean, the message inserts the general_few string. Otherwise it shows
                // junkSize formatted by JunkManager, which for a JunkType built without a size is
                // the default 0.
                if (type.isAutoClean()) {
                    binding.messageText.text = Html.fromHtml(
                        getString(
                            R.string.dialog_junk_text,
                            "<font color=\"#E20303\">${getString(R.string.general_few)}</font>"
                        )
                    )
                } else binding.messageText.text = Html.fromHtml(
                    getString(
                        R.string.dialog_junk_text_2,
                        "<font color=\"#E20303\">${JunkManager.getInstance().formatSizeRounded((type as Type.JunkType).junkSize)}</font>"
                    )
                )
            }
            is Type.CpuType -> {
                binding.icon.setImageResource(R.drawable.ic_cpu)
                binding.positiveButton.text = Html.fromHtml(getString(R.string.general_yes))

                // With auto-clean, the message is plain text and the negative button reads
                // general_fist. Otherwise the degree string is appended to the temperature inside
                // the colored span (for example "45" followed by degree), and the negative button
                // reads general_close.
                if (type.isAutoClean()) {
                    binding.messageText.text = getString(R.string.dialog_cpu_text)
                    binding.negativeButton.text = getString(R.string.general_fist)
                } else {
                    binding.messageText.text = Html.fromHtml(
                        getString(
                            R.string.dialog_cpu_text_2,
                            "<font color=\"#E20303\">${(type as Type.CpuType).temperature}${getString(R.string.degree)}</font>"
                        )
                    )
                    binding.negativeButton.text = getString(R.string.general_close)
                }
            }
            is Type.BoostType -> {
                binding.icon.setImageResource(R.drawable.ic_boost)
                // A literal % follows percent, so 70 shows as 70%.
                binding.messageText.text = Html.fromHtml(
                    getString(
                        R.string.dialog_ram_text,
                        "<font color=\"#E20303\">${(type as Type.BoostType).percent}%</font>"
                    )
                )
                binding.positiveButton.text = Html.fromHtml(getString(R.string.general_yes))
                binding.negativeButton.text = Html.fromHtml(getString(R.string.general_no_thanks))
            }
            is Type.BatteryType -> {
                binding.icon.setImageResource(R.drawable.ic_battery)
                // level is inserted as the raw Int, with no unit added.
                binding.messageText.text = Html.fromHtml(
                    getString(
                        R.string.dialog_battery_text,
                        "<font color=\"#E20303\">${(type as Type.BatteryType).level}</font>"
                    )
                )
                binding.positiveButton.text = Html.fromHtml(getString(R.string.general_yes))
                binding.negativeButton.text = Html.fromHtml(getString(R.string.general_later))
            }
            is Type.EmptyType -> {
                binding.icon.setImageResource(R.drawable.ic_selfie)
                binding.messageText.text = Html.fromHtml(
                    getString(
                        R.string.dialog_selfie_text,
                        "<font color=\"#E20303\">${getString(R.string.general_empty)}</font>"
                    )
                )
                binding.positiveButton.text = Html.fromHtml(getString(R.string.general_yes))
                binding.negativeButton.text = Html.fromHtml(getString(R.string.general_no))
            }
        }

        // The listeners only invoke the stored handlers; no code in this class dismisses the
        // dialog on a click.
        binding.positiveButton.setOnClickListener { onPositive.invoke() }
        binding.negativeButton.setOnClickListener { onNegative.invoke() }
    }

    /**
     * Chooses the dialog's content. isAutoClean is true only for a JunkType or CpuType built with
     * autoClean = true; the other three variants always return false.
     */
    sealed class Type {
        /**
         * junkSize defaults to DEFAULT_VALUE converted to Long, which is 0.
         */
        class JunkType(val autoClean: Boolean = false, val junkSize: Long = DEFAULT_VALUE.toLong()) :
            Type() {
            override fun isAutoClean(): Boolean {
                return autoClean
            }
        }

        /**
         * temperature is shown as given, with the degree string after it; it is empty by default.
         */
        class CpuType(
            val autoClean: Boolean = false,
            val temperature: String = ""
        ) : Type() {
            override fun isAutoClean(): Boolean {
                return autoClean
            }
        }

        class BoostType(val percent: Int) : Type() {
            override fun isAutoClean(): Boolean {
                return false
            }
        }

        class BatteryType(val level: Int) : Type() {
            override fun isAutoClean(): Boolean {
                return false
            }
        }

        /**
         * An object, because it carries no data.
         */
        object EmptyType : Type() {
            override fun isAutoClean(): Boolean {
                return false
            }
        }

        abstract fun isAutoClean(): Boolean
    }

    companion object {
        /**
         * Zero; JunkType uses it as its default size.
         */
        const val DEFAULT_VALUE = 0
    }
}
