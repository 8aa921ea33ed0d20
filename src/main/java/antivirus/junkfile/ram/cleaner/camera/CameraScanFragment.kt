package antivirus.junkfile.ram.cleaner.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import antivirus.junkfile.ram.cleaner.R
import app.camera.click.CameraComparator
import app.camera.click.CameraDialogCallback
import app.camera.click.CameraFragmentCallbacks
import app.camera.click.CameraScanDialogListener
import app.camera.click.CameraScanJob
import app.camera.click.CancelDialogListener
import app.camera.click.ScanProgressDialog
import app.camera.click.ScanResult
import kotlinx.coroutines.launch

/**
 * Scans the Wi-Fi network (argument WIFI_NAME_VAU) for devices, then shows what it found.
 */
class CameraScanFragment : Fragment() {

    class Binding(root: View) {
        val countText: TextView = root.findViewById(R.id.tv_camera_count)!!
        val progressBar: ProgressBar = root.findViewById(R.id.pb_camera_scan)!!
    }

    lateinit var binding: Binding
    val foundList = ArrayList<ScanResult>()
    var foundCount = 0
    var progressCount = 0
    var scanFailed = false
    var foundAll = false
    var paused = false
    private val callbacks = CameraFragmentCallbacks(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_camera_scan, container, false)
        binding = Binding(view)
        view.findViewById<TextView>(R.id.tv_camera_wifi)!!.text = arguments?.getString("WIFI_NAME_VAU")
        view.findViewById<View>(R.id.iv_camera_back)!!.setOnClickListener(CameraScanDialogListener(this))
        lifecycleScope.launch { CameraScanJob(this@CameraScanFragment).run(this) }
        return view
    }

    /** All scans are done: shows the devices found, most notable first. */
    fun startScan() {
        foundList.sortWith(CameraComparator())
        val args = Bundle()
        args.putSerializable(CameraResultFragment.CAMERA_LIST, foundList)
        NavHostFragment.findNavController(this).navigate(
            R.id.nav_result, args, NavOptions.Builder().setPopUpTo(R.id.nav_scanner, true).build()
        )
    }

    /** A scan failed (the network was lost): says so, and a tap goes back to the check screen. */
    fun resumeScan() {
        val dialog = ScanProgressDialog(requireContext())
        dialog.binding.messageText.setOnClickListener(CancelDialogListener(dialog, CameraDialogCallback(dialog, this)))
        dialog.show()
    }

    override fun onDetach() {
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
        super.onDetach()
    }
}
