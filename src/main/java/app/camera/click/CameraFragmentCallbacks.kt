/*
 * Lifecycle callbacks that act on the scan flags of one CameraScanFragment. Once all results are
 * found, resuming restarts the scan, or resumes it after a failure, and clears paused. Stopping
 * sets paused, and destruction clears both flags.
 */
package app.camera.click

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import antivirus.junkfile.ram.cleaner.camera.CameraScanFragment

class CameraFragmentCallbacks(private val fragment: CameraScanFragment) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        // The type check is on f, but the flags read and changed belong to the fragment given to
        // the constructor.
        if (f is CameraScanFragment) {
            val scanFragment = fragment
            if (scanFragment.scanFailed && scanFragment.foundAll) {
                scanFragment.resumeScan()
            } else if (scanFragment.foundAll) {
                scanFragment.startScan()
            }
            fragment.paused = false
        }
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {}

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        fragment.scanFailed = false
        fragment.foundAll = false
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        fragment.paused = true
    }
}
