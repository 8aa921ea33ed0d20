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

/**
 * Hosts the compress scan screen. Each required child view is looked up by hand, so a layout
 * without one fails at once in onCreateView.
 */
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
    var permissionGranted = false
    var noPhotos = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558579, container, false)
        val rootLayout = view as FrameLayout
        // id of the child view that is checked last, reported if it is missing
        var missingId = 2131362347
        // missingId is set before each lookup, so the exception below names the child that came
        // back null. Lookups run in the order written here.
        val imageView = view.findViewById<ImageView>(2131362347)
        if (imageView != null) {
            missingId = 2131362511
            val linearLayout = view.findViewById<LinearLayout>(2131362511)
            if (linearLayout != null) {
                missingId = 2131362802
                val progressBar = view.findViewById<ProgressBar>(2131362802)
                if (progressBar != null) {
                    missingId = 2131362969
                    val svgaView = view.findViewById<SVGAImageView>(2131362969)
                    if (svgaView != null) {
                        missingId = 2131363440
                        val firstTextView = view.findViewById<TextView>(2131363440)
                        if (firstTextView != null) {
                            missingId = 2131363586
                            val secondTextView = view.findViewById<TextView>(2131363586)
                            if (secondTextView != null) {
                                missingId = 2131363590
                                val thirdTextView = view.findViewById<TextView>(2131363590)
                                if (thirdTextView != null) {
                                    // The FrameLayout is passed twice, as the binding's root and
                                    // as its first container.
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
        // Reached only when a lookup returned null. getResourceName turns the id into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is skipped unless permissionGranted is true. A null binding also skips it.
        if (!permissionGranted) return
        val binding = binding ?: return
        binding.thumbnailView?.setOnClickListener(NavBackClickListener(this))
        // The lazy delegate builds the callback on first read, and addCallback below reads it
        // straight away.
        val backPressedCallback: OnBackPressedCallback by lazy(PhotoBackPressCallbackFactory(this))
        // Tying registration to viewLifecycleOwner removes the callback when the view is
        // destroyed, so a recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        // The job starts once the fragment is CREATED and is cancelled with the fragment's
        // lifecycle, not the view's.
        lifecycleScope.launchWhenCreated(PhotoScanAnimationJob(binding, this))
    }
}
