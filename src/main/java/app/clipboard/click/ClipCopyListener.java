/*
 * Per-row click handler in the clipboard adapter. It clears any selection, copies the row's text
 * to the system clipboard, shows a toast and logs an event.
 */
package app.clipboard.click;

import android.content.ClipData;
import android.view.View;
import android.widget.Toast;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.clip.ClipboardManagerActivity;

import app.account.sync.Analytics;

public final class ClipCopyListener implements View.OnClickListener {
    public final ClipboardManagerActivity.ClipboardAdapter adapterRef;
    public final String text;


    public ClipCopyListener(ClipboardManagerActivity.ClipboardAdapter adapterRef, String text) {
        this.adapterRef = adapterRef;
        // The text is captured when the listener is built, and the copy uses that value.
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        ClipboardManagerActivity.ClipboardAdapter adapter = this.adapterRef;
        String clipText = this.text;

        adapter.activity.resetSelection();

        // The clip label is always "text"; only the content changes.
        ClipData clip = ClipData.newPlainText("text", clipText);
        adapter.activity.clipboardManager.setPrimaryClip(clip);

        Toast.makeText(adapter.activity, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
        Analytics.logEvent("CLIP_COPY");
    }
}
