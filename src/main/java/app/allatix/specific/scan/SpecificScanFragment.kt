/*
 * Runs the scan screen: onViewCreated brands the layout for scanType, then launches two
 * lifecycle-scoped jobs in parallel. One is a 4-second 0 to 100 animator driven by
 * ProgressListener; the other is an IO-dispatched walk of that type's directories through
 * ScanPaths. Walk callbacks append paths to pathList, which ProgressListener samples for the
 * title. Once both jobs finish, files are bucketed by kind into resultMap and image files into
 * updateFiles, and both go to callback. scanType must be set before onViewCreated runs.
 */
package app.allatix.specific.scan

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import antivirus.allatix.ram.cleaner.appclean.R
import app.account.sync.Analytics
import app.cleaner.task.AppItem
import app.core.gallery.ImageFile
import app.junk.scan.JunkManager
import app.ui.binding.AnimatedLoadingBinding
import java.io.File
import java.io.File.separator
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 专项清理扫描中页面：展示扫描动画与当前正在扫描的文件路径文案，
 * 并在扫描线程中统计 TikTok / WhatsApp / Facebook 的垃圾文件。
 */
class SpecificScanFragment(val callback: ScanResultListener) : Fragment() {
    /**
     * Assigned in onCreateView; ProgressListener reads it on animator frames, so it is usable only
     * after the view exists.
     */
    lateinit var binding: AnimatedLoadingBinding

    /** 0: TikTok, 1: WhatsApp, 2: Facebook */
    var scanType = 0

    /** 扫描到的文件路径缓冲区，动画线程从中随机取一个显示 */
    val pathList = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AnimatedLoadingBinding.bind(layoutInflater.inflate(R.layout.animated_loading, null))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (scanType) {
            0 -> {
                Analytics.logEvent("TT_SCAN_PAGE")
                binding.textView27.setText(R.string.tiktok_scan_text)
                binding.imageCentral.setImageResource(R.drawable.ic_scan_tiktok)
            }
            1 -> {
                Analytics.logEvent("WA_SCAN_PAGE")
                binding.textView27.setText(R.string.whatsapp_scan_text)
                binding.imageCentral.setImageResource(R.drawable.ic_scan_whatsapp)
            }
            2 -> {
                Analytics.logEvent("FB_SCAN_PAGE")
                binding.textView27.setText(R.string.facebook_scan_text)
                binding.imageCentral.setImageResource(R.drawable.ic_scan_facebook)
            }
        }
        binding.iconImage.setOnClickListener(ConfirmClickListener(this))

        // Tied to the fragment's lifecycle: if the fragment is destroyed before both jobs finish,
        // the coroutine is cancelled and callback is never called.
        lifecycleScope.launch {
            val resultMap = HashMap<Int, List<AppItem>>()
            // Filled on the IO thread inside task2, then handed to callback after the awaits.
            val updateFiles = Collections.synchronizedList(ArrayList<ImageFile>())

            val task1 = lifecycleScope.async {
                ValueAnimator.ofInt(0, 100).apply {
                    duration = 4000
                    addUpdateListener(ProgressListener(this@SpecificScanFragment))
                    start()
                }
                // Waits 100 ms past the 4000 ms animation so the bar reaches 100% before results
                // are delivered.
                delay(4100)
            }

            // Runs concurrently with task1, so the total wait is the longer of the 4.1 s delay and
            // the directory walk.
            val task2 = lifecycleScope.async {
                withContext(Dispatchers.IO) {
                    val listFile = ArrayList<AppItem>()
                    val path = ArrayList<String>()
                    var cecthePath = ""
                    when (scanType) {
                        0 -> {
                            path.add(ScanPaths.tiktokDir)
                            path.add(ScanPaths.tiktokDownloadDir)
                            // Concatenated straight onto JunkManager.storageRoot with no
                            // separator, so that root must end with one.
                            cecthePath = JunkManager.storageRoot + "com.zhiliaoapp.musically" + "${separator}cache"
                        }
                        1 -> {
                            path.add(ScanPaths.whatsAppMediaDir)
                            path.add(ScanPaths.whatsAppDir)
                        }
                        2 -> {
                            path.add(ScanPaths.facebookDir)
                            path.add(ScanPaths.facebookPicturesDir)
                            path.add(ScanPaths.facebookDcimDir)
                            cecthePath = JunkManager.storageRoot + "com.facebook.katana" + "${separator}cache"
                        }
                    }
                    // Missing candidates are skipped; existing ones are walked with isMedia false,
                    // so their kinds come from the file extension.
                    for (element in path) {
                        val file = File(element)
                        if (file.exists()) {
                            ScanPaths.scanDirectory(file, listFile, false) { p, _ ->
                                pathList.add(p)
                            }
                        }
                    }
                    // Empty for scanType 1 or an unknown type, so only types 0 and 2 add a cache
                    // walk, and every file it finds becomes kind 3.
                    if (cecthePath.isNotEmpty() && File(cecthePath).exists()) {
                        ScanPaths.scanDirectory(File(cecthePath), listFile, true) { p, _ ->
                            pathList.add(p)
                        }
                    }
                    // Newest first: the comparator reads size, which scanDirectory fills with
                    // lastModified.
                    listFile.sortWith(Comparator(ModifiedTimeComparator))

                    val updateImageFiles = Collections.synchronizedList(ArrayList<AppItem>())
                    val videoFiles = Collections.synchronizedList(ArrayList<AppItem>())
                    val mediaFiles = Collections.synchronizedList(ArrayList<AppItem>())
                    // Kind 1 files go only into updateFiles, with size taken from modifiedTime,
                    // which holds the file length; a 2048-byte image yields an ImageFile of size
                    // 2048. resultMap gets no key 1.
                    for (appItem in listFile) {
                        when (appItem.kind) {
                            0 -> mediaFiles.add(appItem)
                            1 -> updateFiles.add(ImageFile().apply {
                                this.path = appItem.path
                                this.size = appItem.modifiedTime
                            })
                            2 -> videoFiles.add(appItem)
                            3 -> updateImageFiles.add(appItem)
                        }
                    }
                    // Keys match the kinds: 0 for other files, 2 for videos, 3 for cache-walk
                    // files, each list in sorted order.
                    resultMap[0] = mediaFiles
                    resultMap[2] = videoFiles
                    resultMap[3] = updateImageFiles
                }
            }

            // Both jobs are already running, so awaiting them in order just waits for whichever
            // finishes later.
            task1.await()
            task2.await()
            callback.onScanFinished(resultMap, updateFiles)
        }
    }
}
