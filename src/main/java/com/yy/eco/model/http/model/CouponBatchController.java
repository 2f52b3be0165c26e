/*
 * Builds coupon-batch requests: creating a batch, listing batches with filters and paging, and
 * paging the coupons offered in one store. Each method puts its arguments into a fresh map under
 * fixed keys, adds the session fields, serializes the map with fastjson and sends it. Every path
 * here has two segments, so sendRequest routes each call to RequestSender's two-segment overload.
 */
package com.yy.eco.model.http.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.model.http.bean.CouponBatch;
import com.yy.eco.model.http.bean.StoreCouponBatchVo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class CouponBatchController extends Controller {
    public static Observable<NetworkResponse2<Long>> createCouponBatch(CouponBatch couponBatch) {
        Map<String,Object> reqMap = new HashMap<>();
        reqMap.put("couponBatch", couponBatch);
        // This runs after the puts, so the session fields are added last. The whole CouponBatch
        // object is nested under one key and serialized as a JSON object.
        handleReqArgs(reqMap);
        // The anonymous TypeReference subclass keeps NetworkResponse2<Long> available at runtime,
        // so the response data is parsed as a Long.
        return sendRequest("/couponBatch/createCouponBatch",JSON.toJSONString(reqMap),new TypeReference<NetworkResponse2<Long>>() {});
    }

    public static Observable<NetworkResponse2<Page<CouponBatch>>> selectCouponBatchPage(Long studioId,
                                                                               Long couponType,
                                                                               Long couponBatchStatus,
                                                                               long invalidTime,
                                                                               Integer discountObjectType,
                                                                               String keyWord,
                                                                               Integer pageNum,
                                                                               Integer pageSize){
        Map<String,Object> reqMap = new HashMap<>();
        reqMap.put("studioId", studioId);
        reqMap.put("couponType", couponType);
        reqMap.put("couponBatchStatus", couponBatchStatus);
        // invalidTime is a primitive long, so it is always present in the JSON. Boxed filters that
        // are null are left out by fastjson's default serialization.
        reqMap.put("invalidTime", invalidTime);
        reqMap.put("discountObjectType", discountObjectType);
        reqMap.put("keyWord", keyWord);
        reqMap.put("pageNum", pageNum);
        reqMap.put("pageSize", pageSize);
        handleReqArgs(reqMap);
        return sendRequest("/couponBatch/getCouponBatchList",JSON.toJSONString(reqMap),new TypeReference<NetworkResponse2<Page<CouponBatch>>>() {});
    }


    /**
     *  分页展示门店内优惠券列表
     * @param pageNo 页码
     * @param pageSize 每页数据条数
     * @param userId 用户id
     * @param storeId 门店id
     */
    public static Observable<NetworkResponse2<Page<StoreCouponBatchVo>>> selectPageStoreCouponBatch(int pageNo, int pageSize, Long userId, Long storeId) {
        Map<String,Object> reqMap = new HashMap<>();
        // This endpoint takes "pageNo", not the "pageNum" that the batch list above uses. Changing
        // the key changes what the endpoint receives.
        reqMap.put("pageNo", pageNo);
        reqMap.put("pageSize", pageSize);
        reqMap.put("userId", userId);
        reqMap.put("storeId", storeId);
        handleReqArgs(reqMap);
        return sendRequest("/couponBatch/selectPageStoreCouponBatch",JSON.toJSONString(reqMap),new TypeReference<NetworkResponse2<Page<StoreCouponBatchVo>>>() {});
    }
}
