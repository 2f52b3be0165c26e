/*
 * Part of the stand-in server (see StandInServer): a script's role values (the DM's role control, GameMemberRoleDialog).
 * A seed script may name its role values in "roleParamList" (each a RoleParam: its title and "value", the index of
 * the value in a player's list) and give each role its starting values in the role's own "roleParamList". The script
 * resource (DownloadSriptResourceReq) carries the script's list; at GameStartReq each player with a role gets a copy
 * of the role's values, kept on the room's player record, which DMUpdateParamReq (GameDm) changes and CheckMyRoomReq
 * answers.
 */
package server;

import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;

public final class MiscArea {

    public static void register() {
        Handlers.Handler<Object> resource = Handlers.handler(NetworkRequest.DownloadSriptResourceReq.class);
        Handlers.on(NetworkRequest.DownloadSriptResourceReq.class, (call, req) -> {
            Object answer = resource.answer(call, req);
            JSONObject script = call.store().find("script", "scriptId", req.scriptId);
            if (answer instanceof JSONObject && script != null && script.get("roleParamList") != null) {
                ((JSONObject) answer).put("roleParamList", script.get("roleParamList"));
            }
            return answer;
        });
        Handlers.Handler<Object> start = Handlers.handler(NetworkRequest.GameStartReq.class);
        Handlers.on(NetworkRequest.GameStartReq.class, (call, req) -> {
            Object answer = start.answer(call, req);
            JSONObject room = Rooms.room(call.store(), req.roomId);
            if (room != null && room.getIntValue("status") == Rooms.PLAYING) {
                synchronized (call.store()) {
                    for (Object p : room.getJSONArray("players")) {
                        JSONObject player = (JSONObject) p;
                        JSONObject role = Rooms.role(room, player.getLongValue("roleId"));
                        if (role != null && role.getJSONArray("roleParamList") != null) {
                            player.put("roleParamList", role.getJSONArray("roleParamList").clone());
                        }
                    }
                }
            }
            return answer;
        });
    }
}
