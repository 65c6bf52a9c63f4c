package unnamed

import android.content.Context
import com.welveno.base.config.Config

/**
 * Keeps the context and the request hooks for the network layer.
 */
object NetConfig {
    /**
     * Reading context or config before init throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
        private set
    lateinit var config: Config
        private set

    fun init(context: Context, config: Config) {
        this.context = context
        this.config = config
    }
}
