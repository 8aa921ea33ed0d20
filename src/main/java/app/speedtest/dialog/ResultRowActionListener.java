package app.speedtest.dialog;

import android.view.View;

public final class ResultRowActionListener implements View.OnClickListener {

	public final SpeedTestDialogFragment owner;

	/*
	 * Public API
	 */

	@Override
	public final void onClick(View view) {
		final SpeedTestDialogFragment owner
			= this.owner;
		// Passes the owning dialog itself to onDismissAndFinish; the clicked view is ignored.
		owner.onDismissAndFinish.invoke(owner);
	}

	public ResultRowActionListener(SpeedTestDialogFragment owner) {
		super();
		this.owner = owner;
	}
}
