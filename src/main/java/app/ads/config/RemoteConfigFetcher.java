/*
 * Completion handler for a remote config fetch. On a successful task it reads two JSON strings
 * from RemoteAdConfig.remoteConfig, parses them with Gson into the static
 * RemoteAdConfig.adIdConfig and RemoteAdConfig.openAdConfig fields, and logs analytics events
 * along the way. It then writes the raw strings back as config defaults. A failed task changes
 * nothing. Each key is handled in its own try block, so a failure on the first key does not stop
 * the second.
 */
package app.ads.config;

import antivirus.allatix.ram.cleaner.ads2.data.AdIdConfig;
import antivirus.junkfile.ram.cleaner.ads2.data.OpenAdConfig;

import app.account.sync.Analytics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.gson.Gson;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigFetcher
        implements OnCompleteListener<Boolean> {

    /**
     * Shared instance; the class keeps no state of its own, so one object can serve every fetch.
     */
    public static final RemoteConfigFetcher INSTANCE = new RemoteConfigFetcher();

    @Override
    public final void onComplete(Task<Boolean> task) {

        Intrinsics.checkNotNullParameter(task, "task");

        // An unsuccessful fetch leaves the static configs and the defaults untouched.
        if (task.isSuccessful()) {
            Analytics.logEvent("GET_ID_SUC");

            // Collects only the keys whose strings were non-empty, for the defaults step at the
            // end.
            HashMap<String, Object> map = new HashMap<>();

            try {
                String adFlow = RemoteAdConfig.remoteConfig.getString("ADS_CONFIG");
                Intrinsics.checkNotNullExpressionValue(adFlow, "firebaseRemoteConfig.getString(ADS_CONFIG)");
                if (adFlow.length() > 0) {
                    // The raw string is stored before parsing, so even JSON that Gson rejects
                    // still ends up as a default.
                    map.put("ADS_CONFIG", adFlow);

                    Gson jsonParser = new Gson();
                    // Overwrites any earlier adIdConfig; the null checks below cover a parse that
                    // yields null, logging an empty value instead.
                    RemoteAdConfig.adIdConfig = jsonParser.fromJson(adFlow, AdIdConfig.class);

                    String inter = "";
                    String interAds;
                    if (RemoteAdConfig.adIdConfig != null) {
                        interAds = RemoteAdConfig.adIdConfig.getInter_ads();
                    } else {
                        interAds = null;
                    }
                    if (interAds != null) {
                        Intrinsics.checkNotNullExpressionValue(interAds, "_adIdConfig?.inter_ads?:\"\"");
                        inter = interAds;
                    }

                    Analytics.logEventValue("GET_ID_SUC_INT", inter);

                    String nat = "";
                    String nativeAds;
                    if (RemoteAdConfig.adIdConfig != null) {
                        nativeAds = RemoteAdConfig.adIdConfig.getNative_ads();
                    } else {
                        nativeAds = null;
                    }
                    if (nativeAds != null) {
                        Intrinsics.checkNotNullExpressionValue(nativeAds, "_adIdConfig?.native_ads?:\"\"");
                        nat = nativeAds;
                    }
                    Analytics.logEventValue("GET_ID_SUC_NAT", nat);
                }
            } catch (Throwable e) {
                // Builds a failure result and discards it, so the error is swallowed and the
                // open-ad step below still runs.
                kotlin.ResultKt.createFailure(e);
            }

            try {
                String openAdFlow = RemoteAdConfig.remoteConfig.getString("OPEN_AD_CONFIG");
                Intrinsics.checkNotNullExpressionValue(openAdFlow, "firebaseRemoteConfig.getString(OPEN_AD_CONFIG)");
                if (openAdFlow.length() > 0) {
                    Gson jsonParser2 = new Gson();
                    RemoteAdConfig.openAdConfig = jsonParser2.fromJson(openAdFlow, OpenAdConfig.class);
                    // Unlike ADS_CONFIG, this key is added only after its JSON parsed without
                    // throwing.
                    map.put("OPEN_AD_CONFIG", openAdFlow);
                }
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }

            // Keep the fetched JSON values as the remote config defaults
            if (!map.isEmpty()) {
                // Skipped when both strings were empty, so an empty map is never applied.
                RemoteAdConfig.remoteConfig.setDefaultsAsync(map);
            }
        }
    }
}
