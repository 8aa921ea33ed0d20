/*
 * Vertical LinearLayout that inflates speed_test_info as its single child and fills the title and
 * detail text from the SpeedTestInfoView XML attributes. The icon and value views are exposed so
 * callers can set them at runtime.
 */
package antivirus.allatix.ram.cleaner.network.speedtest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.getStringOrThrow
import antivirus.cleaner.speedup.junk.R
import app.ui.binding.SpeedTestInfoBinding

class SpeedTestInfoView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private val binding: SpeedTestInfoBinding

    init {
        val view = LayoutInflater.from(context).inflate(
                R.layout.speed_test_info,
                this, false
        )

        // Inflated with attachToRoot false and added here, so bind receives the inflated root
        // itself.
        addView(view)
        binding = SpeedTestInfoBinding.bind(view)

        orientation = VERTICAL

        // Load attributes
        val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.SpeedTestInfoView
        )

        try {
            // Index 1 of the styleable holds the detail text; getStringOrThrow throws when it is
            // absent, and the catch only logs, so the layout's own text stays.
            binding.detailTv.text = attributes.getStringOrThrow(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Index 0 holds the title, handled the same way.
            val title: String = attributes.getStringOrThrow(0)
            binding.titleTv.text = title
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached after both reads even if they threw, since each catch handles its own exception.
        attributes.recycle()
    }

    val iconIv: ImageView
        get() = binding.iconIv

    val valueTv: TextView
        get() = binding.valueTv

}
