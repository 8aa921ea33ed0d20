/*
 * Builds a square grid cell from the avatar item layout, whose image, check mark and name views
 * are reached through the binding. Construction also calls AnimationUtils2's postParentOffset on
 * the check mark with 30f.
 */
package antivirus.allatix.ram.cleaner.photo.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import antivirus.cleaner.speedup.junk.R

import app.anim.AnimationUtils2
import app.ui.binding.AvatarItemBinding

class PhotoItemSubView @JvmOverloads constructor(context: Context, attri: AttributeSet?) :
  RelativeLayout(context, attri, 0) {
  val binding: AvatarItemBinding

  init {
    // Inflating with this view as root attaches the layout's children straight to it, which is why
    // the binding is bound to this view itself and not to a returned child.
    LayoutInflater.from(context).inflate(R.layout.avatar_item, this)
    binding = AvatarItemBinding.bind(this)
    with(AnimationUtils2) { binding.checkedIv.postParentOffset(30f) }
  }

  // Keeps the item square: the height spec is built from the width.
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(
      widthMeasureSpec,
      MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY)
    )
  }
}
