/*
 * Shared base for the HTTP controllers. Each subclass method fills a map, stamps it with the
 * session identity via handleReqArgs, serializes it to JSON and passes it with a path to
 * sendRequest. sendRequest splits the path into segments and hands them to RequestSender. The
 * TypeReference argument carries the full generic response type through to parsing.
 */
package com.yy.eco.model.http.model;

import com.alibaba.fastjson.TypeReference;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.model.user.UserCenter;

import app.network.api.RequestSender;

import java.util.Map;

import io.reactivex.Observable;

public class Controller {
    /**
     * 生成统一请求参数
     */
    public static Map<String,Object> handleReqArgs(Map<String, Object> map) {
        /**
         * http请求都传递userId deviceId sessionId
         */
        map.put("userId", UserCenter.getInstance().getUserId());
        // These puts overwrite any same-named key already in the map, so a userId a caller put
        // earlier is replaced by UserCenter's value. The map passed in is changed in place and
        // also returned.
        map.put("deviceId",UserCenter.getInstance().getDeviceId());
        map.put("sessionId",UserCenter.getInstance().getSessionId());
        return map;
    }

    /**
     * 发送请求。请求路径去掉首尾的"/"后按"/"拆分，支持2段或3段，其他段数返回null
     *
     * @param requestUrl eg. /script/script/insertScriptAndStoreScript
     * @param reqData    请求body
     */
    public static <T> Observable<NetworkResponse2<T>> sendRequest(String requestUrl, String reqData,TypeReference<NetworkResponse2<T>> typeReference) {
        // Only one leading slash and one trailing slash are removed. For example,
        // "/couponBatch/createCouponBatch" becomes "couponBatch/createCouponBatch" and splits into
        // two segments.
        if (requestUrl.startsWith("/")) {
            requestUrl = requestUrl.substring(1);
        }
        if (requestUrl.endsWith("/")) {
            requestUrl = requestUrl.substring(0, requestUrl.length() - 1);
        }

        String[] arrays = requestUrl.split("/");
        if (arrays.length == 2) {
            return RequestSender.sendRequest(arrays[0], arrays[1], reqData,typeReference);
        } else if (arrays.length == 3) {
            return RequestSender.sendRequest(arrays[0], arrays[1], arrays[2], reqData,typeReference);
        }
        // Any other segment count, such as one or four, returns null instead of an Observable.
        return null;
    }
}
