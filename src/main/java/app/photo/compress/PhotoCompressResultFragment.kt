/*
 * Shows the end of a photo compression run. It builds the view binding, and when scanMode is 1 it
 * starts a background job that replaces the compressed originals in the gallery, while a
 * three-second animator counts up to viewModel.lastUpdateTime; then it switches to the result
 * animation. SizeUpdateListener and CompressAnimationCallback reach back into this fragment's
 * binding, viewModel and callback, which is why those members are public. The binding exists only
 * between onCreateView and onDestroyView, and the showResult and SizeUpdateListener updates are
 * skipped once it is null.
 */
package app.photo.compress

import android.animation.ValueAnimator
import android.content.ContentUris
import android.media.MediaScannerConnection
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import antivirus.allatix.ram.cleaner.R
import antivirus.junkfile.ram.cleaner.SuApp

import app.account.sync.Analytics
import app.anim.MediaSaver
import app.photo.selector.list.MediaFileInfo
import app.ui.binding.SvgaFrameBinding

import com.mbridge.msdk.foundation.fragment.BaseFragment
import com.opensource.svgaplayer.SVGAImageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.File
import unnamed.PhotoListViewModel

@Suppress("SpellCheckingInspection")
class PhotoCompressResultFragment: BaseFragment(){

    /**
     * Scoped to the activity, so pendingPairs and lastUpdateTime are whatever another screen in
     * the same activity stored before this fragment starts.
     */
    val viewModel by activityViewModels<PhotoListViewModel>()

    /**
     * Set from outside; CompressAnimationCallback calls openResult on it when the result animation
     * finishes, and nothing opens while it is null.
     */
    var callback: PhotoCompressView? = null

    // 1 plays the size animation before the result is shown
    var scanMode = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Read by SizeUpdateListener and CompressAnimationCallback as well as here.
     */
    var binding: SvgaFrameBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_photo_compress_result, container, false)
        // id of the first required view that is missing from the layout
        var missingId = R.id.iv_back
        val imageView = view.findViewById<ImageView>(R.id.iv_back)
        if (imageView != null) {
            missingId = R.id.progress_container
            val linearLayout = view.findViewById<LinearLayout>(R.id.progress_container)
            if (linearLayout != null) {
                missingId = R.id.progress_bar
                val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
                if (progressBar != null) {
                    missingId = R.id.svga_image
                    val firstSvgaView = view.findViewById<SVGAImageView>(R.id.svga_image)
                    if (firstSvgaView != null) {
                        missingId = R.id.svga_image1
                        val secondSvgaView = view.findViewById<SVGAImageView>(R.id.svga_image1)
                        if (secondSvgaView != null) {
                            missingId = R.id.svga_image2
                            val thirdSvgaView = view.findViewById<SVGAImageView>(R.id.svga_image2)
                            if (thirdSvgaView != null) {
                                missingId = R.id.text_view_2
                                val firstTextView = view.findViewById<TextView>(R.id.text_view_2)
                                if (firstTextView != null) {
                                    missingId = R.id.text_view1
                                    val secondTextView = view.findViewById<TextView>(R.id.text_view1)
                                    if (secondTextView != null) {
                                        missingId = R.id.text_view2_2
                                        val thirdTextView = view.findViewById<TextView>(R.id.text_view2_2)
                                        if (thirdTextView != null) {
                                            missingId = R.id.text_view3_2
                                            val fourthTextView = view.findViewById<TextView>(R.id.text_view3_2)
                                            if (fourthTextView != null) {
                                                binding = SvgaFrameBinding(
                                                    view as FrameLayout, imageView, linearLayout, progressBar,
                                                    firstSvgaView, secondSvgaView, thirdSvgaView, firstTextView,
                                                    secondTextView, thirdTextView, fourthTextView
                                                )
                                                return view
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; the view is never returned without a
        // binding.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that animator frames or callbacks arriving after the view is torn down find
        // null and leave the old views alone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.imageView?.setOnClickListener(SecondaryBackListener(this))
        val callback by lazy(BackPressHandlerFactory(this))
        // Registering with viewLifecycleOwner removes the handler when this view is destroyed; the
        // lazy factory runs here, on first access.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)


        // The block starts only once the fragment is at least STARTED.
        lifecycleScope.launchWhenStarted {
            if(scanMode == 1){
                // This IO job is not awaited: the animation and showResult go ahead while the
                // gallery work may still be running.
                lifecycleScope.launch(Dispatchers.IO) {
                    val pendingPairs = viewModel.pendingPairs
                    val itemPas: MutableList<String> = ArrayList()
                    for (pa in pendingPairs) {
                        // Pairs whose two paths match are skipped, as are originals with a
                        // negative id, since no MediaStore row is built for them.
                        if (pa.first.path != pa.second.path) {
                            val item = pa.first
                            if (item.id >= 0) {
                                try {
                                    val uri = ContentUris.withAppendedId(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        item.id
                                    )
                                    // The original's MediaStore row is removed first, and the file
                                    // at the second path is then saved to the gallery.
                                    SuApp.getInstance().contentResolver.delete(
                                        uri, null, null
                                    )

                                    //通知相册刷新
                                    val file = File(pa.second.path)
                                    // The target subfolder depends only on whether the original is
                                    // a MediaFileInfo.ImageFileInfo.
                                    val subPath =
                                        if (pa.first is MediaFileInfo.ImageFileInfo) "Compressor_Screenshots" else "PhotoCompressor"
                                    MediaSaver.saveToGallery(file, SuApp.getInstance(), file.name, subPath)

                                    // 图片路径添加进去
                                    itemPas.add(pa.first.path)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    // Runs even when no path was recorded, with an empty array.
                    MediaScannerConnection.scanFile(
                        SuApp.getInstance(),
                        itemPas.toTypedArray(),
                        null,
                        MediaScannerConnection.OnScanCompletedListener { _, _ -> }
                    )
                }

                Analytics.logEvent("COM_SUC")

                // This value is the total the animator counts up to, and CompressAnimationCallback
                // later passes it to openResult.
                val lastUpdateTime = viewModel.lastUpdateTime

                var anim : ValueAnimator? = null
                try{
                    Analytics.playSvga(context,binding?.firstSvga,"junk_scan.svga",-1)
                    // Animates 0 to 1 over 3000 ms; each frame SizeUpdateListener shows
                    // lastUpdateTime scaled by the current fraction.
                    anim = ValueAnimator.ofFloat(0f,1f)
                    anim.addUpdateListener(SizeUpdateListener(lastUpdateTime,this@PhotoCompressResultFragment))
                    anim.duration = 3000
                    anim.start()
                }catch (e:Exception){
                    // A failure here is only printed; the result screen still follows after the
                    // delay.
                    e.printStackTrace()
                }
                // Matches the animator's 3000 ms duration, so the result replaces the count-up
                // when it reaches the full total.
                delay(3000)
                showResult()
            } else {
                showResult()
            }
        }
    }

    /**
     * Hides the count-up texts and the first animation, shows the second one, and attaches
     * CompressAnimationCallback so its onFinished hands the total on to callback.
     */
    private fun showResult(){
        binding?.let {
            Analytics.playSvga(context,it.secondSvga,"junk_ok.svga",1)
            it.titleText.visibility = View.GONE
            it.detailText.visibility = View.GONE
            it.firstSvga.visibility = View.GONE
            it.secondSvga.visibility = View.VISIBLE
            it.subtitleText.setText(R.string.name_json_purify_hodgepodge_ok)
            it.secondSvga.callback = CompressAnimationCallback(this)
        }
    }

    companion object{
        /**
         * Used by SizeUpdateListener as the index into its one-element separator array.
         */
        const val zero = 0
    }
}
