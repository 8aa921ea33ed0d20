/*
 * Closes BigFileActivity with an OK result, passing back in the is_cleaned extra whether anything
 * was cleaned.
 */
package app.allatix.bigfile.ui;

import android.content.Intent;
import android.view.View;

import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity;

public final class FinishWithResultClickListener implements View.OnClickListener {
    public final BigFileActivity activity;

    public FinishWithResultClickListener(BigFileActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        BigFileActivity bigFileActivity = this.activity;
        Intent data = new Intent();
        data.putExtra("is_cleaned", bigFileActivity.cleaned);
        // -1 is the value of Activity.RESULT_OK.
        bigFileActivity.setResult(-1, data);
        bigFileActivity.finish();
    }
}
