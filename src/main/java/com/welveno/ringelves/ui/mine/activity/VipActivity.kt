/*
 * Shows the member page, whose agreement text is built by SpanTextBuilder from two link spans and
 * set on one TextView. The first link takes its colour and click from LinkSpanStyler1; the second
 * is styled inline with the theme colour and AutoRenewalPageLauncher as its click.
 */
package com.welveno.ringelves.ui.mine.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.tcyn.ringtonemaster.R
import com.welveno.base.base.AdBaseActivity
import unnamed.SpanTextBuilder
import unnamed.appendSpan

/**
 * The member page: links to the member service agreement and the auto-renewal terms.
 */
class VipActivity : AdBaseActivity<Any, Any>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip)
        val builder = SpanTextBuilder()
        appendSpan(builder, "《会员服务协议》", LinkSpanStyler1(this))
        // The lambda gets the builder of this span alone, so its colour and click cover only this
        // label, not the first one.
        appendSpan(builder, "《自动续费服务协议》") {
            it.textColor(getColor(R.color.colorTheme))
            it.onClick(AutoRenewalPageLauncher(this))
        }
        requireViewById<TextView>(R.id.vip_agreement_text).apply {
            text = builder.build()
            // Without LinkMovementMethod the ClickableSpans are drawn but taps never reach their
            // onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun requireActivity(): VipActivity {
        return this
    }
}
