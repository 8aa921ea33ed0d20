package app.ads.config

import android.annotation.SuppressLint
import antivirus.allatix.ram.cleaner.R
import antivirus.allatix.ram.cleaner.ads2.data.AdIdConfig
import antivirus.junkfile.ram.cleaner.ads2.data.OpenAdConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

object RemoteAdConfig {

    /**
     * Cached after the first successful parse and never re-read for the rest of the process.
     */
    private var adIdConfig: AdIdConfig? = null
    private var openAdConfig: OpenAdConfig? = null

    /**
     * The static instance is kept for the whole process.
     */
    @SuppressLint("StaticFieldLeak")
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .build()

        remoteConfig.setConfigSettingsAsync(configSettings)

        // Defaults make getString return the bundled value before any fetch has finished.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    fun getAdIdConfig(): AdIdConfig {
        // A missing or malformed config falls back to the default below.
        runCatching {
            if (adIdConfig == null) {
                val json = remoteConfig.getString("ADS_CONFIG")
                // An empty string leaves the cache null, so the next call tries again.
                if (json.isNotEmpty()) {
                    adIdConfig = Gson().fromJson(json, AdIdConfig::class.java)
                }
            }
        }

        return adIdConfig ?: AdIdConfig()
    }

    fun getOpenAdConfig(): OpenAdConfig {
        // A missing or malformed config falls back to the default below.
        runCatching {
            if (openAdConfig == null) {
                val json = remoteConfig.getString("OPEN_AD_CONFIG")
                if (json.isNotEmpty()) {
                    openAdConfig = Gson().fromJson(json, OpenAdConfig::class.java)
                }
            }
        }

        // The fallback is not cached, so a later call can still pick up the remote value.
        return openAdConfig ?: OpenAdConfig("")
    }

}
