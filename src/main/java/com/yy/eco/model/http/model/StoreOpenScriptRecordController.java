/*
 * Fetches one page of room comments for a store's open-script records. It sends pageNum, pageSize,
 * userId and storeId plus the session fields, and parses the data as a Page of
 * StoreOpenScriptRoomCommentVo.
 */
package com.yy.eco.model.http.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.model.http.bean.StoreOpenScriptRoomCommentVo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/* * 门店开本记录 */
public class StoreOpenScriptRecordController extends Controller{

    /**
     * 分页获取门店、厅房间评论
     * @param userId 用户id
     * @param storeId 门店id
     */
    public static Observable<NetworkResponse2<Page<StoreOpenScriptRoomCommentVo>>> getStoreOpenScriptRoomCommentPage(int pageNum, int pageSize, Long userId, Long storeId){
        // handleReqArgs later writes UserCenter's userId under the same key, so the userId
        // argument put here does not survive.
        Map<String,Object> reqMap = new HashMap<>();
        reqMap.put("pageNum", pageNum);
        reqMap.put("pageSize", pageSize);
        reqMap.put("userId", userId);
        reqMap.put("storeId", storeId);
        handleReqArgs(reqMap);
        return sendRequest("/store/storeOpenScriptRecord/getStoreOpenScriptRoomCommentPage",JSON.toJSONString(reqMap),new TypeReference<NetworkResponse2<Page<StoreOpenScriptRoomCommentVo>>>() {});

    }

}
