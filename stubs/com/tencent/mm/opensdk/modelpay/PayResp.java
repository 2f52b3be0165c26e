// Stand-in for the WeChat SDK (com.tencent.mm.opensdk): WeChat's answer to a payment request.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
}
