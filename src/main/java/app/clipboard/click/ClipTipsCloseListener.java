/*
 * Click handler that hides the clipboard tips banner and records CLIP_TIPS as true.
 */
package app.clipboard.click;

import android.view.View;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.clip.ClipboardManagerActivity;

import app.account.sync.Analytics;

public final class ClipTipsCloseListener implements View.OnClickListener {
    public final ClipboardManagerActivity activity;


    public ClipTipsCloseListener(ClipboardManagerActivity clipboardManagerActivity) {
        activity = clipboardManagerActivity;
    }

    @Override
    public void onClick(View view) {
        activity.findViewById(R.id.rl_clip_tips).setVisibility(View.GONE);
        // Hiding the view lasts only for this screen, and the saved flag is what persists beyond
        // it.
        Analytics.saveBoolean(activity, "CLIP_TIPS", true);
    }
}
