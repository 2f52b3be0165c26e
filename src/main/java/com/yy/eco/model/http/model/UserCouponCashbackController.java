/*
 * Serves store coupon write-off: a paged list of written-off coupons for a store, and a call that
 * writes off one coupon with remarks. Both send JSON bodies to "/benefit/userCouponCashback/..."
 * paths, and the write-off call parses its reply as an Integer.
 */
package com.yy.eco.model.http.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.model.http.bean.StoreWriteOffCouponListVo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/* * 券返现 */

public class UserCouponCashbackController extends Controller{
    /**
     * 门店核销优惠券列表
     */
    public static Observable<NetworkResponse2<Page<StoreWriteOffCouponListVo>>> selectPageStoreWriteOffCoupon(int pageNo, int pageSize, Long userId, Long storeId){
        Map<String,Object> reqMap = new HashMap<>();
        // Like the store coupon list in CouponBatchController, this page uses the key "pageNo"
        // instead of "pageNum".
        reqMap.put("pageNo",pageNo);
        reqMap.put("pageSize",pageSize);
        reqMap.put("userId",userId);
        reqMap.put("storeId",storeId);
        handleReqArgs(reqMap);
        return sendRequest("/benefit/userCouponCashback/selectPageStoreWriteOffCoupon",JSON.toJSONString(reqMap),new TypeReference<NetworkResponse2<Page<StoreWriteOffCouponListVo>>>() {});
    }

    public static Observable<NetworkResponse2<Integer>> storeWriteOffCoupon(Long userId, Long couponId, String remarks) {
        Map<String,Object> reqMap = new HashMap<>();
        reqMap.put("userId",userId);
        reqMap.put("couponId",couponId);
        // remarks is sent as given, and a null remark is omitted from the JSON by fastjson's
        // default settings.
        reqMap.put("remarks",remarks);
        handleReqArgs(reqMap);
        return sendRequest("/benefit/userCouponCashback/storeWriteOffCoupon",JSON.toJSONString(reqMap),new TypeReference<NetworkResponse2<Integer>>() {});
    }
}
