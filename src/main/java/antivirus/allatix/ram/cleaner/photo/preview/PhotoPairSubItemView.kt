/*
 * Inflates shape_item into itself as a square tile whose height follows the width it is given.
 */
package antivirus.allatix.ram.cleaner.photo.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import antivirus.allatix.ram.cleaner.R

import app.ui.binding.ShapeItemBinding

class PhotoPairSubItemView(context: Context, attr: AttributeSet?): RelativeLayout(context, attr, 0) {

    var binding = ShapeItemBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.shape_item, this, true)
    )

    /**
     * Measures twice, the second time with an exact height equal to the width spec's size; a 300
     * px width spec gives a height of 300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
