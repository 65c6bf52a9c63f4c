/*
 * Supplies the app's identity to the ad and network layers: fixed ids, client and tag, a plain
 * AdConfig, and channel, version and debug state read from the running app.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import com.welveno.ad.config.AdConfig
import com.welveno.base.config.AppInfo
import com.welveno.ringelves.App

/**
 * Channel and version come from AppInfo, so they are read only after AppInfo.init has run.
 */
class DefaultAppConfig : AppConfigProvider {
    override fun getChannel(): String {
        return AppInfo.channel
    }

    override fun getVersion(): String {
        return AppInfo.versionName
    }

    override fun projectID(): String {
        return "YOUR_PROJECT_ID"
    }

    override fun appId(): String {
        return "409"
    }

    override fun appClient(): String {
        return "android"
    }

    override fun appTag(): String {
        return "YOUR_APP_TAG"
    }

    override fun adConfig(context: Context): AdConfig {
        return AdConfig()
    }

    override fun isDebug(): Boolean {
        // Tests the debuggable bit of the running App's ApplicationInfo, so it follows how the
        // installed build was made, not a constant.
        return App.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
