/*
 * Builds the compress screen's view binding and, once the view exists, wires back navigation and
 * starts the scan animation. onCreateView finds seven child views and fails on the first missing
 * one. onViewCreated then acts only when permissionGranted was set beforehand. viewModel is shared
 * with the host activity.
 */
package app.photo.compress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.MediaCardBinding
import com.mbridge.msdk.foundation.fragment.BaseFragment
import com.opensource.svgaplayer.SVGAImageView
import unnamed.PhotoListViewModel

class PhotoCompressFragment : BaseFragment() {

    companion object {
        const val STATE_IDLE = 0
    }

    //ui
    var navigator: PhotoCompressView? = null
    var binding: MediaCardBinding? = null

    //data
    val viewModel by activityViewModels<PhotoListViewModel>()
    private var isLaunched = false
    /**
     * Defaults to false, so onViewCreated does nothing unless a caller sets this before the view
     * is created.
     */
    var permissionGranted = false
    var noPhotos = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_photo_compress, container, false)
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        val rootLayout = view as FrameLayout
        // id of the child view that is checked last, reported if it is missing
        var missingId = R.id.iv_back
        val imageView = view.findViewById<ImageView>(R.id.iv_back)
        // Each lookup first records its id in missingId, so a failure reports the first id not
        // found. For example, if progress_bar is absent, the message names progress_bar and not
        // the later views.
        if (imageView != null) {
            missingId = R.id.progress_container
            val linearLayout = view.findViewById<LinearLayout>(R.id.progress_container)
            if (linearLayout != null) {
                missingId = R.id.progress_bar
                val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
                if (progressBar != null) {
                    missingId = R.id.animation_view
                    val svgaView = view.findViewById<SVGAImageView>(R.id.animation_view)
                    if (svgaView != null) {
                        missingId = R.id.title_text_3
                        val firstTextView = view.findViewById<TextView>(R.id.title_text_3)
                        if (firstTextView != null) {
                            missingId = R.id.subtitle_text_2
                            val secondTextView = view.findViewById<TextView>(R.id.subtitle_text_2)
                            if (secondTextView != null) {
                                missingId = R.id.time_text
                                val thirdTextView = view.findViewById<TextView>(R.id.time_text)
                                if (thirdTextView != null) {
                                    // The root layout fills both of the first two binding slots.
                                    binding = MediaCardBinding(
                                        rootLayout,
                                        rootLayout,
                                        imageView,
                                        linearLayout,
                                        progressBar,
                                        svgaView,
                                        firstTextView,
                                        secondTextView,
                                        thirdTextView
                                    )
                                    return rootLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the id's full
        // package:type/entry name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is skipped unless permissionGranted is true. A null binding also skips it.
        if (!permissionGranted) return
        val binding = binding ?: return
        binding.thumbnailView?.setOnClickListener(NavBackClickListener(this))
        // lazy calls the factory once, on first access, which is the addCallback call below.
        val backPressedCallback: OnBackPressedCallback by lazy(PhotoBackPressCallbackFactory(this))
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // a recreated view adds a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        // This uses the fragment's lifecycleScope, not the view's, so the job is cancelled only
        // when the fragment is destroyed.
        lifecycleScope.launchWhenCreated(PhotoScanAnimationJob(binding, this))
    }
}
