/*
 * Tests the App's Config hooks and app-wide behaviour under Robolectric: channel and vendor
 * detection in AppInfo, the request and response hooks given to NetConfig, the ad, member and
 * black-video flags read from AdManager, UserManager and ThemeFlags, Glide's bitmap pool on memory
 * pressure, and a fixed font scale. All tests share one App and global singletons.
 */
package com.welveno.ringelves

import android.content.ComponentCallbacks2
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import com.bumptech.glide.Glide
import com.welveno.base.config.AppInfo
import com.welveno.base.config.ProjectConfig
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import unnamed.AdManager
import unnamed.NetConfig
import unnamed.ThemeFlags
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * The App that Robolectric built from the manifest, the same one the global configs hold.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Without this reset a flag left true by one test would change the results of the next, since
     * the flags are global.
     */
    @After
    fun resetPlainState() {
        AdManager.blackAdEnabled = false
        AdManager.blackAdPending = false
        AdManager.blackAdBlocked = false
        UserManager.adFree = false
        ThemeFlags.blackVideoOn = false
        ThemeFlags.blackVideoForced = false
    }

    @Test
    fun identityComesFromTheManifestMetaDataAndTheManufacturer() {
        assertEquals("004", AppInfo.channel)
        val metaData = Bundle()
        // Replaces the package's meta-data with a Bundle the test fills, so each AppInfo.init
        // rereads a chosen CHANNEL.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData = metaData
        metaData.putString("CHANNEL", "")
        AppInfo.init(app)
        // An empty CHANNEL keeps the default "004" instead of blanking the channel.
        assertEquals("004", AppInfo.channel)
        metaData.putString("CHANNEL", "017")
        AppInfo.init(app)
        assertEquals("017", AppInfo.channel)
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, AppInfo.versionName)

        // vendorChannel is read after each setManufacturer with no new init, so it follows
        // Build.MANUFACTURER on each read: known makers map to their own entry, any other maker to
        // DEFAULT.
        for ((vendor, channel) in listOf("Xiaomi" to AppInfo.RealChannel.XIAOMI,
                "HUEWAI" to AppInfo.RealChannel.HUEWAI, "samsung" to AppInfo.RealChannel.DEFAULT)) {
            ShadowBuild.setManufacturer(vendor)
            assertEquals(channel, AppInfo.vendorChannel)
        }
    }

    @Test
    fun requestHooksAddCommonParamsAndModelAndDecryptNonJsonResponses() {
        // The Config that the App registered for the network layer.
        val config = NetConfig.config
        val params = hashMapOf<String, Any>("page" to 1)
        // requestCommonParams fills the map it is given and returns that same map, adding token,
        // version, channel, client and project id.
        assertSame(params, config.requestCommonParams(params))
        assertEquals(mapOf("page" to 1, "token" to "", "version" to "1.0.0", "channel" to "004",
            "appClient" to "android", "projectId" to "YOUR_PROJECT_ID"), params)

        // beforeRequest returns a separate map: the params plus Build.MODEL under "model".
        val sent = config.beforeRequest(params, "http://dashboard.example/list")
        assertNotSame(params, sent)
        assertEquals(params + ("model" to Build.MODEL), sent)

        // JSON text passes through unchanged; other text is treated as Base64 of
        // AES/ECB/PKCS5Padding keyed by the MD5 of a key string, built here the same way to check
        // the decrypted result.
        assertEquals("""{"code":0}""", config.beforeResponse("""{"code":0}"""))
        val key = MessageDigest.getInstance("MD5").digest("YOUR_RESPONSE_KEY".toByteArray())
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
        val encrypted = Base64.getEncoder().encodeToString(cipher.doFinal("""{"code":1}""".toByteArray()))
        assertEquals("""{"code":1}""", config.beforeResponse(encrypted))
    }

    @Test
    fun adAndMemberFlagsFollowTheAdLayerUserAndTheme() {
        // isShowBlackAd also needs the ad layer initialised in ProjectConfig's current Config: a
        // fresh App is not, so it stays false even with the ad enabled.
        AdManager.blackAdEnabled = true
        val notInitialized = App()
        ProjectConfig.init(notInitialized)
        assertFalse(app.isShowBlackAd())
        // Putting app back matters, since the App's hooks and later tests read ProjectConfig.
        ProjectConfig.init(app)
        assertTrue(app.isShowBlackAd())
        // Traced: enabled or pending shows the black ad, and blocked turns a pending one off
        // again.
        AdManager.blackAdEnabled = false
        assertFalse(app.isShowBlackAd())
        AdManager.blackAdPending = true
        assertTrue(app.isShowBlackAd())
        AdManager.blackAdBlocked = true
        assertFalse(app.isShowBlackAd())

        // isADFree follows UserManager.adFree.
        assertFalse(app.isADFree())
        UserManager.adFree = true
        assertTrue(app.isADFree())

        // Either black-video flag alone turns isShowAllBlackVideo on.
        assertFalse(app.isShowAllBlackVideo())
        ThemeFlags.blackVideoForced = true
        assertTrue(app.isShowAllBlackVideo())
        ThemeFlags.blackVideoForced = false
        ThemeFlags.blackVideoOn = true
        assertTrue(app.isShowAllBlackVideo())
    }

    @Test
    fun lowMemoryAndHiddenUiEmptyGlidesBitmapPool() {
        val glide = Glide.get(app)
        // Glide listens to the application itself; unhooked, only App's own calls reach it.
        app.unregisterComponentCallbacks(glide)
        // Glide's pool recycles the bitmaps it evicts, so isRecycled shows whether the pool was
        // emptied.
        val pool = glide.bitmapPool
        fun pooled() = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).also { pool.put(it) }
        val beforeLowMemory = pooled()
        assertFalse(beforeLowMemory.isRecycled)
        app.onLowMemory()
        assertTrue(beforeLowMemory.isRecycled)
        val beforeHidden = pooled()
        // TRIM_MEMORY_UI_HIDDEN, not only low memory, is enough to empty the pool.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        assertTrue(beforeHidden.isRecycled)
    }

    @Test
    fun fontScaleStaysOneWhateverTheSystemSets() {
        // App's resources report 1 whatever font scale the configuration is given.
        RuntimeEnvironment.setFontScale(1.3f)
        assertEquals(1f, app.resources.configuration.fontScale)
    }
}
