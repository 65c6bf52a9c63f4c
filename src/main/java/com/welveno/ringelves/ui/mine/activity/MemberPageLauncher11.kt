/*
 * Opens the member web page in WebViewActivity whenever it is invoked as a no-argument callback.
 */
package com.welveno.ringelves.ui.mine.activity

import com.welveno.base.config.AppInfo
import com.welveno.ringelves.ui.web.WebViewActivity

internal class MemberPageLauncher11(private val activity: VipActivity) : Function0<Unit> {
    override fun invoke() {
        activity.run {
            // The aliasCode value comes from AppInfo.channel at call time, not at construction.
            WebViewActivity.start(requireActivity(),
                "http://dashboard.example/member?appId=409&aliasCode=${AppInfo.channel}")
        }
    }
}
