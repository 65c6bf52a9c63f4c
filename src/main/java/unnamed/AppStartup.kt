package unnamed

import android.app.Application
import android.content.Context

/**
 * Start-up hook of a module that this build does not hold; it keeps the application context.
 */
class AppStartup private constructor() {
    var context: Context? = null
        private set

    fun init(app: Application) {
        context = app.applicationContext
    }

    companion object {
        /**
         * The single shared instance; the private constructor stops callers from making others.
         */
        val instance = AppStartup()
    }
}
