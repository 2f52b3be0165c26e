/*
 * Part of the stand-in server (see StandInServer): the rooms area's answers beside the rooms kept by server.Rooms.
 * Taking the empty DM seat (getBecomeDMReq): the member leaves the players for the room's "dmInfo"
 * (PlayerInfo with DMFlag), which Rooms.player, toMembers, view and the start rule (Rooms.host) read; every member
 * gets a UserSelectRole card (the room screens re-ask CheckMyRoomReq on it).
 * Inviting a DM (InviteDMReq, from a room's DM list) keeps a "dmInvite" record and gives the invited user a notice of
 * type 80 naming it (pushId), whose detail DmInviteSystemNotificationDetailReq reads (the inviter's name and 乐ID, the
 * script); DMHandleInvitationReq keeps the answer (status 1 agreed, 2 refused) and seats an agreeing user as the DM.
 * An answered invitation, or one whose room is no longer waiting or has its DM, answers 7340803.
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
        Handlers.on(NetworkRequest.InviteDMReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId == null ? 0 : req.roomId);
            if (room == null || req.destId == null) {
                return Handlers.error(2, "no such room");
            }
            synchronized (call.store()) {
                JSONObject invite = call.store().add("dmInvite", new JSONObject().fluentPut("userId", call.userId())
                        .fluentPut("destId", req.destId).fluentPut("roomId", req.roomId).fluentPut("status", 0));
                ChatArea.notify(call.store(), req.destId, 80, "DM邀请", Rooms.name(call) + "邀请你成为《"
                        + room.getString("scriptTitle") + "》的DM").put("pushId", invite.getLongValue("id"));
            }
            return call.answer();
        });
        Handlers.on(NetworkRequest.DmInviteSystemNotificationDetailReq.class, (call, req) -> {
            JSONObject invite = invite(call, req.inviteId);
            if (invite == null) {
                return Handlers.error(2, "no such invitation");
            }
            JSONObject room = Rooms.room(call.store(), invite.getLongValue("roomId"));
            JSONObject from = call.store().user(invite.getLongValue("userId"));
            return call.answer().fluentPut("invitedId", invite.getLongValue("id")).fluentPut("roomId", invite.getLongValue("roomId"))
                    .fluentPut("scriptId", room.getLongValue("scriptId")).fluentPut("scriptTitle", room.getString("scriptTitle"))
                    .fluentPut("status", invite.getIntValue("status")).fluentPut("userId", from.getLongValue("userId"))
                    .fluentPut("nickName", from.getString("nickName")).fluentPut("userOpenId", from.getLongValue("userOpenId"));
        });
        Handlers.on(NetworkRequest.DMHandleInvitationReq.class, (call, req) -> {
            JSONObject invite = invite(call, req.inviteId);
            if (invite == null || req.operation == null) {
                return Handlers.error(2, "no such invitation");
            }
            JSONObject room = Rooms.room(call.store(), invite.getLongValue("roomId"));
            synchronized (call.store()) {
                if (invite.getIntValue("status") != 0 || room.getIntValue("status") != Rooms.WAITING
                        || req.operation == 1 && room.get("dmInfo") != null) {
                    return Handlers.error(7340803, "邀请已失效");
                }
                invite.put("status", req.operation);
                if (req.operation != 1) {
                    return call.answer();
                }
                room.put("dmInfo", Rooms.newPlayer(call, room, false).fluentPut("DMFlag", true));
            }
            NotificationObject.UserEnterRoomNotification card = new NotificationObject.UserEnterRoomNotification();
            card.srcId = call.userId();
            card.srcName = Rooms.name(call);
            Rooms.toMembers(call, room, card);
            return call.answer().fluentPut("roomVO", Rooms.view(room));
        });
    }

    /** The caller's invitation of this id, or null. */
    static JSONObject invite(Call call, Long id) {
        JSONObject invite = call.store().find("dmInvite", "id", id);
        return invite != null && invite.getLongValue("destId") == call.userId() ? invite : null;
    }
}
