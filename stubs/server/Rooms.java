/*
 * Part of the stand-in server (see StandInServer): rooms and room chat, kept by hand. The app keeps no room
 * state: it re-asks CheckMyRoomReq when a room card arrives, so each change puts the matching card (NotificationStore's
 * classes) in every member's mailbox, chatId = roomId, pushed to their sockets.
 *
 * Rooms come from CreateRoomReq, or from an order (AddOrderReq, its CreateRoomReq in extraRoomInfo) once it is paid:
 * an order that costs something stays unpaid until a test's own call to Rooms.pay(orderId); a free one is settled at
 * once. An order's pay code (payQrCode, shown as a QR to be paid elsewhere) is an address on the server's pay/ path
 * naming the order's number; nothing serves it, so scanning it pays nothing. An order for a room set aside before (AddOrderReq.roomId) makes the room under that id. Either way the payer gets RoomChargeNotification with the new room.
 *
 * A room is a record of kind "room" shaped as NetworkResponse.RoomVO, its members in "players" (PlayerInfo), the DM
 * in "dmInfo" (server.RoomsArea seats one), and the
 * script's roles (seed data) in "roles". Status, as the screens test it (BaseRoomFragment, HomeFragment,
 * ScriptRoomItemView open the game on 2; GameRoomCheckConsumer leaves on 3): 1 waiting, 2 in game, 3 over or
 * dissolved. (RoomVO's comment names 10/20/30/40; no code reads those values of it.)
 *
 * The game's per-room state (next step, votes, clues, materials, notes, private chat...) is the game area's: its file
 * (server.GameArea, listed in Handlers.AREAS) keeps it in room(store, roomId).getJSONObject("game"), made empty at
 * GameStartReq, and per player in the player's JSON (player(room, userId)); toMembers() sends its cards.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.ui.message.NotificationObject;

import java.util.ArrayList;
import java.util.List;

public final class Rooms {

    public static final int WAITING = 1, PLAYING = 2, OVER = 3;

    public static void register() {
        Handlers.on(NetworkRequest.CreateRoomReq.class, (call, req) -> {
            JSONObject script = call.store().find("script", "scriptId", req.scriptId);
            if (script == null) {
                return Handlers.error(1, "no such script");
            }
            return call.answer().fluentPut("roomVO", view(create(call, req, script)));
        });
        Handlers.on(NetworkRequest.AddOrderReq.class, (call, req) -> {
            long amount = (req.openScriptMoney == null ? 0 : req.openScriptMoney) + (req.serviceMoney == null ? 0 : req.serviceMoney);
            JSONObject order = call.store().add("order", new JSONObject().fluentPut("userId", call.userId())
                    .fluentPut("scriptId", req.scriptId).fluentPut("extraRoomInfo", req.extraRoomInfo).fluentPut("roomId", req.roomId)
                    .fluentPut("payAmount", amount).fluentPut("paid", false)
                    .fluentPut("openScriptMoney", req.openScriptMoney == null ? 0 : req.openScriptMoney).fluentPut("serviceMoney", req.serviceMoney == null ? 0 : req.serviceMoney));
            order.put("orderNo", "SO" + order.getLongValue("orderId"));
            order.put("payQrCode", call.server.baseUrl() + "pay/" + order.getString("orderNo"));
            call.server.log("order " + order.getLongValue("orderId") + " of user " + call.userId() + " waits for "
                    + amount + (amount > 0 ? " (unpaid: only a test's own call to Rooms.pay settles it)" : ""));
            if (amount == 0) {
                settle(call.server, order);
            }
            return call.answer().fluentPut("orderId", order.getLongValue("orderId")).fluentPut("orderNo", order.getString("orderNo"))
                    .fluentPut("payQrCode", order.getString("payQrCode")).fluentPut("payAmount", amount).fluentPut("requirePayment", amount)
                    .fluentPut("roomId", order.getLongValue("roomId"));
        });
        Handlers.on(NetworkRequest.GetOrderItemReq.class, (call, req) -> {
            JSONObject order = call.store().find("order", record -> record.getLongValue("userId") == call.userId()
                    && req.roomId != null && record.getLongValue("roomId") == req.roomId);
            boolean owed = order != null && !order.getBooleanValue("paid");
            return call.answer().fluentPut("payFlag", owed ? 0 : 1).fluentPut("payAmount", owed ? order.getLongValue("payAmount") : 0)
                    .fluentPut("openScriptMoney", owed ? order.getLongValue("openScriptMoney") : 0).fluentPut("serviceMoney", owed ? order.getLongValue("serviceMoney") : 0);
        });
        Handlers.on(NetworkRequest.DownloadSriptResourceReq.class, (call, req) -> {
            JSONObject script = call.store().find("script", "scriptId", req.scriptId);
            return script == null ? Handlers.error(1, "no such script") : call.answer()
                    .fluentPut("roleList", script.get("roleList")).fluentPut("clueList", script.get("clueList"));
        });
        Handlers.on(NetworkRequest.EnterRoomReq.class, (call, req) -> enter(call, room(call.store(), req.roomId)));
        Handlers.on(NetworkRequest.EnterInvitRoomReq.class, (call, req) ->
                enter(call, call.store().find("room", "qrString", req.qrCode)));
        Handlers.on(NetworkRequest.CheckMyRoomReq.class, (call, req) -> {
            JSONObject room = room(call.store(), req.roomId);
            return room == null ? Handlers.error(2, "no such room") : call.answer().fluentPut("roomVO", view(room));
        });
        Handlers.on(NetworkRequest.LeaveRoomReq.class, (call, req) -> {
            JSONObject room = room(call.store(), req.roomId);
            JSONObject me = player(room, call.userId());
            if (me == null) {
                return Handlers.error(2, "not in this room");
            }
            if (me.getBooleanValue("masterFlag")) {
                dismiss(call, room);
            } else {
                NotificationObject.UserLeaveRoomNotification card = new NotificationObject.UserLeaveRoomNotification();
                card.srcId = call.userId();
                card.srcName = name(call);
                remove(call, room, me);
                toMembers(call, room, card); // to those who stay: the leaver's own screen closes without refreshing the room it left
            }
            return call.answer();
        });
        Handlers.on(NetworkRequest.DissolveRoomReq.class, (call, req) -> {
            JSONObject room = room(call.store(), req.roomId);
            if (room == null || room.getLongValue("masterId") != call.userId()) {
                return Handlers.error(3, "only the master dissolves the room");
            }
            dismiss(call, room);
            return call.answer();
        });
        Handlers.on(NetworkRequest.KickOutRoomReq.class, (call, req) -> {
            JSONObject room = room(call.store(), req.roomId);
            JSONObject kicked = player(room, req.kickUserId);
            if (kicked == null || !host(room, call.userId()) && (room.getLongValue("masterId") != call.userId() || kicked.getBooleanValue("DMFlag"))) {
                return Handlers.error(3, "only the DM, or the master (not the DM), kicks a member out");
            }
            NotificationObject.MasterKickPlayerNotification card = new NotificationObject.MasterKickPlayerNotification();
            card.kickUserId = req.kickUserId;
            card.launchUserId = call.userId();
            toMembers(call, room, card);
            remove(call, room, kicked);
            return call.answer();
        });
        Handlers.on(NetworkRequest.ChangeRoomReq.class, (call, req) -> {
            JSONObject room = req.room == null ? null : room(call.store(), req.room.roomId);
            if (room == null || room.getLongValue("masterId") != call.userId()) {
                return Handlers.error(3, "only the master changes the room");
            }
            synchronized (call.store()) {
                room.put("roomName", req.room.roomName);
                room.put("roomAccess", req.room.roomAccess);
                room.put("scheduleTime", req.room.scheduleTime * 1000);
                room.put("otherSetting", req.room.otherSetting);
            }
            NotificationObject.EditRoomNotification card = new NotificationObject.EditRoomNotification();
            card.roomId = room.getLong("roomId");
            toMembers(call, room, card);
            return call.answer().fluentPut("roomVO", view(room));
        });
        Handlers.on(NetworkRequest.SelectRoleByVipReq.class, (call, req) -> {
            JSONObject room = room(call.store(), req.roomId);
            long userId = req.player2Role != null && req.player2Role.userId != 0 ? req.player2Role.userId : call.userId();
            JSONObject player = player(room, userId);
            long roleId = req.player2Role == null ? 0 : req.player2Role.roleId;
            JSONObject role = role(room, roleId);
            if (player == null || role == null) {
                return Handlers.error(2, "no such member or role");
            }
            synchronized (call.store()) {
                if (player.getBooleanValue("readyFlag")) {
                    return Handlers.error(4, "already ready");
                }
                for (Object other : room.getJSONArray("players")) {
                    if (other != player && ((JSONObject) other).getLongValue("roleId") == roleId) {
                        return Handlers.error(5, "the role is taken");
                    }
                }
                player.put("roleId", roleId);
            }
            NotificationObject.UserSelectRoleNotification card = new NotificationObject.UserSelectRoleNotification();
            card.srcId = userId;
            card.srcName = player.getString("nickname");
            card.roleId = roleId;
            card.roleName = role.getString("title");
            toMembers(call, room, card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.CancelSelectRoleReq.class, (call, req) -> {
            JSONObject room = room(call.store(), req.roomId == null ? 0 : req.roomId);
            JSONObject me = player(room, call.userId());
            if (me == null) {
                return Handlers.error(2, "not in this room");
            }
            synchronized (call.store()) {
                me.put("roleId", 0);
                me.put("readyFlag", false);
            }
            NotificationObject.CancelSelectRoleNotification card = new NotificationObject.CancelSelectRoleNotification();
            card.srcId = call.userId();
            card.srcName = name(call);
            toMembers(call, room, card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.ApplyExchangeRoleReq.class, (call, req) -> {
            JSONObject room = room(call.store(), req.roomId == null ? 0 : req.roomId);
            JSONObject me = player(room, call.userId());
            JSONObject other = player(room, req.exchangeUserId == null ? 0 : req.exchangeUserId);
            if (me == null || other == null) {
                return Handlers.error(2, "not in this room");
            }
            NotificationObject.ApplyExchangeRoleNotification card = new NotificationObject.ApplyExchangeRoleNotification();
            card.applyUserId = call.userId();
            card.exchangeUserId = other.getLongValue("userId");
            card.applyRoleId = me.getLongValue("roleId");
            card.exchangeRoleId = other.getLongValue("roleId");
            JSONObject applyRole = role(room, card.applyRoleId), exchangeRole = role(room, card.exchangeRoleId);
            card.applyRoleTitle = applyRole == null ? null : applyRole.getString("title");
            card.exchangeRoleTitle = exchangeRole == null ? null : exchangeRole.getString("title");
            call.store().card(card.exchangeUserId, room.getLongValue("roomId"), call.userId(), card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.DealExchangeRoleReq.class, (call, req) -> {
            JSONObject room = room(call.store(), req.roomId == null ? 0 : req.roomId);
            JSONObject me = player(room, call.userId());
            JSONObject applicant = player(room, req.applyUserId == null ? 0 : req.applyUserId);
            if (me == null || applicant == null) {
                return Handlers.error(2, "not in this room");
            }
            if (req.dealStatus != null && req.dealStatus == 1) {
                synchronized (call.store()) {
                    long mine = me.getLongValue("roleId");
                    me.put("roleId", applicant.getLongValue("roleId"));
                    applicant.put("roleId", mine);
                }
                NotificationObject.AgreeApplyExchangeRoleNotification card = new NotificationObject.AgreeApplyExchangeRoleNotification();
                card.applyUserId = applicant.getLongValue("userId");
                card.exchangeUserId = call.userId();
                card.dealStatus = 1;
                toMembers(call, room, card);
            } else {
                NotificationObject.RefuseApplyExchangeRoleNotification card = new NotificationObject.RefuseApplyExchangeRoleNotification();
                card.dealStatus = 2;
                call.store().card(applicant.getLongValue("userId"), room.getLongValue("roomId"), call.userId(), card);
            }
            return call.answer();
        });
        Handlers.on(NetworkRequest.ReadyActionReq.class, (call, req) -> ready(call, req.roomId, true));
        Handlers.on(NetworkRequest.CancelReadyActionReq.class, (call, req) -> ready(call, req.roomId, false));
        Handlers.on(NetworkRequest.GameStartReq.class, (call, req) -> {
            JSONObject room = room(call.store(), req.roomId);
            if (room == null || !host(room, call.userId())) {
                return Handlers.error(3, "only the DM, or the master of a room without DM, starts the game");
            }
            synchronized (call.store()) {
                if (startFlag(room) != 1) {
                    return Handlers.error(6, "not everyone is ready");
                }
                room.put("status", PLAYING);
                room.put("game", new JSONObject());
            }
            toMembers(call, room, new NotificationObject.UserGameStartNotification());
            return call.answer();
        });
        Handlers.on(NetworkRequest.GetRoomListReq.class, (call, req) -> {
            List<Object> mine = new ArrayList<>();
            synchronized (call.store()) {
                for (JSONObject room : call.store().all("room")) {
                    if (room.getIntValue("status") != OVER && player(room, call.userId()) != null) {
                        mine.add(view(room));
                    }
                }
            }
            return call.answer().fluentPut("roomList", mine);
        });
        Handlers.Handler<Object> byScript = (call, req) -> {
            JSONObject rooms = (JSONObject) call.generic();
            for (String key : rooms.keySet()) {
                if (rooms.get(key) instanceof JSONArray) {
                    JSONArray open = new JSONArray();
                    for (Object room : rooms.getJSONArray(key)) {
                        if (((JSONObject) room).getIntValue("status") == WAITING) {
                            open.add(view((JSONObject) room));
                        }
                    }
                    rooms.put(key, open);
                }
            }
            return rooms;
        };
        Handlers.on(NetworkRequest.GetRoomListByScriptIdReq.class, byScript);
        Handlers.on(NetworkRequest.GetAllRoomListByScriptIdReq.class, byScript);
        Handlers.on(NetworkRequest.GetFreshRoomListByOneScriptReq.class, byScript);
        Handlers.on(NetworkRequest.SendNewMessageReq.class, (call, req) -> {
            JSONObject room = room(call.store(), req.roomId);
            if (player(room, call.userId()) == null) {
                return Handlers.error(2, "not in this room");
            }
            NotificationObject.UserSendMessageNotification card = new NotificationObject.UserSendMessageNotification();
            card.srcName = name(call);
            card.content = req.msg;
            toMembers(call, room, card);
            return call.answer();
        });
    }

    /**
     * Marks an order paid, as a payment service would tell the server (only a test's own call does: the stand-in never
     * pays by itself), and makes its room from the order's CreateRoomReq, telling the payer with RoomChargeNotification.
     */
    public static JSONObject pay(long orderId) {
        StandInServer server = StandInServer.get();
        JSONObject order = server.store.find("order", "orderId", orderId);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        order.put("paid", true);
        return settle(server, order);
    }

    static JSONObject settle(StandInServer server, JSONObject order) {
        Call call = new Call(server, "order", "", new JSONObject().fluentPut("userId", order.getLongValue("userId")));
        NetworkRequest.CreateRoomReq req = order.getString("extraRoomInfo") == null ? new NetworkRequest.CreateRoomReq()
                : JSONObject.parseObject(order.getString("extraRoomInfo"), NetworkRequest.CreateRoomReq.class);
        if ((req.roomId == null || req.roomId == 0) && order.getLongValue("roomId") != 0) {
            req.roomId = order.getLongValue("roomId"); // the room an origin order set aside (DMAddNotBoxRoomAndOriginOrderReq)
        }
        if (req.scriptId == 0 && order.getLong("scriptId") != null) {
            req.scriptId = order.getLongValue("scriptId");
        }
        JSONObject script = server.store.find("script", "scriptId", req.scriptId);
        JSONObject room = create(call, req, script == null ? new JSONObject() : script);
        JSONObject origin = server.store.find("originorder", "roomId", room.getLongValue("roomId"));
        JSONObject shop = origin == null ? null : server.store.find("store", "storeId", origin.get("storeId"));
        if (shop != null) { // a store-mode open's room is at its store
            synchronized (server.store) {
                room.fluentPut("storeId", shop.getLongValue("storeId")).fluentPut("shopName", shop.getString("storeName"))
                        .fluentPut("shopAddress", shop.getString("address"));
            }
        }
        order.put("roomId", room.getLongValue("roomId"));
        NotificationObject.RoomChargeNotification card = new NotificationObject.RoomChargeNotification();
        card.roomId = room.getLongValue("roomId");
        card.orderId = order.getLongValue("orderId");
        card.orderNo = order.getString("orderNo");
        card.extraRoomInfo = order.getString("extraRoomInfo");
        server.store.card(call.userId(), card.roomId, 0, card);
        return room;
    }

    static JSONObject create(Call call, NetworkRequest.CreateRoomReq req, JSONObject script) {
        Store store = call.store();
        synchronized (store) {
            JSONObject room = new JSONObject();
            long roomId = req.roomId != null && req.roomId != 0 ? req.roomId : store.newId();
            room.put("id", roomId);
            room.put("roomId", roomId);
            room.put("status", WAITING);
            room.put("masterId", call.userId());
            room.put("masterName", name(call));
            room.put("createBy", call.userId());
            room.put("scriptId", req.scriptId);
            room.put("scriptTitle", script.getString("title"));
            room.put("costTime", script.getIntValue("costTime"));
            room.put("maxPlayers", script.getIntValue("roleNum"));
            room.put("roomName", req.roomName != null ? req.roomName : script.getString("title"));
            room.put("roomAccess", req.roomAccess);
            room.put("otherSetting", req.otherSetting);
            room.put("scheduleTime", req.scheduleTime != 0 ? req.scheduleTime * 1000 : System.currentTimeMillis() / 1000 * 1000); // none picked: now
            room.put("scriptDataType", req.scriptDataType);
            int type = script.getIntValue("type");
            room.put("roomType", type >= 3 && type <= 5 ? type : 0); // a story script's type (3-5) is its room's, as the room settings take it
            room.put("onlineFlag", true);
            room.put("roomCode", String.valueOf(roomId));
            room.put("qrString", "room-" + roomId + "-" + Long.toHexString(Double.doubleToLongBits(Math.random())));
            room.put("agoraChannelName", "room-" + roomId);
            room.put("agoraToken", Long.toHexString(Double.doubleToLongBits(Math.random())));
            room.put("roles", script.getJSONArray("roleList") == null ? new JSONArray() : script.getJSONArray("roleList"));
            room.put("players", new JSONArray());
            store.add("room", room);
            room.getJSONArray("players").add(newPlayer(call, room, true));
            return room;
        }
    }

    static JSONObject newPlayer(Call call, JSONObject room, boolean master) {
        JSONObject user = call.user();
        return new JSONObject().fluentPut("userId", call.userId()).fluentPut("nickname", user.getString("nickName"))
                .fluentPut("avatarUrl", user.getString("avatarUrl")).fluentPut("scriptId", room.getLongValue("scriptId"))
                .fluentPut("masterFlag", master).fluentPut("readyFlag", false).fluentPut("roleId", 0)
                .fluentPut("joinTime", System.currentTimeMillis());
    }

    static Object enter(Call call, JSONObject room) {
        if (room == null || room.getIntValue("status") == OVER) {
            return Handlers.error(2, "no such room");
        }
        synchronized (call.store()) {
            if (player(room, call.userId()) == null) {
                if (room.getIntValue("status") != WAITING || room.getJSONArray("players").size() >= room.getIntValue("maxPlayers")) {
                    return Handlers.error(7, "the room is full or playing");
                }
                room.getJSONArray("players").add(newPlayer(call, room, false));
            }
        }
        NotificationObject.UserEnterRoomNotification card = new NotificationObject.UserEnterRoomNotification();
        card.srcId = call.userId();
        card.srcName = name(call);
        toMembers(call, room, card);
        return call.answer().fluentPut("roomVO", view(room));
    }

    static Object ready(Call call, long roomId, boolean ready) {
        JSONObject room = room(call.store(), roomId);
        JSONObject me = player(room, call.userId());
        if (me == null) {
            return Handlers.error(2, "not in this room");
        }
        if (ready && me.getLongValue("roleId") == 0) {
            return Handlers.error(8, "choose a role first");
        }
        synchronized (call.store()) {
            me.put("readyFlag", ready);
        }
        NotificationObject card;
        if (ready) {
            NotificationObject.UserReadyNotification readyCard = new NotificationObject.UserReadyNotification();
            readyCard.srcId = call.userId();
            readyCard.srcName = name(call);
            card = readyCard;
        } else {
            NotificationObject.UserCancelReadyNotification cancelCard = new NotificationObject.UserCancelReadyNotification();
            cancelCard.srcId = call.userId();
            cancelCard.srcName = name(call);
            card = cancelCard;
        }
        toMembers(call, room, card);
        return call.answer();
    }

    static void dismiss(Call call, JSONObject room) {
        synchronized (call.store()) {
            room.put("status", OVER);
        }
        NotificationObject.RoomDismissNotification card = new NotificationObject.RoomDismissNotification();
        card.roomId = room.getLong("roomId");
        toMembers(call, room, card);
    }

    /** The room of this id, or null. */
    public static JSONObject room(Store store, long roomId) {
        return store.find("room", "roomId", roomId);
    }

    /** The member of a room with this user id, or null. */
    public static JSONObject player(JSONObject room, long userId) {
        if (room == null) {
            return null;
        }
        JSONObject dm = room.getJSONObject("dmInfo");
        if (dm != null && dm.getLongValue("userId") == userId) {
            return dm;
        }
        for (Object player : room.getJSONArray("players")) {
            if (((JSONObject) player).getLongValue("userId") == userId) {
                return (JSONObject) player;
            }
        }
        return null;
    }

    static JSONObject role(JSONObject room, long roleId) {
        for (Object role : room.getJSONArray("roles")) {
            if (((JSONObject) role).getLongValue("id") == roleId) {
                return (JSONObject) role;
            }
        }
        return null;
    }

    /** Puts the card in the mailbox of every member of the room (the caller's included), chatId = roomId. */
    public static void toMembers(Call call, JSONObject room, NotificationObject card) {
        List<Long> members = new ArrayList<>();
        synchronized (call.store()) {
            for (Object player : room.getJSONArray("players")) {
                members.add(((JSONObject) player).getLongValue("userId"));
            }
            if (room.getJSONObject("dmInfo") != null) {
                members.add(room.getJSONObject("dmInfo").getLongValue("userId"));
            }
        }
        for (long member : members) {
            call.store().card(member, room.getLongValue("roomId"), call.userId(), card);
        }
    }

    /** Takes a member (a player or the DM) out of the room. */
    static void remove(Call call, JSONObject room, JSONObject member) {
        synchronized (call.store()) {
            if (room.get("dmInfo") == member) {
                room.remove("dmInfo");
            }
            room.getJSONArray("players").remove(member);
        }
    }

    /** The DM, or the master of a room without DM, starts the game (as the room screen's ready button does). */
    static boolean host(JSONObject room, long userId) {
        JSONObject dm = room.getJSONObject("dmInfo");
        return dm != null ? dm.getLongValue("userId") == userId : room.getLongValue("masterId") == userId;
    }

    /** 1 (the game can start) when every player but the host holds a role and is ready; else 2. */
    static int startFlag(JSONObject room) {
        for (Object player : room.getJSONArray("players")) {
            JSONObject one = (JSONObject) player;
            if (!host(room, one.getLongValue("userId")) && (one.getLongValue("roleId") == 0 || !one.getBooleanValue("readyFlag"))) {
                return 2;
            }
        }
        return 1;
    }

    /** A copy of the room as RoomVO, with the server's time, the start flag and the count of members. */
    static JSONObject view(JSONObject room) {
        synchronized (room) {
            return new JSONObject(new java.util.LinkedHashMap<>(room)).fluentPut("serverTime", System.currentTimeMillis())
                    .fluentPut("startGameStartFlag", startFlag(room))
                    .fluentPut("enterRoomNum", room.getJSONArray("players").size() + (room.get("dmInfo") == null ? 0 : 1));
        }
    }

    static String name(Call call) {
        return call.user().getString("nickName");
    }
}
