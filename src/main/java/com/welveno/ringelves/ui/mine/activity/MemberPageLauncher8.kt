/*
 * Opens the member web page in WebViewActivity; LinkSpanStyler1 hands a new instance to its span
 * as the tap handler.
 */
package com.welveno.ringelves.ui.mine.activity

import com.welveno.base.config.AppInfo
import com.welveno.ringelves.ui.web.WebViewActivity

internal class MemberPageLauncher8(private val activity: VipActivity) : Function0<Unit> {
    override fun invoke() {
        activity.run {
            // AppInfo.channel is read on each tap, not when the span is built.
            WebViewActivity.start(requireActivity(),
                "http://dashboard.example/member?appId=409&aliasCode=${AppInfo.channel}")
        }
    }
}
