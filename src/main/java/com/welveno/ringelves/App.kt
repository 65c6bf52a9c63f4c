/*
 * Application entry point that runs startup and also serves as the app-wide config for ads,
 * networking and themes. onCreate sets the static instance and then runs the initializers in a
 * fixed order. Most config queries are delegated to a DefaultAppConfig or read from flag holders.
 * For network calls, requestCommonParams adds shared fields, beforeRequest adds the device model
 * and returns a copy, and beforeResponse passes JSON objects through while decrypting anything
 * else.
 */
package com.welveno.ringelves

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.welveno.ad.config.AdConfig
import com.welveno.base.config.AppInfo
import com.welveno.base.config.Config
import com.welveno.base.config.ProjectConfig
import com.welveno.ringelves.teenage.TeenageModeManager
import com.welveno.ringelves.util.DownLoadManager
import com.google.gson.JsonParser
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tcyn.ringtonemaster.R
import kotlin.properties.Delegates
import unnamed.AdManager
import unnamed.AppConfigProvider
import unnamed.AppStartup
import unnamed.CommonInitializer
import unnamed.CryptoUtil
import unnamed.DefaultAppConfig
import unnamed.NetConfig
import unnamed.ReceiverManager
import unnamed.ThemeFlags
import unnamed.UserManager

class App : Application(), Config, AppConfigProvider {

    private val configDelegate = DefaultAppConfig()
    companion object {
        // Assigned in onCreate; because of the notNull delegate, reading it before then throws
        // IllegalStateException.
        var instance: App by Delegates.notNull()

        private fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            layout.setPrimaryColorsId(R.color.color_F5F5F5, android.R.color.white)
            return ClassicsHeader(context)
        }

        private fun createFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context).setDrawableSize(20f)
        }

        private fun getCertFileName():String{
            return "com.tcyn.ringtonemaster.cert.pem"
        }

    }

    /**
     * Runs at construction, before onCreate, so every SmartRefreshLayout built later gets these
     * default header and footer creators.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(::createHeader)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(::createFooter)
    }

    /**
     * Starts false and becomes true only through setIsInitialized; adIsInitialized reports it.
     */
    private var adInitialized = false

    override fun setIsInitialized() {
        adInitialized = true
    }

    override fun isShowAllBlackVideo(): Boolean {
        return ThemeFlags.isBlackVideoOn() || ThemeFlags.isBlackVideoForced()
    }

    override fun showWechat(): Boolean {
        return true
    }

    /**
     * Returns false until the ad config reports initialization. After that it returns true when
     * black ads are enabled, or when they are pending and not blocked.
     */
    override fun isShowBlackAd(): Boolean {
        return if (ProjectConfig.getConfig().adIsInitialized()) {
            AdManager.isBlackAdEnabled() || (AdManager.isBlackAdPending() && !AdManager.isBlackAdBlocked())
        } else {
            false
        }
    }

    override fun isADFree(): Boolean {
        return UserManager.isAdFree()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs multidex right after the base context is attached, so classes in secondary dex
        // files can be loaded before onCreate.
        MultiDex.install(this)
    }

    override fun feedADMap(): String {
        return "YOUR_FEED_AD_ID"
    }

    override fun splashADMap(): String {
        return "YOUR_SPLASH_AD_ID"
    }

    override fun rewardADMap(): String {
        return "YOUR_REWARD_AD_ID"
    }

    override fun interactionADMap(): String {
        return "YOUR_INTERACTION_AD_ID"
    }

    override fun fullVideoADMap(): String {
        return ""
    }

    override fun pangolinId(): String {
        return "YOUR_PANGOLIN_APP_ID"
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so anything called below that reads App.instance finds it assigned.
        instance = this
        CommonInitializer.init(this)
        ProjectConfig.init(this)
        NetConfig.init(this, this)
        AdManager.init(getCertFileName())
        AppStartup.instance.init(this)
        DownLoadManager.init(this)
        ReceiverManager.registerReceiver(this)
        TeenageModeManager.init(this)
    }

    override fun getChannel(): String {
        return configDelegate.getChannel()
    }

    override fun getVersion(): String {
        return configDelegate.getVersion()
    }

    override fun projectID(): String {
        return configDelegate.projectID()
    }

    override fun appId(): String {
        return configDelegate.appId()
    }

    override fun appClient(): String {
        return configDelegate.appClient()
    }

    override fun appTag(): String {
        return configDelegate.appTag()
    }

    override fun adConfig(context: Context): AdConfig {
        return configDelegate.adConfig(context)
    }

    override fun getResources(): Resources {
        val result = super.getResources()
        val config = result.configuration
        // 固定字体缩放比例为默认值，不随系统字体大小变化
        if (config.fontScale != 1f) {
            //非默认值
            config.fontScale = 1f
            // Writes the forced scale back into the shared Resources, so later calls see 1f and
            // skip this update.
            result.updateConfiguration(config, result.displayMetrics)
        }
        return result
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    override fun isDebug(): Boolean {
        return configDelegate.isDebug()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // At TRIM_MEMORY_UI_HIDDEN the whole Glide memory cache is cleared; every level, including
        // that one, is then passed on to trimMemory.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    override fun adIsInitialized(): Boolean {
        return adInitialized
    }

    /**
     * Mutates and returns the same map, overwriting any existing token, version, channel,
     * appClient or projectId entries. Version and channel come from AppInfo, so they stay empty
     * unless AppInfo.init has run.
     */
    override fun requestCommonParams(params: HashMap<String, Any>): HashMap<String, Any> {
        params.apply {
            put("token", UserManager.token)
            put("version", AppInfo.versionName)
            put("channel", AppInfo.channel)
            put("appClient", appClient())
            put("projectId", projectID())
        }
        return params
    }

    override fun beforeRequest(
        params: HashMap<String, Any>,
        url: String,
    ): HashMap<String, Any> {
        // Replaces any caller-supplied model entry with the device model before the map is copied.
        params["model"]= Build.MODEL
        return sign(params)
    }

    /**
     * Copies every entry into a new HashMap, so the map returned is not the caller's map.
     */
    private fun sign(params: HashMap<String, Any>): HashMap<String, Any> {
        val res = HashMap<String, Any>()
        for (entry in params.entries) {
            res[entry.key] = entry.value
        }
        return res
    }

    override fun beforeResponse(result: String): String {
        // 非JSON对象的响应视为加密数据，需要解密
        return try {
            // A string that parses to a JSON object is returned unchanged. A JSON array or
            // primitive, or text that throws while parsing, goes to CryptoUtil.decrypt with the
            // fixed key.
            val obj = JsonParser.parseString(result)
            if (obj.isJsonObject) {
                result
            } else {
                CryptoUtil.decrypt(result, "YOUR_RESPONSE_KEY")
            }
        } catch (e: Exception) {
            CryptoUtil.decrypt(result, "YOUR_RESPONSE_KEY")
        }
    }
}
