package com.welveno.ringelves.ui.splash

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.tcyn.ringtonemaster.R
import com.welveno.base.base.AdBaseActivity
import com.welveno.ringelves.ui.mine.activity.VipActivity
import unnamed.AppNameSpanStyle
import unnamed.PrivacyIntroSpanStyle
import unnamed.SpanTextBuilder
import unnamed.ThemeColorSpanStyleB1
import unnamed.ThemeColorSpanStyleB1C
import unnamed.appendSpan

/**
 * The launcher: asks for consent to the service agreement and the privacy policy.
 */
class SplashActivity : AdBaseActivity<Any, Any>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val privacy = SpanTextBuilder()
        PrivacyIntroSpanStyle(privacy)
        appendSpan(privacy, "《用户协议》", ThemeColorSpanStyleB1(this))
        appendSpan(privacy, "《隐私政策》", ThemeColorSpanStyleB1C(this))
        requireViewById<TextView>(R.id.privacy_text).apply {
            text = privacy.build()
            movementMethod = LinkMovementMethod.getInstance()
        }
        val permission = SpanTextBuilder()
        AppNameSpanStyle(permission)
        requireViewById<TextView>(R.id.permission_text).text = permission.build()
        requireViewById<TextView>(R.id.agree_button).setOnClickListener {
            startActivity(Intent(this, VipActivity::class.java))
            finish()
        }
    }
}
