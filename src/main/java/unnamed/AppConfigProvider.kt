package unnamed

import android.content.Context
import com.welveno.ad.config.AdConfig

/**
 * The app's identity as the ad and network layers ask for it.
 */
interface AppConfigProvider {
    fun getChannel(): String

    fun getVersion(): String

    fun projectID(): String

    fun appId(): String

    fun appClient(): String

    fun appTag(): String

    /**
     * DefaultAppConfig returns a new default AdConfig on each call.
     */
    fun adConfig(context: Context): AdConfig

    fun isDebug(): Boolean
}
