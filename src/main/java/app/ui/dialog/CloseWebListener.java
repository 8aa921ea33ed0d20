/*
 * Click handler that finishes the web activity passed to its constructor, ignoring which view
 * fired the click.
 */
package app.ui.dialog;

import android.view.View;

import antivirus.allatix.ram.cleaner.set.WebActivity;

public final class CloseWebListener implements View.OnClickListener
{
    public final WebActivity activity;

    public CloseWebListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
