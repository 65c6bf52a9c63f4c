/*
 * Opens the member web page in WebViewActivity whenever it is invoked as a no-argument callback.
 */
package com.welveno.ringelves.ui.mine.activity

import com.welveno.base.config.AppInfo
import com.welveno.ringelves.ui.web.WebViewActivity

internal class MemberPageLauncher2(private val activity: VipActivity) : Function0<Unit> {
    override fun invoke() {
        // run makes the VipActivity the receiver, so requireActivity() is called on it.
        activity.run {
            WebViewActivity.start(requireActivity(),
                "http://dashboard.example/member?appId=409&aliasCode=${AppInfo.channel}")
        }
    }
}
