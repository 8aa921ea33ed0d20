/*
 * Custom view that inflates a three-text row into itself and fills the value, unit and title from
 * XML attributes of the tripleAttrIds styleable. The three text accessors read through binding, so
 * they work only after init has assigned it. Each attribute is optional: a missing one logs a
 * stack trace and leaves the layout's own text in place.
 */
package antivirus.allatix.ram.cleaner.battery.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.getStringOrThrow
import antivirus.cleaner.speedup.junk.R
import app.ui.binding.TripleTextBinding

class DeviceInfoItem1(context: Context, set: AttributeSet?) : FrameLayout(context, set, 0) {
    val binding: TripleTextBinding

    val valueText: TextView
        get() = binding.firstText

    val unitText: TextView
        get() = binding.secondText

    val titleText: TextView
        get() = binding.thirdText

    init {
        // Inflated without attaching so the layout keeps its own root, which addView then makes
        // this FrameLayout's single child.
        val v = LayoutInflater.from(context).inflate(R.layout.view_device_info_item1, this, false)
        addView(v)

        // Reports a child view that the layout is required to contain but does not
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + v.resources.getResourceName(id)
        )

        val titleView = v.findViewById<TextView>(R.id.info_title) ?: missingView(R.id.info_title)
        val unitView = v.findViewById<TextView>(R.id.info_unit) ?: missingView(R.id.info_unit)
        val valueView = v.findViewById<TextView>(R.id.info_value) ?: missingView(R.id.info_value)
        binding = TripleTextBinding(v as LinearLayout, valueView, unitView, titleView)
        val ta: TypedArray = context.obtainStyledAttributes(set, R.styleable.tripleAttrIds)

        try {
            // Styleable index 2 feeds the value, index 1 the unit and index 0 the title;
            // getStringOrThrow throws when an attribute is not set.
            valueText.text = ta.getStringOrThrow(2)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            unitText.text = ta.getStringOrThrow(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            titleText.text = ta.getStringOrThrow(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Recycled only after all three reads, since a recycled TypedArray must not be read again.
        ta.recycle()
    }
}
