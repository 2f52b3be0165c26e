/*
 * Maps numeric command ids to request and response bean classes and turns JSON text into an
 * instance of the class found for an id. One shared instance comes from Instance(); its
 * constructor fills both tables, and the two deserialize methods only read them afterwards. A
 * lookup that finds no class logs the id and returns null instead of throwing, so every caller
 * must check the result for null before using it.
 */
package com.yy.eco.model.http.bean;

import com.alibaba.fastjson.JSON;

import app.util.Logger;

import java.util.HashMap;
import java.util.Map;

public class NetworkStore {
    /**
     * Set on the first Instance() call; public, so any code can read or replace it.
     */
    public static NetworkStore store;

    /**
     * Keyed by request command id; each value is the class fastjson builds for that id.
     */
    public Map<Long, Class<? extends NetworkRequest>> networkRequestMap;
    /**
     * Keys come partly from literal numbers and partly from each response class's constructor
     * constant; because this is a HashMap, a repeated key keeps only the class put last.
     */
    public Map<Long, Class<? extends NetworkResponse>> networkResponseMap;


    /**
     * Lazy creation: the first call builds the store and fills both tables, and later calls return
     * that same object.
     */
    public static NetworkStore Instance() {
        if (store == null) {
            store = new NetworkStore();
        }
        return store;
    }

    /**
     * Each instance gets its own freshly filled maps, so calling new directly gives a store
     * separate from the shared one.
     */
    public NetworkStore() {
        networkRequestMap = new HashMap<>();
        {
            networkRequestMap.put(536875018L, NetworkRequest.AuthSignInReq.class);
            networkRequestMap.put(536875020L, NetworkRequest.SendMsgReq.class);
            networkRequestMap.put(536875021L, NetworkRequest.PhoneNumAndCodeLoginReq.class);
            networkRequestMap.put(536875022L, NetworkRequest.UpdatePersonalDataReq.class);
            networkRequestMap.put(1610813441L, NetworkRequest.GetScriptListReq.class);
            networkRequestMap.put(1610813442L, NetworkRequest.GetScriptDetailReq.class);
            networkRequestMap.put(1610747911L, NetworkRequest.GetRoomListReq.class);

            networkRequestMap.put(1610747914L, NetworkRequest.GetNearByRoomListReq.class);
            networkRequestMap.put(1610747905L, NetworkRequest.CreateRoomReq.class);
            networkRequestMap.put(1610747907L, NetworkRequest.LeaveRoomReq.class);
            networkRequestMap.put(1610747909L, NetworkRequest.CheckMyRoomReq.class);
            networkRequestMap.put(1610682370L, NetworkRequest.SelectRoleByVipReq.class);


            networkRequestMap.put(1610682377L, NetworkRequest.ReadyActionReq.class);
            networkRequestMap.put(1610682378L, NetworkRequest.CancelReadyActionReq.class);
            networkRequestMap.put(1610747906L, NetworkRequest.EnterRoomReq.class);

            networkRequestMap.put(1610682417L, NetworkRequest.SendNewMessageReq.class);

            networkRequestMap.put(1610682416L, NetworkRequest.GetNewMessageReq.class);

            networkRequestMap.put(1610813461L, NetworkRequest.DownloadSriptResourceReq.class);

            networkRequestMap.put(1610682379L, NetworkRequest.GameStartReq.class);

            networkRequestMap.put(1610682381L, NetworkRequest.GameOverReq.class);
        }

        networkResponseMap = new HashMap<>();
        {
            networkResponseMap.put(536903690L, NetworkResponse.AuthSignInResp.class);
            networkResponseMap.put(NetworkResponse.SendMsgResp.constructor, NetworkResponse.SendMsgResp.class);
            networkResponseMap.put(536903693L, NetworkResponse.PhoneNumAndCodeLoginResp.class);
            networkResponseMap.put(NetworkResponse.UpdatePersonalDataResp.constructor, NetworkResponse.UpdatePersonalDataResp.class);
            networkResponseMap.put(NetworkResponse.GetScriptListResp.constructor, NetworkResponse.GetScriptListResp.class);
            networkResponseMap.put(NetworkResponse.GetScriptDetailResp.constructor, NetworkResponse.GetScriptDetailResp.class);
            networkResponseMap.put(NetworkResponse.GetRoomListResp.constructor, NetworkResponse.GetRoomListResp.class);

            networkResponseMap.put(NetworkResponse.GetNearByRoomListResp.constructor, NetworkResponse.GetNearByRoomListResp.class);
            networkResponseMap.put(NetworkResponse.CreateRoomResp.constructor, NetworkResponse.CreateRoomResp.class);
            networkResponseMap.put(NetworkResponse.LeaveRoomResp.constructor, NetworkResponse.LeaveRoomResp.class);
            networkResponseMap.put(NetworkResponse.CheckMyRoomResp.constructor, NetworkResponse.CheckMyRoomResp.class);
            networkResponseMap.put(NetworkResponse.SelectRoleByVipResp.constructor, NetworkResponse.SelectRoleByVipResp.class);


            networkResponseMap.put(NetworkResponse.ReadyActionResp.constructor, NetworkResponse.ReadyActionResp.class);
            networkResponseMap.put(NetworkResponse.CancelReadyActionResp.constructor, NetworkResponse.CancelReadyActionResp.class);
            networkResponseMap.put(NetworkResponse.EnterRoomResp.constructor, NetworkResponse.EnterRoomResp.class);
            networkResponseMap.put(536903691L, NetworkResponse.SendNewMessageResp.class);
            networkResponseMap.put(1610711049L, NetworkResponse.GetNewMessageResp.class);
            networkResponseMap.put(NetworkResponse.DownloadScriptResp.constructor, NetworkResponse.DownloadScriptResp.class);
            networkResponseMap.put(NetworkResponse.GameStartResp.constructor, NetworkResponse.GameStartResp.class);
            networkResponseMap.put(NetworkResponse.GameOverResp.constructor, NetworkResponse.GameOverResp.class);


        }
    }

    /**
     * Looks up the class for cmdId, then lets fastjson fill that class's fields from data; for
     * example cmdId 536875018 finds AuthSignInReq and yields an AuthSignInReq.
     */
    public NetworkRequest deserializeNetworkRequest(long cmdId, String data, boolean isCrypto) {
        Class<? extends NetworkRequest> requestClass = networkRequestMap.get(cmdId);
        if (requestClass != null) {
            return JSON.parseObject(data, requestClass);
        } else {
            // Unknown ids are written to standard error rather than Logger, and the caller gets
            // null.
            System.err.println("fail to deserialize NetworkRequest: unknown cmdId=" + cmdId);
            return null;
        }
    }

    /**
     * Same lookup-and-parse as the request path, but against the response table; for example
     * 1610711049 yields a GetNewMessageResp.
     */
    public NetworkResponse deserializeNetworkResponse(long cmdId, String data, boolean isCrypto) {
        Class<? extends NetworkResponse> responseClass = networkResponseMap.get(cmdId);
        if (responseClass != null) {
            return JSON.parseObject(data, responseClass);
        } else {
            // Reported through Logger.error; the caller again receives null.
            Logger.error("fail to deserialize LocalLifeNetworkResponse: unknown cmdId=" + cmdId);
            return null;
        }
    }
}
