/*
 * A zero-argument action that starts WebViewActivity with the service page address in the "url"
 * extra, and fills the aliasCode query from AppInfo.channel at call time.
 */
package unnamed

import android.content.Intent

import com.welveno.base.base.AdBaseActivity
import com.welveno.base.config.AppInfo
import com.welveno.ringelves.ui.web.WebViewActivity

internal class OpenServiceAgreementAction(private val activity: AdBaseActivity<*, *>) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", "http://dashboard.example/service?appId=APP_ID&aliasCode=${AppInfo.channel}"))
    }
}
