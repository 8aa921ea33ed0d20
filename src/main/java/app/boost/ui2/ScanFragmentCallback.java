/*
 * Scan progress listener holding a BoostScanFragment; BoostScanFragment wraps itself in one for
 * the AppScanTask it starts.
 */
package app.boost.ui2;

import app.boost.ui.MemoryInfoHelper.ScanProgressListener;

public class ScanFragmentCallback implements ScanProgressListener {
    public final BoostScanFragment fragment;

    public ScanFragmentCallback(final BoostScanFragment fragment) {
        this.fragment = fragment;
    }
}
