/*
 * Lets the result fragment ask the activity to open a detail screen, passing the chosen position
 * to the activity's featureLauncher.
 */
package app.selmevio;

import antivirus.junkfile.ram.cleaner.selmevio.SelmeVioActivity;

public final class SelmeVioCallback implements JunkResultFragment.ResultActionListener {

    public final SelmeVioActivity activity;

    public SelmeVioCallback(SelmeVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void launchDetail(int position) {
        activity.featureLauncher.launch(position);
    }
}
