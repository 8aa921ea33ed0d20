// Stand-in for SafeDK's DexBridge (not served here): nothing to set up before Application.onCreate.
package com.safedk.android.internal;

import android.app.Application;

public final class DexBridge {
    private DexBridge() {}

    public static void appClassOnCreateBefore(Application application) {}
}
