/*
 * Turns a click on a network row into a call of the adapter's onItemClick with the row's position.
 * The data item must be a NetworkItem.TextItem, or the cast fails.
 */
package app.netinfo.listeners;

import android.view.View;

public final class DataClickListener implements View.OnClickListener {

	public final NetworkAdapter host;
	public final NetworkItem data;

	/*
	 * Public API
	 */

	@Override
	public final void onClick(View view) {
		final NetworkAdapter adapter = this.host;
		final NetworkItem item = this.data;
		adapter.onItemClick.invoke((
			(NetworkItem.TextItem) item
		).getPosition());
	}

	public DataClickListener(NetworkAdapter host, NetworkItem data) {
		super();

		this.host = host;
		this.data = data;
	}
}
