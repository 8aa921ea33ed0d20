/*
 * Delayed task that starts GuideActivity from the item view's context; AutoVirusToggleListener
 * posts it 600 ms after opening app settings so the guide shows over them. The Kotlin null check
 * throws if the view is null.
 */
package app.autoscan.ui;

import antivirus.junkfile.ram.cleaner.notifi.GuideActivity;
import antivirus.allatix.ram.cleaner.protect.autoscan.AutoVirusItemView;
import antivirus.allatix.ram.cleaner.protect.autoscan.AutoVirusScanActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AutoVirusGuideRunnable implements Runnable {
    public final AutoVirusItemView itemView;

    public AutoVirusGuideRunnable(AutoVirusItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void run() {
        AutoVirusItemView autoVirusItemView = this.itemView;
        int i = AutoVirusScanActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(autoVirusItemView, "$this_apply");
        GuideActivity.start(autoVirusItemView.getContext());
    }
}
