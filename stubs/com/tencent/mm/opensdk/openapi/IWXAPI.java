// Stand-in for the WeChat SDK (com.tencent.mm.opensdk): the link to the WeChat app.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Whether WeChat took the request. */
    boolean sendReq(BaseReq req);

    /** Hands the answer WeChat put into the intent to the handler; false when the intent holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
