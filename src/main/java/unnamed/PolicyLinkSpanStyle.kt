package unnamed

import android.content.Intent
import android.graphics.Color

import com.welveno.base.base.AdBaseActivity
import com.welveno.base.config.AppInfo
import com.welveno.ringelves.ui.web.WebViewActivity
import com.tcyn.ringtonemaster.R

/**
 * Same theme colour lookup as ServiceLinkSpanStyle, but a tap on this span opens the policy page
 * instead.
 */
internal class PolicyLinkSpanStyle(private val activity: AdBaseActivity<*, *>) : (SpanTextBuilder) -> Unit {

    /**
     * appendSpan hands this a fresh builder for each span, so colour and click never carry over to
     * the next span.
     */
    override fun invoke(spanTextBuilder: SpanTextBuilder) {
        // Branches are checked top to bottom and the first true flag wins. The order here differs
        // from ServiceLinkSpanStyle, so the two can pick different colours when several flags are
        // true.
        spanTextBuilder.setColor(
            when {
                                        ThemeFlags.isBlue() -> Color.parseColor("#0E4CEC")

                                        ThemeFlags.isTeal() -> Color.parseColor("#28C59B")

                                        ThemeFlags.isGreen() -> Color.parseColor("#00BE6F")

                                        ThemeFlags.isMint() -> Color.parseColor("#70DA97")

                                        ThemeFlags.isDeepBlue() -> Color.parseColor("#0061FF")

                                        // Same colour as Mint, so with either skin on, the link
                                        // looks the same.
                                        ThemeFlags.isMintAlt() -> Color.parseColor("#70DA97")

                                        ThemeFlags.isAzure() -> Color.parseColor("#2979FF")

                                        // Emerald comes before Red here and after it in
                                        // ServiceLinkSpanStyle. With both skins on, this link gets
                                        // #00CC73 and the service link gets #FF4C4C.
                                        ThemeFlags.isEmerald() -> Color.parseColor("#00CC73")

                                        ThemeFlags.isRed() -> Color.parseColor("#FF4C4C")

                                        ThemeFlags.isIndigo() -> Color.parseColor("#5B6AF9")

                                        // An eight-digit string is #AARRGGBB, so "#FF8062FF" is
                                        // opaque.
                                        ThemeFlags.isPurple() -> parseHexColor("#FF8062FF")

                                        ThemeFlags.isCyan() -> parseHexColor("#FF34FFEF")

                                        // Bronze is checked after Cyan here, while
                                        // ServiceLinkSpanStyle checks it before.
                                        ThemeFlags.isBronze() -> parseHexColor("#D09B46")

                                        // parseHexColor only calls Color.parseColor, so this gives
                                        // the same colour as ServiceLinkSpanStyle's Orange branch.
                                        ThemeFlags.isOrange() -> parseHexColor("#FFFF591F")

                                        ThemeFlags.isCrimson() -> Color.parseColor("#FFF83937")

                                        ThemeFlags.isViolet() -> parseHexColor("#6C2EFF")

                                        else -> colorRes(R.color.colorTheme)
                                    }
        )
        // The URL is built when the span is tapped, so it uses the channel value at that moment.
        spanTextBuilder.setOnClick {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", "http://dashboard.example/policy?appId=APP_ID&aliasCode=${AppInfo.channel}"))
        }
    }
}
