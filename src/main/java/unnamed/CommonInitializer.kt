/*
 * Initialises AppInfo from the application, needed before reading its channel or version.
 */
package unnamed

import android.app.Application
import com.welveno.base.config.AppInfo

object CommonInitializer {
    fun init(app: Application) {
        AppInfo.init(app)
    }
}
