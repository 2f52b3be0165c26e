// Stand-in for the WeChat SDK (com.tencent.mm.opensdk): no WeChat app is here, so requests are not taken and
// nothing is paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            // An answer comes back as the intent's "wx.command" ("pay" or "miniProgram") and "wx.errCode".
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                String command = intent == null ? null : intent.getStringExtra("wx.command");
                BaseResp resp = "pay".equals(command) ? new PayResp()
                        : "miniProgram".equals(command) ? new WXLaunchMiniProgram.Resp() : null;
                if (resp == null) {
                    return false;
                }
                resp.errCode = intent.getIntExtra("wx.errCode", -1);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
