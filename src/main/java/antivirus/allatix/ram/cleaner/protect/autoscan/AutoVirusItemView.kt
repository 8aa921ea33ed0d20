/*
 * Builds a settings row with a title, a summary and a material switch, taking both texts from the
 * AutoVirusScanItem styleable attributes set in XML. The row's root takes the click listener, and
 * the switch is exposed so callers can read or set its state.
 */
package antivirus.allatix.ram.cleaner.protect.autoscan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.res.getStringOrThrow

import antivirus.cleaner.speedup.junk.R

import com.google.android.material.switchmaterial.SwitchMaterial

import app.ui.binding.SwitchItemBinding

class AutoVirusItemView @JvmOverloads constructor(context: Context, attri: AttributeSet?) :
    FrameLayout(context, attri, 0) {
    lateinit var binding : SwitchItemBinding
    init {
        LayoutInflater.from(context).inflate(R.layout.switch_item, this, false).also {
            addView(it)
            binding = SwitchItemBinding.bind(it)
        }
        context.obtainStyledAttributes(attri, R.styleable.AutoVirusScanItem).apply {
            // Each attribute has its own try block, so a missing summary, for which
            // getStringOrThrow throws, still lets the title be set, and neither failure stops
            // construction.
            try {
                binding.summary.text = getStringOrThrow(1)
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
            try {
                binding.title.text = getStringOrThrow(0)
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
        }
    }
    fun setOnItemClickListener(l: View.OnClickListener) {
        binding.root.setOnClickListener(l)
    }

  val switch: SwitchMaterial
    get() = binding.toggle
}
