/*
 * Builds the launcher's consent screen from two SpanTextBuilders: a privacy line with the intro
 * text and two clickable agreement links, and a permission line with no links. Each style either
 * appends text or colours and clicks the span it is given. The agree button starts VipActivity and
 * closes this screen.
 */
package com.welveno.ringelves.ui.splash

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.tcyn.ringtonemaster.R
import com.welveno.base.base.AdBaseActivity
import com.welveno.ringelves.ui.mine.activity.VipActivity
import unnamed.AppNameSpanStyle
import unnamed.PolicyLinkSpanStyle
import unnamed.PrivacyIntroSpanStyle
import unnamed.ServiceLinkSpanStyle
import unnamed.SpanTextBuilder
import unnamed.appendSpan

/**
 * The launcher: asks for consent to the service agreement and the privacy policy.
 */
class SplashActivity : AdBaseActivity<Any, Any>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val privacy = SpanTextBuilder()
        // Used as a style on the whole builder, it appends the intro before the links, so the
        // links follow it in order.
        PrivacyIntroSpanStyle(privacy)
        appendSpan(privacy, "《用户协议》", ServiceLinkSpanStyle(this))
        appendSpan(privacy, "《隐私政策》", PolicyLinkSpanStyle(this))
        requireViewById<TextView>(R.id.privacy_text).apply {
            text = privacy.build()
            // Needed for the two ClickableSpans to receive taps; the permission line below has
            // none, so it gets no movement method.
            movementMethod = LinkMovementMethod.getInstance()
        }
        val permission = SpanTextBuilder()
        AppNameSpanStyle(permission)
        requireViewById<TextView>(R.id.permission_text).text = permission.build()
        requireViewById<TextView>(R.id.agree_button).setOnClickListener {
            startActivity(Intent(this, VipActivity::class.java))
            // Finishing removes the consent screen, so Back from the member page does not return
            // to it.
            finish()
        }
    }
}
