/*
 * Sends the scanned text of a store coupon QR code, with a user id and the session fields, to the
 * coupon scan endpoint and parses the reply as ScanUserStoreCouponQrCodeVo.
 */
package com.yy.eco.model.http.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.model.http.bean.ScanUserStoreCouponQrCodeVo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class CouponController extends Controller {

    /**
     * @param userId 用户标识
     * @param couponQrCodeStr 优惠券二维码字符串
     */
    public static Observable<NetworkResponse2<ScanUserStoreCouponQrCodeVo>> scanUserStoreCouponQrCode(Long userId, String couponQrCodeStr) {
        Map<String,Object> reqMap = new HashMap<>();
        reqMap.put("userId", userId);
        // The QR string is placed as-is in the JSON body; it is not parsed or checked here.
        reqMap.put("couponQrCodeStr", couponQrCodeStr);
        handleReqArgs(reqMap);
        return sendRequest("/coupon/scanUserStoreCouponQrCode",JSON.toJSONString(reqMap),new TypeReference<NetworkResponse2<ScanUserStoreCouponQrCodeVo>>() {});
    }
}
