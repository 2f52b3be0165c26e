/*
 * Part of the stand-in server (see StandInServer): the rooms area's answers beside the rooms kept by server.Rooms
 * (issue 21). Taking the empty DM seat (getBecomeDMReq): the member leaves the players for the room's "dmInfo"
 * (PlayerInfo with DMFlag), which Rooms.player, toMembers, view and the start rule (Rooms.host) read; every member
 * gets a UserSelectRole card (the room screens re-ask CheckMyRoomReq on it).
 * A non-box open (DMAddNotBoxRoomAndOriginOrderReq) is answered by ScriptsArea.
 */
package server;

import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.ui.message.NotificationObject;

final class RoomsArea {

    public static void register() {
        Handlers.on(NetworkRequest.getBecomeDMReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId == null ? 0 : req.roomId);
            JSONObject me = Rooms.player(room, call.userId());
            if (me == null) {
                return Handlers.error(2, "not in this room");
            }
            synchronized (call.store()) {
                if (room.get("dmInfo") != null || me.getBooleanValue("readyFlag")) {
                    return Handlers.error(5, "DM位已有人");
                }
                room.getJSONArray("players").remove(me);
                room.put("dmInfo", me.fluentPut("DMFlag", true).fluentPut("roleId", 0));
            }
            NotificationObject.UserSelectRoleNotification card = new NotificationObject.UserSelectRoleNotification();
            card.srcId = call.userId();
            card.srcName = me.getString("nickname");
            card.roleName = "DM";
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
    }
}
