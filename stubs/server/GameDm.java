/*
 * Part of the stand-in server (see StandInServer): the DM tools of a game (materials, acts, background, BGM,
 * members' roles, raise hand, private chat). Any member of the room may use them (the game screen lets any user open
 * them); each change is kept on the room (Rooms' record, read back by CheckMyRoomReq) and told to every member with the
 * card its screen refreshes on.
 *
 * The script resource (GameArea's answer) gets the script's materials from the seed kind "material": each is an
 * element of offlineBasicElementMap (type 4 text, 3 picture, 9 BGM, 29 made element whose customUrl is a page of this
 * server) listed in its act's basicIds; the made elements are also the script's scoring controls (mechanism control),
 * and a record with dmManualVo is the script's DM manual; a script without one gets a manual made from its summary,
 * acts and roles (manual()).
 * Handing out a material (DMGiveOutMaterialReq, CheckboxMaterialGiveOutReq) adds it to the actBasicList of the players
 * holding its roles and to the room's hand-out list (GetAllPlayerClueAndBasicElementReq); withdrawing takes it back.
 * The private chat phase (StartPrivateChatReq) opens a room a script role and one DM room (privateRoomType 1), which
 * a player enters by the DM's leave (DMExamineApplyPrivateChatRoomReq).
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.ui.message.NotificationObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class GameDm {

    public static void register() {
        Handlers.Handler<Object> resource = Handlers.handler(NetworkRequest.DownloadSriptResourceReq.class);
        Handlers.on(NetworkRequest.DownloadSriptResourceReq.class, (call, req) -> materials(call, req.scriptId, resource.answer(call, req)));
        Handlers.on(NetworkRequest.DMGiveOutMaterialReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            if (room == null || req.basicElementId == null) {
                return Handlers.error(2, "not in this room");
            }
            NotificationObject.DMGiveOutMaterialNotification card = new NotificationObject.DMGiveOutMaterialNotification();
            card.basicElementId = req.basicElementId;
            card.type = req.type == null ? 0 : req.type;
            card.acceptUserSet = giveOut(room, req.basicElementId, req.belongRoleList, req.rankingId).keySet();
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.CheckboxMaterialGiveOutReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            if (room == null || req.materialList == null || req.materialList.isEmpty()) {
                return Handlers.error(2, "nothing to hand out");
            }
            NotificationObject.CheckboxMaterialGiveOutNotification card = new NotificationObject.CheckboxMaterialGiveOutNotification();
            card.actId = req.actId;
            card.acceptUserSet = new HashSet<>();
            card.basicElementSet = new HashSet<>();
            card.roleClueMap = new HashMap<>();
            for (NetworkRequest.CheckboxMaterialGiveOutItem item : req.materialList) {
                card.basicElementSet.add(item.basicElementId);
                for (Map.Entry<Long, Long> got : giveOut(room, item.basicElementId, item.belongRoleList, item.rankingId).entrySet()) {
                    card.acceptUserSet.add(got.getKey());
                    card.roleClueMap.computeIfAbsent(String.valueOf(got.getValue()), k -> new ArrayList<>()).add(item.basicElementId);
                }
            }
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.DmWithdrawMaterialReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            if (room == null || req.basicElementId == null) {
                return Handlers.error(2, "not in this room");
            }
            synchronized (call.store()) {
                for (JSONObject player : players(room)) {
                    offline(player).getJSONArray("actBasicList").remove(req.basicElementId);
                }
                given(room).removeIf(g -> ((JSONObject) g).getLongValue("clueId") == req.basicElementId);
            }
            NotificationObject.DmWithdrawMaterialNotification card = new NotificationObject.DmWithdrawMaterialNotification();
            card.roomId = req.roomId;
            card.basicElementId = req.basicElementId;
            card.type = req.type;
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.GetAllPlayerClueAndBasicElementReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            return room == null ? Handlers.error(2, "not in this room") : call.answer().fluentPut("allPlayerClueList", given(room));
        });
        Handlers.on(NetworkRequest.PlayerBasicElementUpdateReadyFlagReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            JSONObject me = Rooms.player(room, call.userId());
            if (me == null) {
                return Handlers.error(2, "not in this room");
            }
            synchronized (call.store()) {
                for (Object g : given(room)) {
                    JSONObject got = (JSONObject) g;
                    if (got.getLongValue("clueId") == req.basicElementId && got.getLongValue("roleId") == me.getLongValue("roleId")) {
                        got.put("readyFlag", true);
                    }
                }
            }
            return call.answer();
        });
        Handlers.on(NetworkRequest.DMUpdateBackgroundReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            if (room == null) {
                return Handlers.error(2, "not in this room");
            }
            NotificationObject.DMUpdateBackgroundNotification card = new NotificationObject.DMUpdateBackgroundNotification();
            card.backgroundUrl = req.configStatus != null && req.configStatus == 1 ? req.backgroundUrl : ""; // 1 sets, 2 clears
            synchronized (call.store()) {
                room.put("currentBackground", card.backgroundUrl);
            }
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.DMNextActReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            JSONObject script = room == null ? null : call.store().find("script", "scriptId", room.getLongValue("scriptId"));
            if (script == null) {
                return Handlers.error(2, "not in this room");
            }
            long next = 0;
            JSONArray acts = GameArea.list(script, "actList");
            for (int i = acts.size() - 1; i >= 0; i--) { // the act after the given one (the first when it names none)
                if (acts.getJSONObject(i).getLongValue("id") == (req.actId == null ? 0 : req.actId)) {
                    break;
                }
                next = acts.getJSONObject(i).getLongValue("id");
            }
            if (next == 0) {
                return Handlers.error(3, "没有下一幕了");
            }
            synchronized (call.store()) {
                room.put("currentAct", next);
                JSONArray opened = room.getJSONArray("actList") == null ? new JSONArray() : room.getJSONArray("actList");
                opened.add(next);
                room.put("actList", opened);
            }
            NotificationObject.DMNextActNotification card = new NotificationObject.DMNextActNotification();
            card.nextActId = next;
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.GameOverBillingInfoReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            if (room == null || room.getIntValue("status") != Rooms.PLAYING) {
                return Handlers.error(2, "the room plays no game");
            }
            synchronized (call.store()) {
                room.put("status", Rooms.OVER); // the DM ends the script: the game is over for every member
                GameArea.record(call.store(), room);
            }
            Rooms.toMembers(call, room, new NotificationObject.GameOverNotification());
            return call.answer();
        });
        Handlers.on(NetworkRequest.DMControlAudioReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            if (room == null || req.basicElementId == null) {
                return Handlers.error(2, "not in this room");
            }
            synchronized (call.store()) {
                JSONObject dm = room.getJSONObject("dmInfo") != null ? room.getJSONObject("dmInfo") : Rooms.player(room, call.userId());
                offline(dm).fluentPut("playAudioId", req.basicElementId).fluentPut("musicPlayerStatus", req.playStatus)
                        .put("musicPlayerTime", req.musicPlayerTime == null ? 0 : req.musicPlayerTime);
            }
            NotificationObject.DMControlAudioNotification card = new NotificationObject.DMControlAudioNotification();
            card.basicElementId = req.basicElementId;
            card.playStatus = req.playStatus;
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.DMProhibitRoleReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            JSONObject player = Rooms.player(room, req.operationUserId == null ? 0 : req.operationUserId);
            if (player == null || req.prohibitType == null) {
                return Handlers.error(2, "no such member");
            }
            synchronized (call.store()) {
                player.put(req.prohibitType == 1 ? "prohibitWriting" : "prohibitVoice", req.prohibitStatus);
            }
            NotificationObject.DMProhibitRoleNotification card = new NotificationObject.DMProhibitRoleNotification();
            card.prohibitType = req.prohibitType;
            card.prohibitStatus = req.prohibitStatus == null ? 0 : req.prohibitStatus;
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.DMUpdateParamReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            JSONObject player = Rooms.player(room, req.operationUserId == null ? 0 : req.operationUserId);
            JSONArray values = player == null ? null : player.getJSONArray("roleParamList");
            if (values == null || req.paramId < 0 || req.paramId >= values.size()) {
                return Handlers.error(2, "no such member or role value");
            }
            synchronized (call.store()) {
                values.set((int) req.paramId, req.paramValue);
            }
            NotificationObject.DMUpdateParamNotification card = new NotificationObject.DMUpdateParamNotification();
            card.paramType = req.paramType;
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.DmRaiseHandSwitchReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            if (room == null) {
                return Handlers.error(2, "not in this room");
            }
            synchronized (call.store()) {
                room.put("raiseHandSwitch", req.raiseHandSwitch);
            }
            NotificationObject.DmRaiseHandSwitchNotification card = new NotificationObject.DmRaiseHandSwitchNotification();
            card.raiseHandSwitch = req.raiseHandSwitch;
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.PlayerRaiseHandReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            JSONObject me = Rooms.player(room, call.userId());
            if (me == null) {
                return Handlers.error(2, "not in this room");
            }
            if (room.getIntValue("raiseHandSwitch") != 1) {
                return Handlers.error(3, "DM未开启举手");
            }
            synchronized (call.store()) {
                me.put("raiseHandStatus", req.raiseHandStatus);
            }
            NotificationObject.PlayerRaiseHandNotification card = new NotificationObject.PlayerRaiseHandNotification();
            card.roleId = me.getLong("roleId");
            card.raiseHandStatus = req.raiseHandStatus;
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
        privateChat();
        Handlers.on(NetworkRequest.GetGameH5TokenReq.class, (call, req) -> member(call, req.roomId) == null
                ? Handlers.error(2, "not in this room")
                : call.answer().fluentPut("h5Token", "game-" + req.roomId + "-" + req.elementId + "-" + call.userId() + "-" + call.store().newId()));
        Handlers.on(NetworkRequest.DMOpenMadeElementReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            if (room == null || req.basicElementId == null) {
                return Handlers.error(2, "not in this room");
            }
            synchronized (call.store()) {
                JSONObject made = room.getJSONObject("madeStatusMap") == null ? new JSONObject() : room.getJSONObject("madeStatusMap");
                made.put(req.basicElementId + "_" + (req.rankingId == null ? 0 : req.rankingId), 1);
                room.put("madeStatusMap", made);
            }
            NotificationObject.DMOpenMadeElementNotification card = new NotificationObject.DMOpenMadeElementNotification();
            card.basicElementId = req.basicElementId;
            card.rankingId = req.rankingId == null ? 0 : req.rankingId;
            card.status = 1;
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
    }

    /** The private chat phase: its rooms, entering and leaving them, and the DM room's leave to enter. */
    static void privateChat() {
        Handlers.on(NetworkRequest.StartPrivateChatReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            if (room == null) {
                return Handlers.error(2, "not in this room");
            }
            synchronized (call.store()) {
                JSONArray rooms = new JSONArray();
                for (Object r : room.getJSONArray("roles")) {
                    rooms.add(chatRoom(call, room, ((JSONObject) r).getString("title") + "'s room", 0));
                }
                rooms.add(chatRoom(call, room, "DM room", 1));
                room.put("privateChatRoomList", rooms);
                room.put("privateChatRoomFlag", 1);
                room.put("privateChatApplies", new JSONArray());
                for (JSONObject player : members(room)) {
                    player.put("privateRoomId", -1);
                }
            }
            Rooms.toMembers(call, room, new NotificationObject.StartPrivateChatRoomNotification());
            return call.answer();
        });
        Handlers.on(NetworkRequest.FinishPrivateChatReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            if (room == null || room.getIntValue("privateChatRoomFlag") != 1) {
                return Handlers.error(2, "no private chat in this room");
            }
            synchronized (call.store()) {
                room.put("privateChatRoomFlag", 2);
                room.put("privateChatRoomList", new JSONArray());
                for (JSONObject player : members(room)) {
                    player.put("privateRoomId", -1);
                }
            }
            Rooms.toMembers(call, room, new NotificationObject.FinishPrivateChatRoomNotification());
            return call.answer();
        });
        Handlers.on(NetworkRequest.JoinPrivateChatReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            JSONObject chat = chatRoom(room, req.privateChatRoomId);
            JSONObject me = Rooms.player(room, call.userId());
            if (chat == null || me == null) {
                return Handlers.error(2, "no such private chat room");
            }
            if (chat.getIntValue("privateRoomType") == 1 && !me.getBooleanValue("DMFlag")) {
                synchronized (call.store()) {
                    room.getJSONArray("privateChatApplies").add(new JSONObject().fluentPut("applyUser", call.userId())
                            .fluentPut("privateChatRoomId", req.privateChatRoomId).fluentPut("privateChatRoomName", chat.get("roomName")).fluentPut("state", 0));
                }
                NotificationObject.ApplyJoinDMRoomNotification card = new NotificationObject.ApplyJoinDMRoomNotification();
                card.applyUserId = call.userId();
                card.roleId = me.getLong("roleId");
                card.privateChatRoomId = req.privateChatRoomId;
                card.privateChatRoomName = chat.getString("roomName");
                JSONObject dm = room.getJSONObject("dmInfo");
                call.store().card(dm == null ? room.getLongValue("masterId") : dm.getLongValue("userId"), room.getLongValue("roomId"), call.userId(), card);
                return call.answer();
            }
            join(call, room, me, chat);
            return call.answer();
        });
        Handlers.on(NetworkRequest.LeavePrivateChatRoomReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            JSONObject me = Rooms.player(room, call.userId());
            JSONObject chat = chatRoom(room, me == null ? 0L : me.getLongValue("privateRoomId"));
            if (chat == null) {
                return Handlers.error(2, "not in a private chat room");
            }
            synchronized (call.store()) {
                chat.getJSONArray("userSet").remove(call.userId());
                me.put("privateRoomId", -1);
            }
            NotificationObject.LeavePrivateChatRoomNotification card = new NotificationObject.LeavePrivateChatRoomNotification();
            card.leaveUserId = call.userId();
            card.leaveRoleId = me.getLong("roleId");
            card.privateChatRoomId = chat.getLong("privateRoomId");
            card.privateChatRoomName = chat.getString("roomName");
            card.srcName = Rooms.name(call);
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.ApplyDMPrivateChatRoomListReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            return room == null ? Handlers.error(2, "not in this room") : call.answer()
                    .fluentPut("privateChatRoomApplyList", room.getJSONArray("privateChatApplies"));
        });
        Handlers.on(NetworkRequest.DMExamineApplyPrivateChatRoomReq.class, (call, req) -> {
            JSONObject room = member(call, req.roomId);
            JSONObject apply = null;
            for (Object a : room == null || room.getJSONArray("privateChatApplies") == null ? new JSONArray() : room.getJSONArray("privateChatApplies")) {
                JSONObject one = (JSONObject) a;
                if (one.getLongValue("applyUser") == req.applyUserId && one.getLongValue("privateChatRoomId") == req.privateChatRoomId
                        && one.getIntValue("state") == 0) {
                    apply = one;
                }
            }
            JSONObject applicant = Rooms.player(room, req.applyUserId == null ? 0 : req.applyUserId);
            if (apply == null || applicant == null || req.examineStatus == null) {
                return Handlers.error(2, "no such application");
            }
            synchronized (call.store()) {
                apply.put("state", req.examineStatus);
            }
            if (req.examineStatus == 1) {
                join(call, room, applicant, chatRoom(room, req.privateChatRoomId));
            }
            NotificationObject.DMExamineApplyPrivateChatRoomNotification card = new NotificationObject.DMExamineApplyPrivateChatRoomNotification();
            card.examineStatus = req.examineStatus;
            card.privateChatRoomId = req.privateChatRoomId;
            call.store().card(req.applyUserId, room.getLongValue("roomId"), call.userId(), card);
            return call.answer();
        });
    }

    static JSONObject chatRoom(Call call, JSONObject room, String name, int type) {
        long id = call.store().newId();
        return new JSONObject().fluentPut("privateRoomId", id).fluentPut("roomName", name).fluentPut("privateRoomType", type)
                .fluentPut("channelName", "room-" + room.getLongValue("roomId") + "-" + id)
                .fluentPut("token", "stand-in-token-" + id).fluentPut("userSet", new JSONArray());
    }

    static JSONObject chatRoom(JSONObject room, Long privateRoomId) {
        JSONArray rooms = room == null ? null : room.getJSONArray("privateChatRoomList");
        for (Object r : rooms == null || privateRoomId == null ? new JSONArray() : rooms) {
            if (((JSONObject) r).getLongValue("privateRoomId") == privateRoomId) {
                return (JSONObject) r;
            }
        }
        return null;
    }

    /** Moves a member into a private chat room (out of the one it was in) and tells the room. */
    static void join(Call call, JSONObject room, JSONObject member, JSONObject chat) {
        long userId = member.getLongValue("userId");
        synchronized (call.store()) {
            for (Object r : room.getJSONArray("privateChatRoomList")) {
                ((JSONObject) r).getJSONArray("userSet").remove(userId);
            }
            chat.getJSONArray("userSet").add(userId);
            member.put("privateRoomId", chat.getLongValue("privateRoomId"));
        }
        NotificationObject.JoinPrivateChatRoomSuccessNotification card = new NotificationObject.JoinPrivateChatRoomSuccessNotification();
        card.joinUserId = userId;
        card.joinRoleId = member.getLong("roleId");
        card.privateChatRoomId = chat.getLongValue("privateRoomId");
        card.privateChatRoomName = chat.getString("roomName");
        card.privateRoomType = chat.getIntValue("privateRoomType");
        card.srcName = member.getString("nickname");
        Rooms.toMembers(call, room, card);
    }

    /** The script resource with the script's materials in its acts, and its made elements as scoring controls. */
    static Object materials(Call call, long scriptId, Object answer) {
        if (!(answer instanceof JSONObject) || ((JSONObject) answer).getIntValue("errorCode") != 0) {
            return answer;
        }
        JSONObject resp = (JSONObject) answer;
        JSONObject elements = new JSONObject();
        JSONArray controls = new JSONArray();
        List<JSONObject> materials = new ArrayList<>();
        synchronized (call.store()) {
            for (JSONObject m : call.store().all("material")) {
                if (m.getLongValue("scriptId") == scriptId) {
                    materials.add(m);
                }
            }
        }
        for (JSONObject m : materials) {
            if (m.containsKey("dmManualVo")) {
                resp.put("dmManualVo", m.get("dmManualVo"));
                continue;
            }
            JSONObject obj = JSON.parseObject(m.getString("obj"));
            if (obj.containsKey("audioUrl")) {
                obj.put("audioUrl", call.server.baseUrl() + obj.getString("audioUrl"));
            }
            if (obj.containsKey("customUrl")) {
                obj.put("customUrl", call.server.baseUrl() + obj.getString("customUrl"));
                controls.add(new JSONObject().fluentPut("id", m.get("id")).fluentPut("name", obj.get("name"))
                        .fluentPut("introduce", obj.get("introduction")).fluentPut("relationLink", obj.get("customUrl"))
                        .fluentPut("landscape", obj.get("landscape")).fluentPut("type", m.get("type")));
            }
            elements.put(m.getString("id"), new JSONObject().fluentPut("type", m.get("type")).fluentPut("actId", m.get("actId"))
                    .fluentPut("issueLocation", m.get("issueLocation")).fluentPut("belongRoleList", m.get("belongRoleList"))
                    .fluentPut("obj", obj.toJSONString()));
        }
        if (resp.get("dmManualVo") == null) {
            resp.put("dmManualVo", manual(call.store().find("script", "scriptId", scriptId)));
        }
        JSONArray acts = resp.getJSONArray("offlineActList") == null ? new JSONArray() : resp.getJSONArray("offlineActList");
        for (Object a : acts) {
            JSONObject act = (JSONObject) a;
            JSONArray ids = new JSONArray(), ranking = new JSONArray();
            for (JSONObject m : materials) {
                if (m.getLongValue("actId") == act.getLongValue("id")) {
                    ids.add(m.get("id"));
                    ranking.add(new JSONObject().fluentPut("basicElementId", m.get("id")).fluentPut("rankingId", 0));
                }
            }
            act.put("basicIds", ids);
            act.put("basicRankingList", ranking);
        }
        return resp.fluentPut("offlineBasicElementMap", elements).fluentPut("scoringControlList", controls);
    }

    /**
     * The DM manual of a script with none among its materials, made from the script: pages (a JSON array of texts, as the
     * manual's reader pages them) of its summary, each act, and who each role is; null when the script tells none.
     */
    static JSONObject manual(JSONObject script) {
        if (script == null) {
            return null;
        }
        JSONArray pages = new JSONArray();
        if (script.getString("summary") != null) {
            pages.add(script.getString("summary"));
        }
        for (Object a : script.getJSONArray("actList") == null ? new JSONArray() : script.getJSONArray("actList")) {
            JSONObject act = (JSONObject) a;
            pages.add(act.getString("name") + (act.getString("content") == null ? "" : "\n" + act.getString("content")));
        }
        StringBuilder roles = new StringBuilder();
        for (Object r : script.getJSONArray("roleList") == null ? new JSONArray() : script.getJSONArray("roleList")) {
            JSONObject role = (JSONObject) r;
            roles.append(roles.length() > 0 ? "\n" : "").append(role.getString("title"))
                    .append(role.getString("story") == null ? "" : "：" + role.getString("story"));
        }
        if (roles.length() > 0) {
            pages.add(roles.toString());
        }
        return pages.isEmpty() ? null : new JSONObject().fluentPut("title", script.getString("title")).fluentPut("dmManualType", 0)
                .fluentPut("summary", script.getString("summary")).fluentPut("dmManual", pages.toJSONString());
    }

    /**
     * Hands a material to the players holding its roles: it joins their actBasicList and the room's hand-out list.
     * Returns the players reached, user id to role id.
     */
    static Map<Long, Long> giveOut(JSONObject room, Long basicId, Collection<Long> roles, Long rankingId) {
        Map<Long, Long> reached = new HashMap<>();
        synchronized (StandInServer.get().store) {
            for (JSONObject player : players(room)) {
                long roleId = player.getLongValue("roleId");
                if (roles == null || !roles.contains(roleId)) {
                    continue;
                }
                JSONArray own = offline(player).getJSONArray("actBasicList");
                if (!own.contains(basicId)) {
                    own.add(basicId);
                }
                given(room).add(new JSONObject().fluentPut("clueId", basicId).fluentPut("roleId", roleId).fluentPut("sendRole", 50)
                        .fluentPut("sourceType", 1).fluentPut("rankingId", rankingId == null ? 0 : rankingId).fluentPut("readyFlag", false));
                reached.put(player.getLongValue("userId"), roleId);
            }
        }
        return reached;
    }

    /** The room of this id when the caller is one of its members and it plays a game, else null. */
    static JSONObject member(Call call, Long roomId) {
        JSONObject room = Rooms.room(call.store(), roomId == null ? 0 : roomId);
        return Rooms.player(room, call.userId()) == null || room.getJSONObject("game") == null ? null : room;
    }

    static List<JSONObject> players(JSONObject room) {
        List<JSONObject> players = new ArrayList<>();
        for (Object p : room.getJSONArray("players")) {
            players.add((JSONObject) p);
        }
        return players;
    }

    static List<JSONObject> members(JSONObject room) {
        List<JSONObject> members = players(room);
        if (room.getJSONObject("dmInfo") != null) {
            members.add(room.getJSONObject("dmInfo"));
        }
        return members;
    }

    /** A member's offlinePlayerInfo, made with an empty actBasicList when missing. */
    static JSONObject offline(JSONObject member) {
        JSONObject info = member.getJSONObject("offlinePlayerInfo");
        if (info == null) {
            info = new JSONObject();
            member.put("offlinePlayerInfo", info);
        }
        if (info.getJSONArray("actBasicList") == null) {
            info.put("actBasicList", new JSONArray());
        }
        return info;
    }

    /** What the room's members were handed (ClueInfo records: clueId is the material, roleId who got it). */
    static JSONArray given(JSONObject room) {
        JSONObject game = room.getJSONObject("game");
        if (game.getJSONArray("given") == null) {
            game.put("given", new JSONArray());
        }
        return game.getJSONArray("given");
    }
}
