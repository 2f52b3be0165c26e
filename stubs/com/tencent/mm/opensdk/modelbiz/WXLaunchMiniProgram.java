// Stand-in for the WeChat SDK (com.tencent.mm.opensdk): opening a mini program.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXLaunchMiniProgram {
    public static class Req extends BaseReq {
        public String userName;
        public String path;
        public int miniprogramType;
    }

    /** The answer when the mini program returns to the app. */
    public static class Resp extends BaseResp {
    }
}
