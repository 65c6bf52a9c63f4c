package unnamed

import com.welveno.base.config.ProjectConfig

/**
 * The app's ad layer. The ad SDK is not part of this build: init marks the layer ready as the
 * SDK's success callback would, and the black-ad flags are plain state, false until set.
 */
object AdManager {
    var certFileName = ""
        private set
    var blackAdEnabled = false
    var blackAdPending = false
    var blackAdBlocked = false

    /**
     * ProjectConfig.init must have run first, or getConfig throws before the layer is marked
     * ready.
     */
    fun init(certFileName: String) {
        this.certFileName = certFileName
        ProjectConfig.getConfig().setIsInitialized()
    }

    fun isBlackAdEnabled(): Boolean {
        return blackAdEnabled
    }

    fun isBlackAdPending(): Boolean {
        return blackAdPending
    }

    fun isBlackAdBlocked(): Boolean {
        return blackAdBlocked
    }
}
