/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each value LiveData dispatches, on
 * the main thread, is passed unchanged to the function.
 */
package app.scan.ui;

import androidx.lifecycle.Observer;

import antivirus.allatix.ram.cleaner.protect.VirusScanFragment1;

import kotlin.jvm.functions.Function1;

public final class ScanProgressObserver implements Observer {
    public final Function1 function;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 block = this.function;
        int code = VirusScanFragment1.defaultCode;
        block.invoke(obj);
    }

    public ScanProgressObserver(Function1 function) {
        this.function = function;
    }
}
