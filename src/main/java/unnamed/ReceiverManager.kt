package unnamed

import android.content.Context

/**
 * Receiver hook of a module that this build does not hold; it keeps the application context.
 */
object ReceiverManager {
    var context: Context? = null
        private set

    fun registerReceiver(context: Context) {
        // Keeps the application context, so no activity is retained here.
        this.context = context.applicationContext
    }
}
