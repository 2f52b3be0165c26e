/*
 * Reads and writes a user's recently used scripts: a paged, filterable list, plus batch and single
 * save-or-update calls. Every method follows the same order: fill a fresh map, add the session
 * fields, serialize, then send to a "/script/scriptRecentUse/..." path. Both write calls parse
 * their reply as an Integer.
 */
package com.yy.eco.model.http.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.yy.comm.net.http.bean.NetworkResponse2;
import com.yy.eco.model.http.bean.ScriptIdAndScriptNameVo;
import com.yy.eco.model.http.bean.ScriptRecentUseSaveOrUpdateBatchPo;
import com.yy.eco.model.http.bean.ScriptRecentUseSaveOrUpdatePo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class ScriptRecentUseController extends Controller {
    /**
     * 最近使用的剧本 ScriptRecentUseController
     */
    public static Observable<NetworkResponse2<Page<ScriptIdAndScriptNameVo>>> getRecentlyScriptPage(int pageNum, int pageSize, Long userId, Integer issuanceType, Long studioId, String scriptTitle) {
        Map<String,Object> reqMap = new HashMap<>();
        reqMap.put("pageNum", pageNum);
        reqMap.put("pageSize", pageSize);
        reqMap.put("userId", userId);
        reqMap.put("issuanceType", issuanceType);
        reqMap.put("studioId", studioId);
        // scriptTitle and the other boxed filters may be null, and fastjson leaves null entries
        // out of the JSON by default.
        reqMap.put("scriptTitle", scriptTitle);

        handleReqArgs(reqMap);
        return sendRequest("/script/scriptRecentUse/getRecentlyScriptPage", JSON.toJSONString(reqMap), new TypeReference<NetworkResponse2<Page<ScriptIdAndScriptNameVo>>>() {
        });
    }

    /**
     * 批量保存或修改
     */
    public static Observable<NetworkResponse2<Integer>> saveOrUpdateBatchScriptRecentUse(Long userId, ScriptRecentUseSaveOrUpdateBatchPo scriptRecentUseSaveOrUpdateBatchPo) {
        Map<String,Object> reqMap = new HashMap<>();
        reqMap.put("userId", userId);
        // The batch object goes under the key "batchPo", not under its class name. Renaming this
        // key changes the request body the endpoint receives.
        reqMap.put("batchPo", scriptRecentUseSaveOrUpdateBatchPo);
        handleReqArgs(reqMap);
        return sendRequest("/script/scriptRecentUse/saveOrUpdateBatchScriptRecentUse", JSON.toJSONString(reqMap), new TypeReference<NetworkResponse2<Integer>>() {
        });
    }

    /**
     * 保存或修改
     */
    public static Observable<NetworkResponse2<Integer>> saveOrUpdateScriptRecentUse(Long userId, ScriptRecentUseSaveOrUpdatePo scriptRecentUseSaveOrUpdatePo) {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("userId", userId);
        // The single-record variant uses the key "saveOrUpdatePo". The two write calls differ only
        // in this key, the payload type and the path.
        reqMap.put("saveOrUpdatePo", scriptRecentUseSaveOrUpdatePo);
        handleReqArgs(reqMap);
        return sendRequest("/script/scriptRecentUse/saveOrUpdateScriptRecentUse", JSON.toJSONString(reqMap), new TypeReference<NetworkResponse2<Integer>>() {
        });
    }


}
