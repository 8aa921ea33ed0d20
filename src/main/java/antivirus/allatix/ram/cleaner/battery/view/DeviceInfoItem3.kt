/*
 * Custom view with a two-text row inflated into itself, where only the title is filled from the
 * singleAttrId styleable. The content text is left for callers to set through contentTv. Both
 * accessors go through binding, which init assigns before any attribute is read.
 */
package antivirus.allatix.ram.cleaner.battery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.getStringOrThrow
import antivirus.cleaner.speedup.junk.R
import app.ui.binding.SimpleTextRowBinding

class DeviceInfoItem3 constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: SimpleTextRowBinding

    val contentTv: TextView get() = binding.primaryText
    val titleTv: TextView get() = binding.secondaryText


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_device_info_item3, this, false)
        addView(view)

        // Reports a child view that the layout is required to contain but does not
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        val contentView = view.findViewById<TextView>(R.id.info_item_content)
            ?: missingView(R.id.info_item_content)
        val titleView = view.findViewById<TextView>(R.id.info_item_title)
            ?: missingView(R.id.info_item_title)
        binding = SimpleTextRowBinding(view as LinearLayout, contentView, titleView)

        // Only index 1 of this styleable is read; when it is not set, the exception is logged and
        // the title keeps the layout's text.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.singleAttrId)


        try {
            val title = ta.getStringOrThrow(1)
            titleTv.text = title
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returned to the pool once the single read is done.
        ta.recycle()
    }
}
