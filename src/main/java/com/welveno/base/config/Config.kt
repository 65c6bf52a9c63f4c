package com.welveno.base.config

/**
 * The project settings and hooks that the base, ad and network layers read; the Application
 * implements it and hands itself to ProjectConfig and NetConfig.
 */
interface Config {
    fun setIsInitialized()

    fun adIsInitialized(): Boolean

    fun isShowAllBlackVideo(): Boolean

    fun showWechat(): Boolean

    fun isShowBlackAd(): Boolean

    fun isADFree(): Boolean

    fun feedADMap(): String

    fun splashADMap(): String

    fun rewardADMap(): String

    fun interactionADMap(): String

    fun fullVideoADMap(): String

    fun pangolinId(): String

    /**
     * Called with the params of a request; the result is the map that gets sent.
     */
    fun requestCommonParams(params: HashMap<String, Any>): HashMap<String, Any>

    /**
     * Callers must use the returned map, which may be a different object from params.
     */
    fun beforeRequest(params: HashMap<String, Any>, url: String): HashMap<String, Any>

    fun beforeResponse(result: String): String
}
