/*
 * Shows a before/after photo compression tip: two bundled drawables load side by side, and labels
 * show their byte sizes and the percent saved. onCreateView builds the ButtonPanelBinding by hand,
 * onViewCreated reads it to wire up loads and listeners, and onDestroyView clears it. onResume
 * moves on to the photo page through tipsController once a permission check passes while the
 * isRunning flag is set. Back presses are routed through a factory-made callback tied to the view
 * lifecycle.
 */
package app.photo.compress

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.account.sync.Analytics
import app.junk.scan.JunkManager
import app.ui.binding.ButtonPanelBinding
import app.ui.binding.ImagePagerItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mbridge.msdk.foundation.fragment.BaseFragment
import com.ortiz.touchview.TouchImageView
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PhotoListViewModel

class PhotoCompressionTipsFragment : BaseFragment() {
    companion object {
        const val zero = 0
    }
    /**
     * Non-null only between onCreateView and onDestroyView, so setup code reaches views through
     * safe calls on it.
     */
    var binding: ButtonPanelBinding? = null
    /**
     * This class never assigns it, and while it is null the showPhotoPage calls made through it do
     * nothing.
     */
    var tipsController: PhotoCompressView? = null
    /**
     * Created on first use; Glide.with(fragment) ties its requests to this fragment's lifecycle.
     */
    val requestManager by lazy { Glide.with(this) }
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance.
     */
    val viewModel: PhotoListViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without being attached, because the fragment manager adds the returned root to
        // the container.
        val view = inflater.inflate(R.layout.fragment_photo_compression_tips, container, false)

        // Every bound view is required; a missing one is reported by its resource name.
        fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val imageView = view.findViewById<ImageView>(R.id.image_view) ?: throw missingView(view, R.id.image_view)
        val content = view.findViewById<View>(R.id.content) ?: throw missingView(view, R.id.content)
        // These views are looked up under content, which limits the search to that subtree.
        val leftImage = content.findViewById<TouchImageView>(R.id.first_image) ?: throw missingView(content, R.id.first_image)
        val leftLabel = content.findViewById<TextView>(R.id.first_text) ?: throw missingView(content, R.id.first_text)
        val badgeImage = content.findViewById<ImageView>(R.id.icon_image_2) ?: throw missingView(content, R.id.icon_image_2)
        val rightImage = content.findViewById<TouchImageView>(R.id.second_image) ?: throw missingView(content, R.id.second_image)
        val rightLabel = content.findViewById<TextView>(R.id.second_text) ?: throw missingView(content, R.id.second_text)
        val captionText = content.findViewById<TextView>(R.id.caption_text) ?: throw missingView(content, R.id.caption_text)
        // The cast throws ClassCastException if content is not a RelativeLayout.
        val contentBinding = ImagePagerItemBinding(
            content as RelativeLayout,
            leftImage,
            leftLabel,
            badgeImage,
            rightImage,
            rightLabel,
            captionText
        )
        val actionButton = view.findViewById<Button>(R.id.action_button_2) ?: throw missingView(view, R.id.action_button_2)
        val root = view as RelativeLayout
        this.binding = ButtonPanelBinding(root, imageView, contentBinding, actionButton)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // isRunning is cleared before the jump, so each time the flag is set leads to at most one
        // switch to the photo page.
        if (Analytics.hasPermission(context) && isRunning) {
            isRunning = false
            tipsController?.showPhotoPage()
        }
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack logs the event again.
        Analytics.logEvent("COM_GUIDE_POP")
        binding?.imageView?.setOnClickListener(ActionClickListener(this))

        // addCallback reads the lazy value at once, so the factory runs right away. Registering
        // with viewLifecycleOwner removes the callback when the view is destroyed.
        val onBackPressedCallback: OnBackPressedCallback by lazy(BackCallbackFactory(this))
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        binding?.apply {
            // The qualified this is needed because a bare this inside apply refers to the
            // ButtonPanelBinding.
            actionButton.setOnClickListener(CompressClickListener(this@PhotoCompressionTipsFragment))
            contentBinding.apply {
                // Sizes are read on the IO dispatcher, and the labels are then set back on the
                // lifecycle scope's main dispatcher.
                lifecycleScope.launchWhenCreated {
                    val origSize = withContext(Dispatchers.IO) {
                        resources.openRawResource(R.drawable.skandd).use { it.available().toLong() }
                    }
                    val compSize = withContext(Dispatchers.IO) {
                        resources.openRawResource(R.drawable.eboohomit).use { it.available().toLong() }
                    }
                    // The skandd size goes to secondText and the eboohomit size to firstText,
                    // which matches the images loaded below.
                    secondText.text = JunkManager.getInstance().formatSize(origSize)
                    firstText.text = JunkManager.getInstance().formatSize(compSize)
                    // Example: origSize 400000 and compSize 100000 give 300000 / 400000 * 100 =
                    // 75, which is shown as -75%.
                    val percentSaved = (((origSize - compSize).toFloat() / origSize) * 100).roundToInt()
                    captionText.text = "-$percentSaved%"
                }
                // A CustomTarget with its default size asks Glide for the drawable at its original
                // size. onLoadCleared leaves the current drawable in place.
                requestManager.asDrawable().load(R.drawable.skandd).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        secondImage.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
                requestManager.asDrawable().load(R.drawable.eboohomit).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        firstImage.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
                // Here this is the ImagePagerItemBinding receiver, so each zoom listener works on
                // the content views.
                secondImage.setOnTouchImageViewListener(ZoomResetListener(this))
                firstImage.setOnTouchImageViewListener(ZoomDefaultListener(this))
                iconImage.setOnClickListener(ResetClickListener(this@PhotoCompressionTipsFragment))
            }
        }
    }


}
