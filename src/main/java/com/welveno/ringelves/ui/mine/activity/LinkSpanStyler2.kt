package com.welveno.ringelves.ui.mine.activity

import com.tcyn.ringtonemaster.R
import unnamed.SpanTextBuilder

// Colours the link in the theme colour and opens the member page when tapped.
internal class LinkSpanStyler2(private val activity: VipActivity) : Function1<SpanTextBuilder, Unit> {
    override fun invoke(span: SpanTextBuilder) {
        activity.run {
            span.textColor(getColor(R.color.colorTheme))
            // A new launcher is bound to this activity per span; the channel is read only on tap.
            span.onClick(MemberPageLauncher9(activity))
        }
    }
}
