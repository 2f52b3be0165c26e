/*
 * Part of the stand-in server (see StandInServer): more of the rooms area's answers, beside server.Rooms
 * and server.RoomsArea.
 * - GetShareLinkReq: the room's share page, on the server's h5/ path (which nothing serves), with the room's
 *   invitation key as the jubens: link carries it (qrstring=).
 * - A script code (".../r/{scriptId}?...&type=1", ScanScriptQrcodeReq): the script's id, dmFlag when the caller works
 *   in a store ("storeMember" records, MineArea.MEMBER), storeFlag when the caller masters one (storeRole 20);
 *   a channel code (".../r/{id}", ScanChannelQrcodeReq): the "channel" record of that id (scriptId, storeId), the same
 *   flags. CheckDMStoreAuthReq: authStatus 2 when the caller works in that store, else 0; ApplyDMStoreAuthReq makes the
 *   caller a DM of the store (a "storemember" of role 30, as HomeArea's manager adds one).
 * - GetUserAffiliationStoreListReq: the caller's stores, authStatus 2 (the script is authorised) when the store's
 *   scriptIds hold the script, else 0; ScriptDetailReq: the script as ScriptVO and its roles.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RoomsMore {

    static final Pattern SCRIPT_CODE = Pattern.compile("/r/(\\d+)");

    public static void register() {
        Handlers.on(NetworkRequest.GetShareLinkReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId);
            return room == null ? Handlers.error(2, "no such room") : call.answer()
                    .fluentPut("link", call.server.baseUrl() + "h5/room?qrstring=" + room.getString("qrString"));
        });
        Handlers.on(NetworkRequest.ScanScriptQrcodeReq.class, (call, req) -> {
            Matcher code = SCRIPT_CODE.matcher(String.valueOf(req.qrCodeUrl));
            JSONObject script = code.find() ? call.store().find("script", "scriptId", Long.parseLong(code.group(1))) : null;
            if (script == null) {
                return Handlers.error(2, "unknown script code");
            }
            return flags(call).fluentPut("scriptId", script.getLongValue("scriptId"));
        });
        Handlers.on(NetworkRequest.ScanChannelQrcodeReq.class, (call, req) -> {
            Matcher code = SCRIPT_CODE.matcher(String.valueOf(req.qrCodeUrl));
            JSONObject channel = code.find() ? call.store().find("channel", "id", Long.parseLong(code.group(1))) : null;
            if (channel == null) {
                return Handlers.error(2, "unknown channel code");
            }
            return flags(call).fluentPut("channelId", channel.getString("id")).fluentPut("scriptId", channel.getLongValue("scriptId"))
                    .fluentPut("storeId", channel.getLongValue("storeId"));
        });
        Handlers.on(NetworkRequest.ApplyDMStoreAuthReq.class, (call, req) -> {
            JSONObject store = call.store().find("store", "storeId", req.storeId);
            if (store == null) {
                return Handlers.error(404, "no such store");
            }
            call.store().add("storemember", new JSONObject().fluentPut("userId", call.userId()).fluentPut("storeId", req.storeId)
                    .fluentPut("storeRole", 30).fluentPut("storeName", store.getString("storeName")));
            return call.answer();
        });
        Handlers.on(NetworkRequest.CheckDMStoreAuthReq.class, (call, req) -> call.answer().fluentPut("authStatus",
                call.store().find("storemember", m -> m.getLongValue("userId") == call.userId() && Long.valueOf(m.getLongValue("storeId")).equals(req.storeId)) == null ? 0 : 2));
        Handlers.on(NetworkRequest.GetUserAffiliationStoreListReq.class, (call, req) -> {
            JSONArray stores = new JSONArray();
            for (JSONObject member : call.store().all("storemember")) {
                if (member.getLongValue("userId") == call.userId()) {
                    JSONObject store = call.store().find("store", "storeId", member.getLongValue("storeId"));
                    JSONArray scripts = store == null ? null : store.getJSONArray("scriptIds");
                    stores.add(new JSONObject(new LinkedHashMap<>(member))
                            .fluentPut("storeMasterId", store == null ? 0 : store.getLongValue("masterId"))
                            .fluentPut("authStatus", scripts != null && req.scriptId != null && scripts.contains(req.scriptId.intValue()) ? 2 : 0));
                }
            }
            return call.answer().fluentPut("affiliationStoreList", stores);
        });
        Handlers.on(NetworkRequest.ScriptDetailReq.class, (call, req) -> {
            JSONObject script = call.store().find("script", "scriptId", req.scriptId);
            return script == null ? Handlers.error(1, "剧本不存在") : call.answer()
                    .fluentPut("script", new JSONObject(new LinkedHashMap<>(script)).fluentPut("id", script.getLongValue("scriptId")))
                    .fluentPut("roles", script.get("roleList"));
        });
    }

    /** dmFlag when the caller works in a store, storeFlag when the caller masters one (storeRole 20). */
    static JSONObject flags(Call call) {
        boolean dm = false, master = false;
        for (JSONObject member : call.store().all("storemember")) {
            if (member.getLongValue("userId") == call.userId()) {
                dm = true;
                master |= member.getIntValue("storeRole") == 20;
            }
        }
        return call.answer().fluentPut("dmFlag", dm).fluentPut("storeFlag", master);
    }
}
