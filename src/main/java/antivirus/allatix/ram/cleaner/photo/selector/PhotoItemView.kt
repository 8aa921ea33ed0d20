/*
 * Shows a row of up to three photo cells, filled from list positions 0, 1 and 2 into rl0, rl1 and
 * rl2. Each filled cell loads its thumbnail through one lazily built Glide request builder, shows
 * a checked or normal mark and shows the formatted file size. Taps on the mark and on the cell go
 * to listener objects that receive this view and the cell's index.
 */
package antivirus.allatix.ram.cleaner.photo.selector

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import antivirus.cleaner.speedup.junk.R

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat

import app.junk.scan.JunkManager
import app.photo.selector.list.GlideManagerProvider
import app.photo.selector.list.PhotoItemClickListener
import app.photo.selector.list.PhotoItemSecondaryClickListener
import app.ui.binding.PhotoGridBinding

class PhotoItemView @JvmOverloads constructor(context: Context, attri: AttributeSet?) :
  FrameLayout(context, attri, 0) {
  lateinit var binding: PhotoGridBinding
  var checkListener: ((Int) -> Unit)? = null
  var clickListener: ((Int) -> Unit)? = null
  /**
   * Built on first use, so a row whose cells are all empty never creates the request builder.
   */
  private val glide: RequestBuilder<Drawable> by lazy {
    GlideManagerProvider(context).invoke()
  }

  init {
    LayoutInflater.from(context).inflate(R.layout.photo_grid, this, false).also {
      addView(it)
      binding = PhotoGridBinding.bind(it)
    }
  }

  fun bindItem(item: Item?, itemView: PhotoItemSubView, i: Int) {
    if (item == null) {
      // INVISIBLE keeps the empty cell's layout space, so a short row still leaves the filled
      // cells where they would be in a full row.
      itemView.visibility = View.INVISIBLE
    } else {
      itemView.visibility = View.VISIBLE
      // RGB_565 decoding takes two bytes per pixel instead of four, which lowers thumbnail memory
      // at some cost in colour depth.
      glide.load(item.path).format(DecodeFormat.PREFER_RGB_565).into(itemView.binding.avatarImage)
      if (item.isChecked) {
        itemView.binding.checkedIv.setImageResource(R.drawable.ic_avatar_checked)
      } else {
        itemView.binding.checkedIv.setImageResource(R.drawable.ic_avatar_normal)
      }
      // Listeners are reset on every bind, so a reused cell reports its current index rather than
      // an old one.
      itemView.binding.checkedIv.setOnClickListener(PhotoItemSecondaryClickListener(this, i))
      itemView.binding.rootView.setOnClickListener(PhotoItemClickListener(this, i))
      itemView.binding.nameText.text = JunkManager.getInstance().formatSize(item.size)
    }
  }

  val checkIv
    get() = binding.llBottom
  val llBottom
    get() = binding.llBottom

  val llTop
    get() = binding.llTop

  fun setItems(list: List<Item>) {
    // With a two-item list, getOrNull returns null for index 2, so rl2 is hidden and no exception
    // is thrown.
    bindItem(list.getOrNull(DEFAULT_INDEX), binding.rl0, DEFAULT_INDEX)
    bindItem(list.getOrNull(DEFAULT_INDEX + 1), binding.rl1, DEFAULT_INDEX + 1)
    bindItem(list.getOrNull(DEFAULT_INDEX + 2), binding.rl2, DEFAULT_INDEX + 2)
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  data class Item(
    val path: String,
    val size: Long,
    val isChecked: Boolean,
  )
}
