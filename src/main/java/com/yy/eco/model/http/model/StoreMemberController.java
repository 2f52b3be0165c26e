/*
 * Handles store members: a paged member list for a store, optionally narrowed by storeRole, and
 * inserting a member. The insert call parses its reply back into a StoreMember. Both calls go
 * through three-segment "/store/storeMember/..." paths, and each adds the session fields last, so
 * those fields replace any same-named argument.
 */
package com.yy.eco.model.http.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.model.http.bean.StoreMember;
import com.yy.eco.model.http.bean.StoreMemberListVO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class StoreMemberController extends Controller {

    /**
     *  门店、厅成员列表StoreMemberController
     */
    public static Observable<NetworkResponse2<Page<StoreMemberListVO>>> getStoreMemberPage(int pageNum,
                                                                                  int pageSize,
                                                                                  Long userId,
                                                                                  Long storeId,
                                                                                  Integer storeRole) {
        Map<String,Object> reqMap = new HashMap<>();
        // Paging here uses "pageNum". pageNum and pageSize are primitives, so both keys are always
        // present in the body.
        reqMap.put("pageNum", pageNum);
        reqMap.put("pageSize", pageSize);
        reqMap.put("userId", userId);
        reqMap.put("storeId", storeId);
        // storeRole is boxed, so a null role is left out of the JSON by fastjson's defaults.
        reqMap.put("storeRole", storeRole);
        handleReqArgs(reqMap);
        return sendRequest("/store/storeMember/getStoreMemberPage",JSON.toJSONString(reqMap),new TypeReference<NetworkResponse2<Page<StoreMemberListVO>>>() {});
    }


    /**
     *  插入门店成员 StoreMemberController
     */
    public static Observable<NetworkResponse2<StoreMember>> insertStoreMember(StoreMember storeMember, Long userId) {
        Map<String,Object> reqMap = new HashMap<>();
        // The StoreMember is nested under "storeMember". The TypeReference below parses the
        // reply's data back into a StoreMember.
        reqMap.put("storeMember", storeMember);
        reqMap.put("userId", userId);
        handleReqArgs(reqMap);
        return sendRequest("/store/storeMember/insertStoreMember",JSON.toJSONString(reqMap),new TypeReference<NetworkResponse2<StoreMember>>() {});
    }


}
