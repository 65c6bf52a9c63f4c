/*
 * Gives a span the theme colour resource and makes a tap on it open the policy page in
 * WebViewActivity.
 */
package unnamed

import android.content.Intent

import com.welveno.base.base.AdBaseActivity
import com.welveno.base.config.AppInfo
import com.welveno.ringelves.ui.web.WebViewActivity
import com.tcyn.ringtonemaster.R

internal class PolicyLinkFixedColorSpanStyle(private val activity: AdBaseActivity<*, *>) : (SpanTextBuilder) -> Unit {
    override fun invoke(spanTextBuilder: SpanTextBuilder) {
        // No ThemeFlags check is made here, so the colour always comes from R.color.colorTheme.
        spanTextBuilder.setColor(colorRes(R.color.colorTheme))
        // The lambda runs only when the span is tapped, so AppInfo.channel is read at tap time.
        spanTextBuilder.setOnClick {
            activity.startActivity(
                Intent(
                    activity,
                    WebViewActivity::class.java
                ).putExtra(
                    "url", "http://dashboard.example/policy?appId=APP_ID&aliasCode=${AppInfo.channel}"
                )
            )
        }
    }
}
