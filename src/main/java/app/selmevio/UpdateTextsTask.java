/*
 * Main-thread half of ComputeTotalsTask that writes the formatted total and the three section
 * sizes into the fragment's text views. The three size strings share one type, so callers must
 * pass them in the order file, cache, entry.
 */
package app.selmevio;

import android.view.View;

public final class UpdateTextsTask implements Runnable {
    public final JunkResultFragment fragment;
    public final String[] parts;
    public final String summary;
    public final String fileSize;
    public final String cacheSize;
    public final String entrySize;

    public final void run() {
        JunkResultFragment fmt = this.fragment;
        String[] parts = this.parts;
        String summary = this.summary;
        String fileSize = this.fileSize;
        String cacheSize = this.cacheSize;
        String entrySize = this.entrySize;
        // When the total splits on '#' into exactly two pieces, they fill the value and unit
        // views. Otherwise the value view is hidden and the whole unsplit summary goes into the
        // unit view.
        if (parts.length == 2) {
            fmt.totalValueView.setText(parts[0]);
            fmt.totalUnitView.setText(parts[1]);
        } else {
            fmt.totalValueView.setVisibility(View.GONE);
            fmt.totalUnitView.setText(summary);
        }
        fmt.fileSizeView.setText(fileSize);
        fmt.cacheSizeView.setText(cacheSize);
        fmt.entrySizeView.setText(entrySize);
    }

    public UpdateTextsTask(JunkResultFragment fragment, String[] parts, String summary, String fileSize, String cacheSize, String entrySize) {
        this.fragment = fragment;
        this.parts = parts;
        this.summary = summary;
        this.fileSize = fileSize;
        this.cacheSize = cacheSize;
        this.entrySize = entrySize;
    }
}
