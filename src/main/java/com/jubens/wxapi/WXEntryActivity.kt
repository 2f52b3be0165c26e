package com.jubens.wxapi

import android.app.Activity
import app.util.AppUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's entry screen; holds the app's WeChat link that the pay and mini program screens use.
 */
class WXEntryActivity : Activity() {
    companion object {
        private const val APP_ID = "WX_APP_ID_PLACEHOLDER"
        var api: IWXAPI? = null
        var miniProgramLaunching = false

        @JvmStatic
        fun getAppId(): String = APP_ID

        @JvmStatic
        fun prepareWxApi(): IWXAPI =
            api ?: WXAPIFactory.createWXAPI(AppUtils.getAppContext(), APP_ID).also { it.registerApp(APP_ID); api = it }

        @JvmStatic
        fun prepareMiniProgramLaunch() {
            miniProgramLaunching = true
        }
    }
}
