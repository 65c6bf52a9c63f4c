/*
 * Drives SplashActivity, VipActivity and WebViewActivity under Robolectric and inspects the spans
 * SpanTextBuilder leaves in their TextViews. Each link label must carry exactly one colour span
 * and one ClickableSpan, and tapping it must start WebViewActivity with a url for the app and
 * channel. ThemeFlags skins are global, so they are cleared after every test.
 */
package com.welveno.ringelves

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.tcyn.ringtonemaster.R
import com.welveno.ringelves.ui.mine.activity.VipActivity
import com.welveno.ringelves.ui.splash.SplashActivity
import com.welveno.ringelves.ui.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppNameSpanStyle
import unnamed.PrivacyIntroSpanStyle
import unnamed.SpanTextBuilder
import unnamed.ThemeFlags

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @After
    fun clearSkins() {
        // Otherwise skins set by the colour test would recolour links in tests run after it.
        ThemeFlags.skins.clear()
    }

    /**
     * Runs a style on a fresh builder to get the text it appends, so expected texts follow the
     * style without copying it.
     */
    private fun textOf(style: (SpanTextBuilder) -> Unit) = SpanTextBuilder().also(style).build().toString()

    /**
     * Finds label in the view's text and returns the colour of its ForegroundColorSpan with its
     * ClickableSpan; single fails when either span is missing or doubled.
     */
    private fun Activity.link(viewId: Int, label: String): Pair<Int, ClickableSpan> {
        val text = requireViewById<TextView>(viewId).text as Spanned
        val start = text.indexOf(label)
        assertTrue(label, start >= 0)
        val end = start + label.length
        return text.getSpans(start, end, ForegroundColorSpan::class.java).single().foregroundColor to
            text.getSpans(start, end, ClickableSpan::class.java).single()
    }

    /** Taps the link and returns the url of the WebViewActivity that it starts. */
    private fun Activity.tap(viewId: Int, label: String): String? {
        // Calls onClick directly with the TextView, without touch handling.
        link(viewId, label).second.onClick(requireViewById(viewId))
        // Takes the recorded start, so the next tap is checked against its own activity.
        val started = shadowOf(this).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        return started.getStringExtra("url")
    }

    @Test
    fun consentScreenShowsTheAgreementsAndOpensThemOrTheVipPage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The privacy text is the intro style's text followed directly by the two labels.
        assertEquals(textOf(PrivacyIntroSpanStyle) + "《用户协议》《隐私政策》",
            splash.requireViewById<TextView>(R.id.privacy_text).text.toString())
        assertEquals(textOf(AppNameSpanStyle), splash.requireViewById<TextView>(R.id.permission_text).text.toString())
        val theme = splash.getColor(R.color.colorTheme)
        assertEquals(theme, splash.link(R.id.privacy_text, "《用户协议》").first)
        assertEquals(theme, splash.link(R.id.privacy_text, "《隐私政策》").first)
        // The consent links carry appId APP_ID and aliasCode "004", while the member links below
        // carry appId 409.
        assertEquals("http://dashboard.example/service?appId=APP_ID&aliasCode=004", splash.tap(R.id.privacy_text, "《用户协议》"))
        assertEquals("http://dashboard.example/policy?appId=APP_ID&aliasCode=004", splash.tap(R.id.privacy_text, "《隐私政策》"))

        // The listener starts VipActivity and finishes the splash.
        splash.requireViewById<TextView>(R.id.agree_button).performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun vipPageLinksOpenTheMemberAndAutoRenewalPagesForTheChannel() {
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        assertEquals(vip.getColor(R.color.colorTheme), vip.link(R.id.vip_agreement_text, "《会员服务协议》").first)
        assertEquals("http://dashboard.example/member?appId=409&aliasCode=004", vip.tap(R.id.vip_agreement_text, "《会员服务协议》"))
        assertEquals("http://dashboard.example/auto_renewal?appId=409&aliasCode=004",
            vip.tap(R.id.vip_agreement_text, "《自动续费服务协议》"))
    }

    @Test
    fun webPageLoadsTheUrlItIsStartedWith() {
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        WebViewActivity.start(vip, "http://dashboard.example/member?appId=409&aliasCode=004")
        // The recorded intent is handed to a new WebViewActivity, as the system would deliver it.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(vip).nextStartedActivity).setup().get()
        // The WebView is the content frame's only child because onCreate sets it as the content
        // view.
        val webView = web.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("http://dashboard.example/member?appId=409&aliasCode=004", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun linkColoursFollowTheSkinsFirstMatchInEachStylesOrder() {
        // Each call starts a new SplashActivity because the styles read ThemeFlags when onCreate
        // builds the text.
        fun colours(vararg skins: String): List<Int> {
            ThemeFlags.skins.clear()
            ThemeFlags.skins.addAll(skins)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            return listOf("《用户协议》", "《隐私政策》").map { splash.link(R.id.privacy_text, it).first }
        }
        // Each link style checks the skins in its own order and takes its first match: with bronze
        // and cyan both on, the user agreement takes bronze's colour and the policy takes cyan's.
        assertEquals(listOf(0xFF8062FF.toInt(), 0xFF8062FF.toInt()), colours("purple"))
        assertEquals(listOf(0xFF6C2EFF.toInt(), 0xFF6C2EFF.toInt()), colours("violet"))
        assertEquals(listOf(0xFFD09B46.toInt(), 0xFF34FFEF.toInt()), colours("bronze", "cyan"))
    }
}
