/*
 * Stateless Runnable, shared through one static instance, that opens GuideActivity with the
 * context from SuApp.getInstance().
 */
package app.netstats.listeners;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.GuideActivity;

public final class StatsGuideLauncher implements Runnable {

	public static final StatsGuideLauncher instance = new StatsGuideLauncher();

	/*
	 * Public API
	 */

	@Override
	public final void run() {
		GuideActivity.start(SuApp.getInstance());
	}
}
