/*
 * Displays a pair of images, a first and a second item, in which exactly one side carries the
 * checked_circle icon. Click handlers for both items and for the thumbnail are built from the view
 * itself. setChecked moves the check and trash icons between the two sides.
 */
package antivirus.allatix.ram.cleaner.photo.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import antivirus.allatix.ram.cleaner.R

import app.photo.compress.ui.select.PairItemCheckListener
import app.photo.compress.ui.select.PairItemClickListener
import app.photo.compress.ui.select.PairItemUncheckListener
import app.photo.compress.ui.select.RequestManagerLambda
import app.ui.binding.PhotoPairItemBinding

import com.bumptech.glide.RequestManager

class PhotoPairItemVew(context: Context, attr: AttributeSet?): RelativeLayout(context, attr, 0) {

    /**
     * The layout is inflated without being attached, then added through addView inside also, so it
     * is already a child before bind runs.
     */
    var binding = PhotoPairItemBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.photo_pair_item, this, false).also {
            addView(it)
        }
    )

    var mirrorPreviewClickListener: (() -> Unit)? = null
    var checkChangeListener: ((Boolean) -> Unit)? = null

    /**
     * Built on first access by RequestManagerLambda from this view.
     */
    val glide: RequestManager by lazy(RequestManagerLambda(this))

    init {
        binding.secondItem.setOnClickListener(PairItemCheckListener(this))
        binding.firstItem.setOnClickListener(PairItemUncheckListener(this))
        binding.thumbnail.setOnClickListener(PairItemClickListener(this))
        binding.secondItem.binding.label.setBackgroundResource(R.drawable.badge_left_blue)
        binding.firstItem.binding.label.setBackgroundResource(R.drawable.badge_left)
    }

    private var checked = true
    val llBottom: View get() = binding.llBottom
    val llTop: View get() = binding.llTop

    /**
     * true gives the second item checked_circle and the first ic_trash_uncheck, and false swaps
     * them, so the two sides never show the same icon.
     */
    fun setChecked(checked: Boolean) {
        if (checked) {
            binding.secondItem.binding.icon.setImageResource(R.drawable.checked_circle)
            binding.firstItem.binding.icon.setImageResource(R.drawable.ic_trash_uncheck)
        } else {
            binding.secondItem.binding.icon.setImageResource(R.drawable.ic_trash_uncheck)
            binding.firstItem.binding.icon.setImageResource(R.drawable.checked_circle)
        }
        this.checked = checked
    }

}
