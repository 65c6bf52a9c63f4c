/*
 * A zero-argument action that starts WebViewActivity from the held activity and passes the policy
 * page address under the "url" extra.
 */
package unnamed

import android.content.Intent

import com.welveno.base.base.AdBaseActivity
import com.welveno.base.config.AppInfo
import com.welveno.ringelves.ui.web.WebViewActivity

internal class OpenPrivacyPolicyActionC1D(private val activity: AdBaseActivity<*, *>) : () -> Unit {
    override fun invoke() {
        // AppInfo.channel is read each time invoke runs, so aliasCode reflects its value at that
        // moment.
        activity.startActivity(
            Intent(
                activity, WebViewActivity::class.java
            ).putExtra(
                "url", "http://dashboard.example/policy?appId=APP_ID&aliasCode=${AppInfo.channel}"
            )
        )
    }
}
