/*
 * Holds app-wide version and channel data that init fills from a Context: it reads the package
 * version name, reads a channel string through ChannelUtil, and maps the device manufacturer to a
 * RealChannel. Until init runs, channel and versionName stay empty and realChannel stays DEFAULT,
 * so init must be called first.
 */
package com.welveno.base.config

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.welveno.base.util.LogUtil
import java.util.Locale
import unnamed.ChannelUtil

object AppInfo {
    var channel: String = ""
        private set
    private var version: String = ""
    private var realChannel = RealChannel.DEFAULT

    /**
     * Returns "004" both when readChannel gives null and when it gives an empty string, so the
     * result is never empty.
     */
    private fun getChannelName(context: Context): String {
        // 未读取到渠道或渠道为空时，默认使用"004"
        var name = ChannelUtil.readChannel(context)
            ?: return "004"
        if (name.length == 0) {
            name = "004"
        }
        return name
    }

    val versionName: String
        get() = version

    val vendorChannel: RealChannel
        get() {
            // The manufacturer is lowercased and matched by substring, so "Xiaomi" becomes
            // "xiaomi" and matches XIAOMI. The first match in the order below wins, and no match
            // gives DEFAULT.
            val vendor = Build.MANUFACTURER.lowercase(Locale.getDefault())
            if (TextUtils.isEmpty(vendor)) {
                return RealChannel.DEFAULT
            }
            LogUtil.d("当前手机厂商", vendor)
            if (vendor.contains("HUEWAI".lowercase(Locale.getDefault()))) {
                return RealChannel.HUEWAI
            } else if (vendor.contains("VIVO".lowercase(Locale.getDefault()))) {
                return RealChannel.VIVO
            } else if (vendor.contains("XIAOMI".lowercase(Locale.getDefault()))) {
                return RealChannel.XIAOMI
            } else if (vendor.contains("OPPO".lowercase(Locale.getDefault()))) {
                return RealChannel.OPPO
            }

            return RealChannel.DEFAULT
        }

    fun init(context: Context) {
        version = getVersionName(context)
        channel = getChannelName(context)
        realChannel = vendorChannel
    }

    /**
     * A failed package lookup and a null versionName both yield an empty string.
     */
    private fun getVersionName(context: Context): String {
        try {
            val pm = context.packageManager
            return pm.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
        }
        return ""
    }

    enum class RealChannel(var value: String) {
        //001 oppo
        //002 vivo
        //003 小米
        //004 华为
        //000 default
        OPPO("001"), VIVO("002"), XIAOMI("003"), HUEWAI("004"), DEFAULT("000"),
    }
}
