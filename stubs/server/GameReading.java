/*
 * Part of the stand-in server (see StandInServer): what a player reads in a game (the game screens' story text, clues,
 * props and skills). The script's resource (GameArea's) gets its scenes (one an act, sceneElementMap) and its clue
 * groups (an act's group holding one child group of the act's clues). CheckMyRoomReq lays on each player, from where
 * the room's game stands: basicList, the text elements of the acts reached so far (scene = act), and clueList, the
 * clues of those acts (source type 1) plus the clues the player collected (2), was sent privately (3) or made public
 * (4; the room's openClueSet). CollectionClueReq, PublicClueReq and PrivateDistributionClueReq keep those and tell
 * the room's members with their cards. GetPlayerPropSkillListReq answers the script's props and skills of the
 * player's role (seed data). OpenScriptHistoryReq lists the play records (GameArea's, made at game over) of a time span
 * that the caller played or hosted as DM, OpenScriptDetialReq gives one with the caller's ticket, the caller's result as
 * the game-over screen showed it (GameArea.finish), part in the room (roomRole 0 the DM, 3 a player) and the room's DM
 * (dmUserId, dmName, dmAvatarUrl), GetTicketListReq the caller's tickets of a span.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.ui.message.NotificationObject;

public final class GameReading {

    public static void register() {
        Handlers.Handler<Object> resource = Handlers.handler(NetworkRequest.DownloadSriptResourceReq.class);
        Handlers.on(NetworkRequest.DownloadSriptResourceReq.class, (call, req) -> {
            JSONObject answer = (JSONObject) resource.answer(call, req);
            JSONObject scenes = new JSONObject();
            JSONArray groups = new JSONArray();
            int number = 0;
            for (Object a : GameArea.list(script(call.store(), req.scriptId), "actList")) {
                JSONObject act = (JSONObject) a;
                long id = act.getLongValue("id");
                scenes.put(String.valueOf(id), new JSONObject().fluentPut("actName", "第" + ++number + "幕")
                        .fluentPut("sceneName", act.get("name")).fluentPut("firstBasicId", String.valueOf(id * 10)));
                JSONObject child = new JSONObject().fluentPut("id", id * 100).fluentPut("name", "线索").fluentPut("parentId", id);
                groups.add(new JSONObject().fluentPut("id", id).fluentPut("name", act.get("name")).fluentPut("parentId", 0)
                        .fluentPut("childList", new JSONArray().fluentAdd(child)));
            }
            for (Object clue : answer.getJSONArray("clueList") == null ? new JSONArray() : answer.getJSONArray("clueList")) {
                ((JSONObject) clue).put("childGroup", ((JSONObject) clue).getLongValue("parentGroup") * 100);
            }
            return answer.fluentPut("sceneElementMap", scenes).fluentPut("clueGroupList", groups);
        });
        Handlers.Handler<Object> check = Handlers.handler(NetworkRequest.CheckMyRoomReq.class);
        Handlers.on(NetworkRequest.CheckMyRoomReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId);
            if (room != null && room.getJSONObject("game") != null && room.getJSONObject("game").containsKey("steps")) {
                synchronized (call.store()) {
                    reveal(call.store(), room);
                }
            }
            return check.answer(call, req);
        });
        Handlers.on(NetworkRequest.CollectionClueReq.class, (call, req) -> {
            JSONObject me = Rooms.player(Rooms.room(call.store(), req.roomId), call.userId());
            if (me == null || req.clueId == null) {
                return Handlers.error(1, "no such clue of yours");
            }
            synchronized (call.store()) {
                marks(me).removeIf(m -> ((JSONObject) m).getIntValue("sourceType") == 2 && ((JSONObject) m).getLongValue("clueId") == req.clueId);
                if (req.collectionStatus == 1) {
                    marks(me).add(new JSONObject().fluentPut("clueId", req.clueId).fluentPut("sourceType", 2));
                }
            }
            NotificationObject.CollectionClueNotification card = new NotificationObject.CollectionClueNotification();
            card.clueId = req.clueId;
            card.collectionStatus = req.collectionStatus;
            Rooms.toMembers(call, Rooms.room(call.store(), req.roomId), card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.PublicClueReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId);
            JSONObject me = Rooms.player(room, call.userId());
            if (me == null || req.clueId == null) {
                return Handlers.error(1, "no such clue of yours");
            }
            synchronized (call.store()) {
                JSONArray open = room.getJSONArray("openClueSet");
                if (open == null) {
                    room.put("openClueSet", open = new JSONArray());
                }
                if (!open.contains(String.valueOf(req.clueId))) {
                    open.add(String.valueOf(req.clueId));
                    marks(me).add(new JSONObject().fluentPut("clueId", req.clueId).fluentPut("sourceType", 4)
                            .fluentPut("sendRole", me.get("roleId")).fluentPut("sourceRoleList", new JSONArray().fluentAdd(me.get("roleId"))));
                }
            }
            NotificationObject.PublicClueNotification card = new NotificationObject.PublicClueNotification();
            card.clueId = req.clueId;
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.PrivateDistributionClueReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId);
            JSONObject me = Rooms.player(room, call.userId());
            if (me == null || req.clueId == null || req.userSet == null || req.userSet.isEmpty()) {
                return Handlers.error(1, "no clue or nobody to send it to");
            }
            synchronized (call.store()) {
                for (Long user : req.userSet) {
                    JSONObject to = Rooms.player(room, user);
                    if (to != null && user != call.userId()) {
                        marks(to).add(new JSONObject().fluentPut("clueId", req.clueId).fluentPut("sourceType", 3)
                                .fluentPut("sendRole", me.get("roleId")).fluentPut("roleId", to.get("roleId")));
                        JSONObject sent = new JSONObject().fluentPut("clueId", req.clueId).fluentPut("sourceType", 0).fluentPut("sentTo", user);
                        marks(me).add(sent);
                    }
                }
            }
            NotificationObject.PrivateDistributionClueNotification card = new NotificationObject.PrivateDistributionClueNotification();
            card.clueId = req.clueId;
            Rooms.toMembers(call, room, card);
            return call.answer();
        });
        Handlers.on(NetworkRequest.GetPlayerPropSkillListReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId);
            JSONObject me = Rooms.player(room, call.userId());
            if (me == null) {
                return Handlers.error(1, "not in this room");
            }
            JSONObject script = script(call.store(), room.getLongValue("scriptId"));
            return call.answer().fluentPut("propList", ofRole(script, "propList", me)).fluentPut("skillList", ofRole(script, "skillList", me));
        });
        Handlers.on(NetworkRequest.OpenScriptHistoryReq.class, (call, req) -> {
            JSONArray records = new JSONArray();
            for (Object r : span(call, "playrecord", record -> player(record, call.userId()) || dm(record) == call.userId(), req.startDate, req.endDate, req.pageNo, req.pageSize)) {
                records.add(played(call, (JSONObject) r));
            }
            return call.answer().fluentPut("playScriptVOS", records);
        });
        Handlers.on(NetworkRequest.OpenScriptDetialReq.class, (call, req) -> {
            JSONObject record = call.store().find("playrecord", "id", req.id);
            if (record == null || !player(record, call.userId()) && dm(record) != call.userId()) {
                return Handlers.error(1, "no such play record of yours");
            }
            JSONObject finish = GameArea.finish(record, call.userId()), dm = record.getJSONObject("dmInfo");
            return call.answer().fluentPut("openScriptDetailVO", played(call, record).fluentPut("ranking", finish.get("ranking"))
                    .fluentPut("gold", finish.get("goldCoins")).fluentPut("exp", finish.get("experience"))
                    .fluentPut("roomRole", dm(record) == call.userId() ? 0 : 3).fluentPut("dmUserId", dm(record))
                    .fluentPut("dmName", dm == null ? null : dm.get("nickname")).fluentPut("dmAvatarUrl", dm == null ? null : dm.get("avatarUrl")));
        });
        Handlers.on(NetworkRequest.GetTicketListReq.class, (call, req) -> {
            JSONArray tickets = new JSONArray();
            for (Object t : span(call, "ticket", ticket -> ticket.getLongValue("userId") == call.userId(), req.startDate == null ? 0 : req.startDate,
                    req.endDate == null ? Long.MAX_VALUE : req.endDate, req.pageNo, req.pageSize)) {
                tickets.add(new JSONObject((JSONObject) t).fluentPut("scriptType", script(call.store(), ((JSONObject) t).getLongValue("scriptId")).getIntValue("type")));
            }
            return call.answer().fluentPut("ticketList", tickets);
        });
    }

    /** The caller's records of this kind started within [start, end], pageNo counting from 1. */
    static JSONArray span(Call call, String kind, java.util.function.Predicate<JSONObject> mine, long start, long end, Integer pageNo, Integer pageSize) {
        JSONArray all = new JSONArray();
        synchronized (call.store()) {
            for (JSONObject record : call.store().all(kind)) {
                long time = record.getLongValue("startTime");
                if (mine.test(record) && time >= start && time <= end) {
                    all.add(record);
                }
            }
        }
        int size = pageSize == null || pageSize <= 0 ? 20 : pageSize, from = (Math.max(pageNo == null ? 1 : pageNo, 1) - 1) * size;
        return new JSONArray(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    /** A play record the caller played, as the play records list shows it. */
    static JSONObject played(Call call, JSONObject record) {
        JSONObject script = script(call.store(), record.getLongValue("scriptId"));
        JSONObject ticket = call.store().find("ticket", t -> t.getLongValue("recordId") == record.getLongValue("id") && t.getLongValue("userId") == call.userId());
        return new JSONObject().fluentPut("id", record.get("id")).fluentPut("roomId", record.getString("roomId"))
                .fluentPut("scriptTitle", record.get("scriptTitle")).fluentPut("scriptCoverUrl", script.get("coverUrl"))
                .fluentPut("type", script.get("type")).fluentPut("scriptType", script.get("type")).fluentPut("startTime", record.get("startTime"))
                .fluentPut("endTime", record.getLongValue("startTime") + record.getLongValue("playTime")).fluentPut("status", record.get("status"))
                .fluentPut("ticketId", ticket == null ? 0 : ticket.get("id"));
    }

    /** The user id of the record's DM, 0 when the room had none. */
    static long dm(JSONObject record) {
        return record.getJSONObject("dmInfo") == null ? 0 : record.getJSONObject("dmInfo").getLongValue("userId");
    }

    static boolean player(JSONObject record, long userId) {
        for (Object r : record.getJSONArray("rankingList")) {
            if (((JSONObject) r).getLongValue("playerId") == userId) {
                return true;
            }
        }
        return false;
    }

    static JSONObject script(Store store, long scriptId) {
        JSONObject script = store.find("script", "scriptId", scriptId);
        return script == null ? new JSONObject() : script;
    }

    static JSONArray ofRole(JSONObject script, String key, JSONObject player) {
        JSONArray mine = new JSONArray();
        for (Object item : GameArea.list(script, key)) {
            if (((JSONObject) item).getLongValue("roleId") == player.getLongValue("roleId")) {
                mine.add(item);
            }
        }
        return mine;
    }

    /** The clue entries a player got beyond the acts' own: collected, sent, made public. */
    static JSONArray marks(JSONObject player) {
        JSONArray marks = player.getJSONArray("clueMarks");
        if (marks == null) {
            player.put("clueMarks", marks = new JSONArray());
        }
        return marks;
    }

    /** Lays the text and clues of the acts reached on every player of the room. */
    static void reveal(Store store, JSONObject room) {
        JSONObject game = room.getJSONObject("game");
        JSONArray steps = game.getJSONArray("steps");
        JSONArray texts = new JSONArray();
        java.util.Set<Long> acts = new java.util.HashSet<>();
        for (int i = 0; i <= Math.min(game.getIntValue("position"), steps.size() - 1); i++) {
            JSONArray step = steps.getJSONArray(i);
            if (step.getIntValue(2) == 4) {
                long act = step.getLongValue(0) / 10;
                acts.add(act);
                texts.add(new JSONObject().fluentPut("basicId", step.getString(0)).fluentPut("detailId", step.getLongValue(1)).fluentPut("sceneId", act));
            }
        }
        for (Object p : room.getJSONArray("players")) {
            JSONObject player = (JSONObject) p;
            JSONArray clues = new JSONArray();
            for (Object c : GameArea.list(script(store, room.getLongValue("scriptId")), "clueList")) {
                JSONObject clue = (JSONObject) c;
                if (acts.contains(clue.getLongValue("parentGroup"))) {
                    clues.add(new JSONObject().fluentPut("clueId", clue.get("clueId")).fluentPut("sourceType", 1).fluentPut("roleId", player.get("roleId")));
                }
            }
            JSONArray sentTo = new JSONArray();
            for (Object m : marks(player)) {
                JSONObject mark = (JSONObject) m;
                if (mark.getIntValue("sourceType") == 0) {
                    sentTo.add(mark);
                } else {
                    clues.add(mark);
                }
            }
            for (Object s : sentTo) {
                for (Object c : clues) {
                    JSONObject clue = (JSONObject) c;
                    if (clue.getIntValue("sourceType") == 1 && clue.getLongValue("clueId") == ((JSONObject) s).getLongValue("clueId")) {
                        JSONArray set = clue.getJSONArray("privateDistributionSet");
                        clue.put("privateDistributionSet", (set == null ? new JSONArray() : set).fluentAdd(((JSONObject) s).get("sentTo")));
                    }
                }
            }
            player.put("basicList", texts);
            player.put("clueList", clues);
        }
    }
}
