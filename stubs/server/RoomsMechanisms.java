/*
 * Part of the stand-in server (see StandInServer): a room's pre-game mechanisms and a script's authorisation.
 * - The script resource (GameArea's answer) gets beforeGameStartBasicElementMap from the seed script's
 *   "beforeGameElementList": each an element (type 29, made element) keyed by its id, whose obj is the mechanism
 *   (name, introduction, type 3 a web page, landscape) with its customUrl a page of this server.
 * - DMOpenIcebreakerMadeElementReq: the room's DM starts one of them; the room keeps it running (madeStatusMap, by
 *   element id, 1) and every member gets DMOpenIcebreakerMadeElementNotification (the room screens re-ask
 *   CheckMyRoomReq on it and open a running web page through GetGameH5TokenReq: a token for a member of the room
 *   while the element runs, else GameDm's answer).
 * - GetScriptApplicationByScriptIdReq: the script's application, answered in the app (skipType 0).
 *   scriptApplication/scriptBind/applyChannelAndScriptQrcodeAuth: authStatus 2 when the store's scriptIds hold the
 *   script, else 0 (not bound): the binding is paid on the bind page (bindType 1 for a channel, 2 for a script code),
 *   so the server never binds by itself.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.ui.message.NotificationObject;

final class RoomsMechanisms {

    public static void register() {
        Handlers.Handler<Object> resource = Handlers.handler(NetworkRequest.DownloadSriptResourceReq.class);
        Handlers.on(NetworkRequest.DownloadSriptResourceReq.class, (call, req) -> mechanisms(call, req.scriptId, resource.answer(call, req)));
        Handlers.on(NetworkRequest.DMOpenIcebreakerMadeElementReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId == null ? 0 : req.roomId);
            JSONObject dm = room == null ? null : room.getJSONObject("dmInfo");
            if (dm == null || dm.getLongValue("userId") != call.userId()) {
                return Handlers.error(3, "只有DM可以启动机制");
            }
            JSONObject mechanism = mechanism(call.store().find("script", "scriptId", room.getLongValue("scriptId")), req.basicElementId);
            if (mechanism == null) {
                return Handlers.error(2, "no such mechanism");
            }
            synchronized (call.store()) {
                JSONObject made = room.getJSONObject("madeStatusMap") == null ? new JSONObject() : room.getJSONObject("madeStatusMap");
                made.put(String.valueOf(req.basicElementId), 1);
                room.put("madeStatusMap", made);
            }
            NotificationObject.DMOpenIcebreakerMadeElementNotification card = new NotificationObject.DMOpenIcebreakerMadeElementNotification();
            card.basicElementId = req.basicElementId;
            card.id = req.basicElementId;
            card.status = 1;
            card.type = mechanism.getIntValue("type");
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
        Handlers.Handler<Object> gameToken = Handlers.handler(NetworkRequest.GetGameH5TokenReq.class);
        Handlers.on(NetworkRequest.GetGameH5TokenReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId == null ? 0 : req.roomId);
            JSONObject made = room == null ? null : room.getJSONObject("madeStatusMap");
            return Rooms.player(room, call.userId()) != null && made != null && made.getIntValue(String.valueOf(req.elementId)) == 1
                    ? call.answer().fluentPut("h5Token", "mechanism-" + req.roomId + "-" + req.elementId + "-" + call.userId() + "-" + call.store().newId())
                    : gameToken.answer(call, req);
        });
        Handlers.on(NetworkRequest.GetScriptApplicationByScriptIdReq.class, (call, req) -> {
            JSONObject script = call.store().find("script", "scriptId", req.scriptId);
            return script == null ? Handlers.error(1, "剧本不存在") : call.answer().fluentPut("id", script.getLongValue("scriptId"))
                    .fluentPut("scriptId", script.getLongValue("scriptId")).fluentPut("skipType", 0);
        });
        Handlers.path("scriptApplication/scriptBind/applyChannelAndScriptQrcodeAuth", NetworkResponse.ApplyChannelAndScriptQrcodeAuthResp.class, (call, json) -> {
            JSONObject bind = json.getJSONObject("scriptBindDto") == null ? json : json.getJSONObject("scriptBindDto");
            JSONObject script = call.store().find("script", "scriptId", bind.getLongValue("scriptId"));
            JSONObject store = call.store().find("store", "storeId", bind.getLongValue("storeId"));
            JSONArray scripts = store == null ? null : store.getJSONArray("scriptIds");
            boolean bound = scripts != null && scripts.contains(bind.getIntValue("scriptId"));
            return new JSONObject().fluentPut("scriptId", bind.getLongValue("scriptId"))
                    .fluentPut("title", script == null ? null : script.get("title"))
                    .fluentPut("storeName", store == null ? null : store.get("storeName"))
                    .fluentPut("bindType", bind.getString("channelId") == null ? 2 : 1).fluentPut("receiveId", bind.getString("channelId"))
                    .fluentPut("authStatus", bound ? 2 : 0).fluentPut("bindStatus", bound ? 2 : 1).fluentPut("payStatus", bound ? 2 : 1);
        });
    }

    /** The script's pre-game mechanism of this id, or null. */
    static JSONObject mechanism(JSONObject script, Long id) {
        for (Object m : script == null ? new JSONArray() : GameArea.list(script, "beforeGameElementList")) {
            if (id != null && ((JSONObject) m).getLongValue("id") == id) {
                return (JSONObject) m;
            }
        }
        return null;
    }

    /** The script resource with the script's pre-game mechanisms. */
    static Object mechanisms(Call call, long scriptId, Object answer) {
        JSONObject script = call.store().find("script", "scriptId", scriptId);
        if (!(answer instanceof JSONObject) || ((JSONObject) answer).getIntValue("errorCode") != 0 || script == null) {
            return answer;
        }
        JSONObject elements = new JSONObject();
        for (Object m : GameArea.list(script, "beforeGameElementList")) {
            JSONObject obj = new JSONObject(new java.util.LinkedHashMap<>((JSONObject) m));
            obj.put("customUrl", call.server.baseUrl() + obj.getString("customUrl"));
            elements.put(obj.getString("id"), new JSONObject().fluentPut("basicId", obj.get("id")).fluentPut("type", 29)
                    .fluentPut("obj", JSON.toJSONString(obj)));
        }
        return ((JSONObject) answer).fluentPut("beforeGameStartBasicElementMap", elements);
    }
}
