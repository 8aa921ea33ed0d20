package app.speedtest.dialog;

import android.view.View;

public final class ResultRowClickListener implements View.OnClickListener {

	public final SpeedTestDialogFragment owner;

	/*
	 * Public API
	 */

	@Override
	public final void onClick(View view) {
		final SpeedTestDialogFragment owner
			= this.owner;
		// Passes the owning dialog itself, not the clicked view, to onDismissAndNavigate.
		owner.onDismissAndNavigate.invoke(owner);
	}

	public ResultRowClickListener(SpeedTestDialogFragment owner) {
		super();
		this.owner = owner;
	}
}
