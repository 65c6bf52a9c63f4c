/*
 * Colours a span by the first ThemeFlags check that returns true and falls back to
 * R.color.colorTheme, then makes a tap on it open the service page in WebViewActivity. The colour
 * is fixed when invoke runs. The click lambda builds the Intent and reads AppInfo.channel only
 * when the span is tapped. PolicyLinkSpanStyle runs the same flag chain in a different order and
 * opens the policy page.
 */
package unnamed

import android.content.Intent
import android.graphics.Color

import com.welveno.base.base.AdBaseActivity
import com.welveno.base.config.AppInfo
import com.welveno.ringelves.ui.web.WebViewActivity
import com.tcyn.ringtonemaster.R

internal class ServiceLinkSpanStyle(private val activity: AdBaseActivity<*, *>) : (SpanTextBuilder) -> Unit {
    override fun invoke(spanTextBuilder: SpanTextBuilder) {
        // The when branches are checked from top to bottom and the first true flag wins. If no
        // flag is true, the colour resource is used.
        spanTextBuilder.setColor(
            when {
                                        ThemeFlags.isBlue() -> Color.parseColor("#0E4CEC")

                                        ThemeFlags.isTeal() -> Color.parseColor("#28C59B")

                                        ThemeFlags.isGreen() -> Color.parseColor("#00BE6F")

                                        ThemeFlags.isMint() -> Color.parseColor("#70DA97")

                                        ThemeFlags.isDeepBlue() -> Color.parseColor("#0061FF")

                                        // This gives the same value as the Mint branch, so it only
                                        // matters when Mint is false.
                                        ThemeFlags.isMintAlt() -> Color.parseColor("#70DA97")

                                        ThemeFlags.isAzure() -> Color.parseColor("#2979FF")

                                        // Red is checked before Emerald here, the reverse of
                                        // PolicyLinkSpanStyle. With both flags true, this class
                                        // picks #FF4C4C and that class picks #00CC73.
                                        ThemeFlags.isRed() -> Color.parseColor("#FF4C4C")

                                        ThemeFlags.isEmerald() -> Color.parseColor("#00CC73")

                                        ThemeFlags.isIndigo() -> Color.parseColor("#5B6AF9")

                                        ThemeFlags.isPurple() -> parseHexColor("#FF8062FF")

                                        // Bronze is checked before Cyan here, so with both flags
                                        // true this class picks #D09B46.
                                        ThemeFlags.isBronze() -> parseHexColor("#D09B46")

                                        ThemeFlags.isCyan() -> parseHexColor("#FF34FFEF")

                                        // Color.parseColor reads eight hex digits as alpha then
                                        // RGB, so the leading FF means fully opaque.
                                        ThemeFlags.isOrange() -> Color.parseColor("#FFFF591F")

                                        ThemeFlags.isCrimson() -> Color.parseColor("#FFF83937")

                                        ThemeFlags.isViolet() -> parseHexColor("#6C2EFF")

                                        else -> colorRes(R.color.colorTheme)
                                    }
        )
        // The Intent is built inside the tap handler, so each tap starts a new WebViewActivity.
        spanTextBuilder.setOnClick {
            activity.startActivity(
                Intent(
                    activity,
                    WebViewActivity::class.java
                ).putExtra(
                    "url", "http://dashboard.example/service?appId=APP_ID&aliasCode=${AppInfo.channel}"
                )
            )
        }
    }
}
