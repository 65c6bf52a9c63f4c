package com.welveno.ringelves.teenage

import android.content.Context

/**
 * Teenage-mode hook of a module that this build does not hold; it keeps the application context.
 */
object TeenageModeManager {
    var context: Context? = null
        private set

    fun init(context: Context) {
        // Keeps the application context, so no activity is retained here.
        this.context = context.applicationContext
    }
}
