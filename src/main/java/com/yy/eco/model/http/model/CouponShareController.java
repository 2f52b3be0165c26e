/*
 * Posts a new coupon share for a store and parses the server's reply as CouponShareInfoVo. The
 * path "/benefit/couponShare/..." has three segments, so sendRequest uses RequestSender's
 * three-segment overload.
 */
package com.yy.eco.model.http.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.model.http.bean.CouponShareInfoVo;
import com.yy.eco.model.http.bean.CouponSharePo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/* * 优惠券共享 CouponShareController */
public class CouponShareController extends Controller {
    public static Observable<NetworkResponse2<CouponShareInfoVo>> storeInsertCouponShare(Long userId,Long storeId,CouponSharePo couponSharePo) {
        Map<String,Object> reqMap = new HashMap<>();
        reqMap.put("userId", userId);
        reqMap.put("storeId", storeId);
        // The CouponSharePo is nested whole under "couponSharePo", so fastjson serializes its own
        // fields inside that object.
        reqMap.put("couponSharePo",couponSharePo);
        handleReqArgs(reqMap);
        return sendRequest("/benefit/couponShare/storeInsertCouponShare",JSON.toJSONString(reqMap),new TypeReference<NetworkResponse2<CouponShareInfoVo>>(){});
    }

}
