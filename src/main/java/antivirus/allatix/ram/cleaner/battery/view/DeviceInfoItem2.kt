/*
 * Custom view showing an icon beside two text lines, inflated into itself, with the icon and title
 * taken from XML attributes of the secondPairAttrIds styleable. The accessors resolve through
 * binding: contentTv maps to the binding's titleText and titleTv to its subtitleText. No attribute
 * sets the content text, so callers fill contentTv in code.
 */
package antivirus.allatix.ram.cleaner.battery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.content.res.getStringOrThrow
import antivirus.cleaner.speedup.junk.R
import app.ui.binding.ImageTextBinding

class DeviceInfoItem2 constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: ImageTextBinding

    val iconIv: ImageView get() = binding.imageView
    val titleTv: TextView get() = binding.subtitleText
    val contentTv: TextView get() = binding.titleText


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_device_info_item2, this, false)
        addView(view)

        // Reports a child view that the layout is required to contain but does not
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        val iconView = view.findViewById<ImageView>(R.id.iv_info) ?: missingView(R.id.iv_info)
        val contentView = view.findViewById<TextView>(R.id.tv_content) ?: missingView(R.id.tv_content)
        val titleView = view.findViewById<TextView>(R.id.tv_title) ?: missingView(R.id.tv_title)
        // The cast requires the inflated layout's root to be a LinearLayout, else a
        // ClassCastException ends construction.
        binding = ImageTextBinding(view as LinearLayout, iconView, contentView, titleView)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.secondPairAttrIds)

        try {
            // Index 0 must hold a resource reference. When it is absent getResourceIdOrThrow
            // throws, the exception is logged, and the icon keeps whatever the layout defines.
            val resId = ta.getResourceIdOrThrow(0)
            iconIv.setImageResource(resId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val title = ta.getStringOrThrow(1)
            titleTv.text = title
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ta.recycle()
    }
}
