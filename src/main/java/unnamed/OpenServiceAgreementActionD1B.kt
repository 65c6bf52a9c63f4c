/*
 * A zero-argument action that starts WebViewActivity from the held activity and passes the service
 * page address under the "url" extra.
 */
package unnamed

import android.content.Intent

import com.welveno.base.base.AdBaseActivity
import com.welveno.base.config.AppInfo
import com.welveno.ringelves.ui.web.WebViewActivity

internal class OpenServiceAgreementActionD1B(private val activity: AdBaseActivity<*, *>) : () -> Unit {
    override fun invoke() {
        // AppInfo.channel is read on every invoke, not at construction, so aliasCode carries its
        // current value.
        activity.startActivity(
            Intent(
                activity, WebViewActivity::class.java
            ).putExtra(
                "url",
                "http://dashboard.example/service?appId=APP_ID&aliasCode=${AppInfo.channel}"
            )
        )
    }
}
