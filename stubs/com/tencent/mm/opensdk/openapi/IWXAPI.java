// Stand-in for the WeChat SDK (com.tencent.mm.opensdk): the link to the WeChat app.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Whether WeChat took the request. */
    boolean sendReq(BaseReq req);
}
