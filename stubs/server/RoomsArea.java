/*
 * Part of the stand-in server (see StandInServer): the rooms area's answers (issue 21), written while the core's room
 * part (server.Rooms) was not there; it stands aside (registers nothing) once that class is in the build. Rooms are kept by id, per store: create, enter (by id, or by the room's key qrString / roomCode),
 * leave (the master's leave dissolves the room), pick and give up a role, take the DM seat, ready and cancel, start,
 * kick out, change, room chat; GetRoomListReq and CheckMyRoomReq answer from them. Status 1 is waiting, 2 in game
 * (the room screens open the game on 2, the game screens leave on 3). A room's roles are its script's (the store's
 * "script" record, roleList). Each change puts its card in every member's mailbox (Store.card).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.http.bean.NetworkResponse.PlayerInfo;
import com.yy.eco.model.http.bean.NetworkResponse.RoomVO;
import com.yy.eco.ui.message.NotificationObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class RoomsArea {

    static final Map<Store, Map<Long, RoomVO>> rooms = new WeakHashMap<>();

    public static void register() {
        try {
            Class.forName("server.Rooms");
            return;
        } catch (ClassNotFoundException none) {
            // no room part in the core: these answers stand in for it
        }
        Handlers.on(NetworkRequest.CreateRoomReq.class, (call, req) -> {
            RoomVO room = new RoomVO();
            room.roomId = call.store().newId();
            room.roomCode = String.valueOf(room.roomId);
            room.qrString = "room" + room.roomId;
            room.status = 1;
            room.startGameStartFlag = 2;
            room.masterId = call.userId();
            room.masterName = call.user().getString("nickName");
            room.roomName = req.roomName;
            room.roomAccess = req.roomAccess;
            room.scheduleTime = req.scheduleTime * 1000;
            room.scriptId = req.scriptId;
            room.scriptDataType = req.scriptDataType;
            room.onlineFlag = req.onlineFlag == 1;
            JSONObject script = call.store().find("script", "scriptId", req.scriptId);
            JSONArray roles = script == null ? null : script.getJSONArray("roleList");
            room.roles = roles == null ? new ArrayList<>() : roles.toJavaList(NetworkResponse.RoleVO.class);
            room.scriptTitle = script == null ? null : script.getString("title");
            room.maxPlayers = (byte) (script == null ? 0 : script.getIntValue("roleNum"));
            room.players = new ArrayList<>();
            join(call, room).masterFlag = true;
            synchronized (call.store()) {
                rooms(call).put(room.roomId, room);
            }
            NetworkResponse.CreateRoomResp resp = new NetworkResponse.CreateRoomResp();
            resp.roomVO = room;
            return resp;
        });
        Handlers.on(NetworkRequest.EnterRoomReq.class, (call, req) -> enter(call, room(call, req.roomId)));
        Handlers.on(NetworkRequest.EnterInvitRoomReq.class, (call, req) -> {
            synchronized (call.store()) {
                for (RoomVO room : rooms(call).values()) {
                    if (room.qrString.equals(req.qrCode) || room.roomCode.equals(req.qrCode)) {
                        return enter(call, room);
                    }
                }
            }
            return Handlers.error(2, "房间不存在");
        });
        Handlers.on(NetworkRequest.CheckMyRoomReq.class, (call, req) -> member(call, req.roomId, room -> {
            NetworkResponse.CheckMyRoomResp resp = new NetworkResponse.CheckMyRoomResp();
            room.serverTime = System.currentTimeMillis();
            resp.roomVO = room;
            return resp;
        }));
        Handlers.on(NetworkRequest.GetRoomListReq.class, (call, req) -> {
            NetworkResponse.GetRoomListResp resp = new NetworkResponse.GetRoomListResp();
            resp.roomList = new ArrayList<>();
            synchronized (call.store()) {
                for (RoomVO room : rooms(call).values()) {
                    if (find(room, call.userId()) != null) {
                        resp.roomList.add(room);
                    }
                }
            }
            return resp;
        });
        Handlers.on(NetworkRequest.SelectRoleByVipReq.class, (call, req) -> member(call, req.roomId, room -> {
            PlayerInfo self = find(room, call.userId());
            long roleId = req.player2Role.roleId;
            for (PlayerInfo other : room.players) {
                if (other.roleId == roleId && other != self) {
                    return Handlers.error(3, "角色已被选择");
                }
            }
            if (self.readyFlag || self.DMFlag) {
                return Handlers.error(4, "准备后不可更换角色");
            }
            self.roleId = roleId;
            NotificationObject.UserSelectRoleNotification card = new NotificationObject.UserSelectRoleNotification();
            card.roleId = roleId;
            card.srcId = self.userId;
            card.srcName = self.nickname;
            card.destId = room.roomId;
            return tell(call, room, card, new NetworkResponse.SelectRoleByVipResp());
        }));
        Handlers.on(NetworkRequest.CancelSelectRoleReq.class, (call, req) -> member(call, req.roomId, room -> {
            PlayerInfo self = find(room, call.userId());
            self.roleId = 0;
            self.readyFlag = false;
            NotificationObject.CancelSelectRoleNotification card = new NotificationObject.CancelSelectRoleNotification();
            card.srcId = self.userId;
            card.srcName = self.nickname;
            card.destId = room.roomId;
            return tell(call, room, card, new NetworkResponse.CancelSelectRoleResp());
        }));
        Handlers.on(NetworkRequest.getBecomeDMReq.class, (call, req) -> member(call, req.roomId, room -> {
            PlayerInfo self = find(room, call.userId());
            if (room.dmInfo != null || self.readyFlag) {
                return Handlers.error(5, "DM位已有人");
            }
            room.players.remove(self);
            self.roleId = 0;
            self.DMFlag = true;
            room.dmInfo = self;
            return tell(call, room, entered(room, self), new NetworkResponse.getBecomeDMResp());
        }));
        Handlers.on(NetworkRequest.ReadyActionReq.class, (call, req) -> member(call, req.roomId, room -> {
            PlayerInfo self = find(room, call.userId());
            if (self.roleId == 0) {
                return Handlers.error(6, "准备游戏需要选择角色");
            }
            self.readyFlag = true;
            NotificationObject.UserReadyNotification card = new NotificationObject.UserReadyNotification();
            card.srcId = self.userId;
            card.srcName = self.nickname;
            card.destId = room.roomId;
            return tell(call, room, card, new NetworkResponse.ReadyActionResp());
        }));
        Handlers.on(NetworkRequest.CancelReadyActionReq.class, (call, req) -> member(call, req.roomId, room -> {
            PlayerInfo self = find(room, call.userId());
            self.readyFlag = false;
            NotificationObject.UserCancelReadyNotification card = new NotificationObject.UserCancelReadyNotification();
            card.srcId = self.userId;
            card.srcName = self.nickname;
            card.destId = room.roomId;
            return tell(call, room, card, new NetworkResponse.CancelReadyActionResp());
        }));
        Handlers.on(NetworkRequest.GameStartReq.class, (call, req) -> member(call, req.roomId, room -> {
            if (!host(room, call.userId()) || room.startGameStartFlag != 1) {
                return Handlers.error(7, "还有玩家未准备");
            }
            room.status = 2;
            NotificationObject.UserGameStartNotification card = new NotificationObject.UserGameStartNotification();
            card.destId = room.roomId;
            return tell(call, room, card, new NetworkResponse.GameStartResp());
        }));
        Handlers.on(NetworkRequest.KickOutRoomReq.class, (call, req) -> member(call, req.roomId, room -> {
            PlayerInfo kicked = find(room, req.kickUserId);
            boolean dm = room.dmInfo != null && room.dmInfo.userId == call.userId();
            if (kicked == null || !(dm || room.masterId == call.userId() && !kicked.DMFlag)) {
                return Handlers.error(8, "无法移出该玩家");
            }
            NotificationObject.MasterKickPlayerNotification card = new NotificationObject.MasterKickPlayerNotification();
            card.kickUserId = kicked.userId;
            card.launchUserId = call.userId();
            card.destId = room.roomId;
            Object answer = tell(call, room, card, new NetworkResponse.KickOutRoomResp());
            leave(room, kicked);
            return answer;
        }));
        Handlers.on(NetworkRequest.LeaveRoomReq.class, (call, req) -> member(call, req.roomId, room -> {
            PlayerInfo self = find(room, call.userId());
            if (room.masterId == self.userId) {
                NotificationObject.RoomDismissNotification card = new NotificationObject.RoomDismissNotification();
                card.roomId = room.roomId;
                tell(call, room, card, null);
                synchronized (call.store()) {
                    rooms(call).remove(room.roomId);
                }
            } else {
                NotificationObject.UserLeaveRoomNotification card = new NotificationObject.UserLeaveRoomNotification();
                card.srcId = self.userId;
                card.srcName = self.nickname;
                card.destId = room.roomId;
                leave(room, self);
                tell(call, room, card, null);
            }
            return new NetworkResponse.GameOverResp();
        }));
        Handlers.on(NetworkRequest.ChangeRoomReq.class, (call, req) -> member(call, req.room.roomId, room -> {
            if (room.masterId != call.userId()) {
                return Handlers.error(9, "只有房主可以修改房间");
            }
            room.roomName = req.room.roomName;
            room.roomAccess = req.room.roomAccess;
            room.scheduleTime = req.room.scheduleTime * 1000;
            NotificationObject.EditRoomNotification card = new NotificationObject.EditRoomNotification();
            card.roomId = room.roomId;
            return tell(call, room, card, new NetworkResponse.ChangeRoomResp());
        }));
        Handlers.on(NetworkRequest.SendNewMessageReq.class, (call, req) -> member(call, req.roomId, room -> {
            NotificationObject.UserSendMessageNotification card = new NotificationObject.UserSendMessageNotification();
            card.srcName = find(room, call.userId()).nickname;
            card.content = req.msg;
            card.destId = room.roomId;
            return tell(call, room, card, new NetworkResponse.SendNewMessageResp());
        }));
    }

    interface RoomAnswer {
        Object answer(RoomVO room);
    }

    static Map<Long, RoomVO> rooms(Call call) {
        return rooms.computeIfAbsent(call.store(), store -> new LinkedHashMap<>());
    }

    static RoomVO room(Call call, long roomId) {
        synchronized (call.store()) {
            return rooms(call).get(roomId);
        }
    }

    /** Answers for a room the caller is in, under the store's lock; else an error. */
    static Object member(Call call, Long roomId, RoomAnswer answer) {
        synchronized (call.store()) {
            RoomVO room = roomId == null ? null : rooms(call).get(roomId);
            if (room == null) {
                return Handlers.error(2, "房间不存在");
            }
            if (find(room, call.userId()) == null) {
                return Handlers.error(10, "您不在该房间");
            }
            Object result = answer.answer(room);
            ready(room);
            return result;
        }
    }

    static Object enter(Call call, RoomVO room) {
        if (room == null) {
            return Handlers.error(2, "房间不存在");
        }
        synchronized (call.store()) {
            if (find(room, call.userId()) == null) {
                if (room.status != 1) {
                    return Handlers.error(11, "游戏已开始");
                }
                tell(call, room, entered(room, join(call, room)), null);
                ready(room);
            }
            NetworkResponse.EnterRoomResp resp = new NetworkResponse.EnterRoomResp();
            resp.roomVO = room;
            return resp;
        }
    }

    static PlayerInfo join(Call call, RoomVO room) {
        PlayerInfo player = new PlayerInfo();
        player.userId = call.userId();
        player.nickname = call.user().getString("nickName");
        player.avatarUrl = call.user().getString("avatarUrl");
        player.scriptId = room.scriptId;
        room.players.add(player);
        room.enterRoomNum = room.players.size() + (room.dmInfo == null ? 0 : 1);
        return player;
    }

    static NotificationObject entered(RoomVO room, PlayerInfo player) {
        NotificationObject.UserEnterRoomNotification card = new NotificationObject.UserEnterRoomNotification();
        card.srcId = player.userId;
        card.srcName = player.nickname;
        card.destId = room.roomId;
        return card;
    }

    static void leave(RoomVO room, PlayerInfo player) {
        if (room.dmInfo == player) {
            room.dmInfo = null;
        }
        room.players.remove(player);
        room.enterRoomNum = room.players.size() + (room.dmInfo == null ? 0 : 1);
    }

    static PlayerInfo find(RoomVO room, long userId) {
        if (room.dmInfo != null && room.dmInfo.userId == userId) {
            return room.dmInfo;
        }
        for (PlayerInfo player : room.players) {
            if (player.userId == userId) {
                return player;
            }
        }
        return null;
    }

    /** The DM, or the master of a room without DM, starts the game (as the room screen's ready button). */
    static boolean host(RoomVO room, long userId) {
        return room.dmInfo != null ? room.dmInfo.userId == userId : room.masterId == userId;
    }

    /** The game can start when every player but the host holds a role and is ready, and one such player is there. */
    static void ready(RoomVO room) {
        int ready = 0;
        boolean all = true;
        for (PlayerInfo player : room.players) {
            if (!host(room, player.userId)) {
                all &= player.roleId > 0 && player.readyFlag;
                ready++;
            }
        }
        room.startGameStartFlag = all && ready > 0 ? 1 : 2;
    }

    /** Puts the card in every member's mailbox (dialog = the room) and returns the answer. */
    static Object tell(Call call, RoomVO room, NotificationObject card, Object answer) {
        List<PlayerInfo> members = new ArrayList<>(room.players);
        if (room.dmInfo != null) {
            members.add(room.dmInfo);
        }
        for (PlayerInfo member : members) {
            call.store().card(member.userId, room.roomId, call.userId(), card);
        }
        return answer;
    }
}
