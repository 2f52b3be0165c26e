package com.jubens.wxapi

import android.app.Activity
import android.os.Bundle
import app.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's entry screen; holds the app's WeChat link that the pay and mini program screens use, and
 * hands WeChat's answers on: a payment's as "WXPayResp", a launched mini program's return as "wx_minprogram_pay".
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareWxApi().handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is PayResp) {
            LiveEventBus.get<Any>("WXPayResp").post(resp)
        } else if (resp is WXLaunchMiniProgram.Resp && miniProgramLaunching) {
            miniProgramLaunching = false
            LiveEventBus.get<Any>("wx_minprogram_pay").post(resp)
        }
    }
}
