/*
 * Shows the part of foundBytes given by the animator's current value, with the number in sizeText
 * and the unit in fileCountText, rescaled to B, KB, MB or GB.
 */
package app.selmevio;

import android.animation.ValueAnimator;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class SizeFormatUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ScanProgressFragment fragment;

    public SizeFormatUpdater(ScanProgressFragment mainFmt) {
        this.fragment = mainFmt;
    }

    public final void onAnimationUpdate(ValueAnimator anim) {
        ScanProgressFragment f = this.fragment;

        long res = (long) ((float) f.foundBytes * (float) (Float) anim.getAnimatedValue());
        double size = res;
        String unit;
        // Units switch at 999 of the current unit rather than 1024. For example, 1,022,976 bytes
        // already shows as MB, giving 0.98.
        if (size <= 0.0 || size < 1024.0) {
            unit = "B";
        } else if (size < 999.0 * 1024) {
            size /= 1024.0;
            unit = "KB";
        } else if (size < 999.0 * 1024 * 1024) {
            size /= 1024.0 * 1024;
            unit = "MB";
        } else {
            size /= 1024.0 * 1024 * 1024;
            unit = "GB";
        }

        // fewer decimals for larger values
        int scale;
        if (size < 10.0) {
            scale = 2;
        } else if (size < 100.0) {
            scale = 1;
        } else {
            scale = 0;
        }

        // Example: 5,000,000 bytes at an animated value of 0.5 gives 2,500,000, about 2.384 MB,
        // shown as 2.38. Values of 100 or more show no decimals, and 5 bytes shows as 5.00.
        String value;
        if (size != 0.0) {
            BigDecimal decimal = new BigDecimal(size);
            if (size >= 100.0) {
                value = decimal.setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            } else {
                value = String.valueOf(decimal.setScale(scale, RoundingMode.HALF_UP));
            }
        } else {
            value = "0.00";
        }

        f.sizeText.setText(value);
        f.fileCountText.setText(unit);
    }
}
