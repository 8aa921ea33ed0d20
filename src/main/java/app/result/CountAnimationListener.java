/*
 * Update listener for an integer ValueAnimator that counts down on the result screen. Each new
 * value is written to a text view. A passed-in one-element array remembers the last value shown,
 * so repeated frames are skipped. When the count reaches zero, it swaps the counting view for the
 * normal temperature view and fills in the battery temperature, or an unknown-temperature message
 * when no reading exists.
 */
package app.result;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.cpu.cooler.BatteryTemperature;

public final class CountAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ResultActivity activity;
    public final int[] counts;
    public final ImageView iconView;
    public final ResultActivity.ResultAdapter.SimpleHolder holder;
    public final TextView labelView;
    public final TextView subtitleView;
    public final TextView valueView;

    public CountAnimationListener(ResultActivity resultActivity, int[] iArr, TextView textView, ResultActivity.ResultAdapter.SimpleHolder simpleHolder, TextView textView2, TextView textView3, ImageView imageView) {
        this.activity = resultActivity;
        this.counts = iArr;
        this.valueView = textView;
        this.holder = simpleHolder;
        this.labelView = textView2;
        this.subtitleView = textView3;
        this.iconView = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        // Animators can report the same integer on several frames. Comparing with counts[0] makes
        // the text update and the zero branch run once per distinct value.
        if (this.counts[0] != intValue) {
            this.counts[0] = intValue;
            this.valueView.setText(String.valueOf(intValue));
            // The swap happens only if the animator actually emits 0, as a countdown ending at 0
            // does. An animator that never hits exactly 0 leaves the count view showing.
            if (intValue == 0) {
                this.holder.itemView.getRootView().findViewById(R.id.temperature_normal_view).setVisibility(View.VISIBLE);
                this.holder.itemView.getRootView().findViewById(R.id.temperature_count_view).setVisibility(View.GONE);
                int temperature = BatteryTemperature.getInstance().getTemperature();
                // Integer.MIN_VALUE means no temperature is known
                if (temperature == Integer.MIN_VALUE) {
                    this.labelView.setText(this.activity.getString(R.string.temperature_unknown));
                    this.subtitleView.setText(this.activity.getString(R.string.temperature_unknown_subtitle));
                    this.iconView.setImageResource(R.drawable.result_temperature);
                } else {
                    // Animates the label from three above the reading down to the reading over one
                    // second; a reading of 35 shows 38, 37, 36, 35. ObjectAnimator finds the
                    // "text" property by calling a setText(int) setter on the ContextHolder target
                    // through reflection.
                    ObjectAnimator.ofInt(this.activity.new ContextHolder(this.activity.getApplicationContext(), this.labelView), "text", new int[]{temperature + 3, temperature})
                            .setDuration(1000L).start();
                    this.subtitleView.setText(this.activity.getString(R.string.temperature_subtitle));
                    this.iconView.setImageResource(R.drawable.result_temperature);
                }
            }
        }
    }
}
