package unnamed

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtil {
    /** The application's "CHANNEL" meta-data, or null when it is absent. */
    fun readChannel(context: Context): String? {
        // Without GET_META_DATA the metaData bundle is not filled and this returns null.
        return context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL")
    }
}
