/*
 * Stateless Runnable, shared through one static instance, that starts GuideActivity with the
 * context returned by SuApp.getInstance().
 */
package app.netinfo.listeners;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.GuideActivity;

public final class GuideLauncher implements Runnable {

	public static final GuideLauncher instance = new GuideLauncher();

	/*
	 * Public API
	 */

	@Override
	public final void run() {
		GuideActivity.start(SuApp.getInstance());
	}
}
