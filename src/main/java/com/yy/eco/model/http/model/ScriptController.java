/*
 * Issues script requests: a paged list of scripts under a studio, optionally filtered by source
 * type, and inserting a script for a store. Both calls use three-segment "/script/script/..."
 * paths, and both put the session fields into the map after their own arguments.
 */
package com.yy.eco.model.http.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.model.http.bean.ScriptIdAndScriptNameVo;
import com.yy.eco.model.http.bean.ScriptPo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class ScriptController extends Controller {

    /**
     * 分页获取组下剧本 ScriptController
     */
    public static Observable<NetworkResponse2<Page<ScriptIdAndScriptNameVo>>> getStudioScriptPage(int pageNum, int pageSize, Long userId, Long studioId, Integer sourceType) {
        Map<String,Object> reqMap = new HashMap<>();
        reqMap.put("pageNum", pageNum);
        reqMap.put("pageSize", pageSize);
        reqMap.put("userId", userId);
        reqMap.put("studioId", studioId);
        // sourceType is a boxed Integer. When it is null, fastjson's default settings omit the key
        // from the body instead of sending null.
        reqMap.put("sourceType", sourceType);
        handleReqArgs(reqMap);
        return sendRequest("/script/script/getStudioScriptPage",JSON.toJSONString(reqMap),new TypeReference<NetworkResponse2<Page<ScriptIdAndScriptNameVo>>>() {});
    }
    /**
     * 插入剧本
     */
    public static Observable<NetworkResponse2<Integer>> insertScriptAndStoreScript(Long userId, Long storeId, ScriptPo scriptPo) {
        Map<String,Object> reqMap = new HashMap<>();
        reqMap.put("userId", userId);
        reqMap.put("storeId", storeId);
        // The ScriptPo is nested whole under "scriptPo", and the reply is parsed as
        // NetworkResponse2<Integer>.
        reqMap.put("scriptPo", scriptPo);
        handleReqArgs(reqMap);
        return sendRequest("/script/script/insertScriptAndStoreScript",JSON.toJSONString(reqMap),new TypeReference<NetworkResponse2<Integer>>() {});
    }

}
