/*
 * Checks under Robolectric that the App named in the manifest starts as on a device: it is
 * App.instance, AppInfo holds its channel and version, it is the Config that ProjectConfig
 * returns, the ad layer reports ready, and the launcher intent names SplashActivity.
 */
package com.welveno.ringelves

import com.welveno.base.config.AppInfo
import com.welveno.base.config.ProjectConfig
import com.welveno.ringelves.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appFromManifestRunsItsInitializersAndNamesTheConsentScreenAsLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertSame(app, App.instance)
        assertEquals("004", AppInfo.channel)
        assertEquals("1.0.0", AppInfo.versionName)
        assertSame(app, ProjectConfig.getConfig())
        // True only after setIsInitialized reached this Config, as AdManager.init does.
        assertTrue(ProjectConfig.getConfig().adIsInitialized())
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
    }
}
