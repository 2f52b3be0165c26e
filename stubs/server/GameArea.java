/*
 * Part of the stand-in server (see StandInServer): the game a room plays (the game screens' area). Its state is the
 * room's "game" object (Rooms makes it at GameStartReq, when the room also gets its voice channel): the story's steps and where the room stands; each player's
 * step counter, current element and vote stand in the player's JSON, so CheckMyRoomReq (Rooms) answers them.
 *
 * The story comes from the room's script in the seed data: each act of its actList is a text element (type 4) with the
 * act's content as its one detail, then each element of its elementList (its type and one detail: a choice, type 12,
 * whose option ChooseElementReq keeps in the player's chooseMap), then a vote element (type 25) over the script's roles; DownloadSriptResourceReq
 * answers these with the script's roles, acts and clues. NextStepReq moves a player on; once every player of the room
 * has asked for the next step, the room moves to the next step, and after the last one the game is over (status 3) and
 * its play record is made.
 * Each move puts a UserNextStepNotification card (GameOverNotification at the end) in every member's mailbox.
 * VoteForSuspectReq keeps a player's vote; once all players voted, the vote element shows its result (elementStatus 2).
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.ui.message.NotificationObject;

public final class GameArea {

    public static void register() {
        GameNotes.register();
        Handlers.on(NetworkRequest.DownloadSriptResourceReq.class, (call, req) -> resource(call.store(), req.scriptId));
        Handlers.Handler<Object> start = Handlers.handler(NetworkRequest.GameStartReq.class);
        Handlers.on(NetworkRequest.GameStartReq.class, (call, req) -> {
            Object answer = start.answer(call, req);
            JSONObject room = Rooms.room(call.store(), req.roomId);
            if (room != null && room.getIntValue("status") == Rooms.PLAYING) {
                synchronized (call.store()) {
                    game(call.store(), room);
                    apply(room);
                    room.put("agoraChannelName", "room-" + req.roomId);
                    room.put("agoraToken", "stand-in-token-" + req.roomId);
                }
            }
            return answer;
        });
        Handlers.on(NetworkRequest.NextStepReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId);
            boolean over;
            synchronized (call.store()) {
                JSONObject game = room == null ? null : room.getJSONObject("game");
                JSONObject me = Rooms.player(room, call.userId());
                if (game == null || me == null || room.getIntValue("status") != Rooms.PLAYING) {
                    return Handlers.error(1, "the room plays no game");
                }
                if (req.nextStepCounter != me.getIntValue("nextStepCounter")) {
                    return Handlers.error(2, "that step is past");
                }
                me.put("nextStepCounter", req.nextStepCounter + 1);
                me.put("waitFlag", true);
                boolean all = true;
                for (Object player : room.getJSONArray("players")) {
                    all &= ((JSONObject) player).getBooleanValue("waitFlag");
                }
                if (all) {
                    game.put("position", game.getIntValue("position") + 1);
                    apply(room);
                }
                over = room.getIntValue("status") == Rooms.OVER;
                if (over) {
                    record(call.store(), room);
                }
            }
            Rooms.toMembers(call, room, over ? new NotificationObject.GameOverNotification()
                    : new NotificationObject.UserNextStepNotification());
            return call.answer();
        });
        Handlers.on(NetworkRequest.ChooseElementReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId);
            synchronized (call.store()) {
                JSONObject me = Rooms.player(room, call.userId());
                JSONObject detail = me == null || room.getJSONObject("game") == null ? null : current(room, 12);
                JSONArray options = detail == null ? new JSONArray() : detail.getJSONArray("options");
                for (Object option : options) {
                    if (((JSONObject) option).getLongValue("id") == req.optionId) {
                        me.put("chooseMap", new JSONObject().fluentPut(detail.getString("id"), req.optionId));
                        return call.answer().fluentPut("roomId", req.roomId).fluentPut("optionId", req.optionId);
                    }
                }
            }
            return Handlers.error(1, "no such option to choose now");
        });
        Handlers.on(NetworkRequest.VoteForSuspectReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId);
            synchronized (call.store()) {
                JSONObject me = Rooms.player(room, call.userId());
                if (me == null || room.getJSONObject("game") == null || req.vote == null) {
                    return Handlers.error(1, "no vote here");
                }
                me.put("vote", JSON.toJSON(req.vote));
                apply(room);
            }
            Rooms.toMembers(call, room, new NotificationObject.UserNextStepNotification());
            return call.answer();
        });
        // gameOverScoreReq and GameOverReq share their command id and their one field: both get the scores
        Handlers.on(NetworkRequest.GameOverReq.class, (call, req) -> score(call, req.roomId));
        Handlers.on(NetworkRequest.gameOverScoreReq.class, (call, req) -> score(call, req.roomId));
        Handlers.on(NetworkRequest.AddTicketReq.class, (call, req) -> {
            JSONObject record = req.recordId == null ? null : call.store().find("playrecord", "id", req.recordId);
            if (record == null) {
                return Handlers.error(1, "no such play record");
            }
            JSONObject room = Rooms.room(call.store(), record.getLongValue("roomId"));
            JSONObject me = Rooms.player(room, call.userId());
            JSONObject role = me == null ? null : Rooms.role(room, me.getLongValue("roleId"));
            JSONObject ticket = new JSONObject().fluentPut("recordId", req.recordId).fluentPut("userId", call.userId())
                    .fluentPut("userName", Rooms.name(call)).fluentPut("words", req.words)
                    .fluentPut("scriptId", room.get("scriptId")).fluentPut("scriptName", room.get("scriptTitle"))
                    .fluentPut("startTime", record.get("startTime"))
                    .fluentPut("roleId", role == null ? null : role.get("id")).fluentPut("roleName", role == null ? null : role.get("title"));
            return call.answer().fluentPut("ticketVO", call.store().add("ticket", ticket));
        });
        Handlers.on(NetworkRequest.GetTicketReq.class, (call, req) -> {
            JSONObject ticket = req.ticketId == null ? null : call.store().find("ticket", "id", req.ticketId);
            return ticket == null ? Handlers.error(1, "no such ticket") : call.answer().fluentPut("ticketVO", ticket);
        });
    }

    /** The scores of a finished room for the caller: its play record's ranking, the caller's own score and place. */
    static Object score(Call call, long roomId) {
        JSONObject room = Rooms.room(call.store(), roomId);
        JSONObject record;
        synchronized (call.store()) {
            if (Rooms.player(room, call.userId()) == null || room.getIntValue("status") != Rooms.OVER
                    || room.getJSONObject("game") == null) {
                return Handlers.error(1, "the game is not over");
            }
            record = record(call.store(), room);
        }
        return call.answer().fluentPut("recordId", record.get("id")).fluentPut("resultInfo", finish(record, call.userId()).toJSONString());
    }

    /** A play record's result as the game-over screen shows it to this user: the ranking, the user's score, place and experience. */
    static JSONObject finish(JSONObject record, long userId) {
        JSONObject finish = new JSONObject().fluentPut("rankingList", record.get("rankingList"))
                .fluentPut("playTime", record.get("playTime"));
        for (Object r : record.getJSONArray("rankingList")) {
            if (((JSONObject) r).getLongValue("playerId") == userId) {
                finish.put("gameScore", ((JSONObject) r).get("gameScore"));
                finish.put("ranking", ((JSONObject) r).get("ranking"));
                finish.put("experience", ((JSONObject) r).getIntValue("gameScore") / 10);
            }
        }
        return finish;
    }

    /**
     * The play record of a finished room, made once: each player scores 10 a step taken and 100 for a vote on the
     * script's culprit (truthRoleId), ranked by score; the room's DM (who plays no role) kept as dmInfo.
     */
    static JSONObject record(Store store, JSONObject room) {
        JSONObject record = store.find("playrecord", "roomId", room.getLongValue("roomId"));
        if (record != null) {
            return record;
        }
        JSONObject script = store.find("script", "scriptId", room.getLongValue("scriptId"));
        long truth = script == null ? 0 : script.getLongValue("truthRoleId");
        java.util.List<JSONObject> ranking = new java.util.ArrayList<>();
        for (Object p : room.getJSONArray("players")) {
            JSONObject player = (JSONObject) p;
            JSONObject vote = player.getJSONObject("vote");
            int score = 10 * player.getIntValue("nextStepCounter") + (vote != null && truth != 0 && vote.getLongValue("suspect") == truth ? 100 : 0);
            ranking.add(new JSONObject().fluentPut("playerId", player.get("userId")).fluentPut("nickName", player.get("nickname"))
                    .fluentPut("avatarUrl", player.get("avatarUrl")).fluentPut("gameScore", score));
        }
        ranking.sort((a, b) -> b.getIntValue("gameScore") - a.getIntValue("gameScore"));
        for (int i = 0; i < ranking.size(); i++) {
            ranking.get(i).put("ranking", i + 1);
        }
        long start = room.getJSONObject("game").getLongValue("startTime");
        return store.add("playrecord", new JSONObject().fluentPut("roomId", room.get("roomId")).fluentPut("scriptId", room.get("scriptId"))
                .fluentPut("scriptTitle", room.get("scriptTitle")).fluentPut("startTime", start).fluentPut("status", room.get("status"))
                .fluentPut("playTime", System.currentTimeMillis() - start).fluentPut("rankingList", ranking)
                .fluentPut("dmInfo", room.getJSONObject("dmInfo") == null ? null : new JSONObject(room.getJSONObject("dmInfo"))));
    }

    /** The script's resource: its story as elements, its roles and clues (from the seed script). */
    static JSONObject resource(Store store, long scriptId) {
        JSONObject script = store.find("script", "scriptId", scriptId);
        if (script == null) {
            return (JSONObject) JSON.toJSON(Handlers.error(1, "剧本不存在"));
        }
        JSONObject elements = new JSONObject();
        JSONArray acts = new JSONArray();
        for (Object step : steps(script)) {
            JSONArray s = (JSONArray) step;
            JSONObject element = new JSONObject();
            element.put("type", s.getIntValue(2));
            element.put("obj", s.getString(3));
            elements.put(s.getString(0), element);
        }
        for (Object act : list(script, "actList")) {
            JSONObject a = (JSONObject) act;
            JSONObject vo = new JSONObject();
            vo.put("id", a.get("id"));
            vo.put("name", a.get("name"));
            vo.put("content", a.get("content"));
            vo.put("basicIds", new JSONArray());
            acts.add(vo);
        }
        JSONArray clues = new JSONArray();
        for (Object c : list(script, "clueList")) {
            JSONObject clue = new JSONObject((JSONObject) c);
            clue.put("id", clue.get("clueId"));
            clue.put("name", clue.get("title"));
            clues.add(clue);
        }
        JSONObject resp = new JSONObject();
        resp.put("basicElementMap", elements);
        resp.put("roleList", list(script, "roleList"));
        resp.put("clueList", clues);
        resp.put("offlineActList", acts);
        return resp;
    }

    /**
     * The story's steps in order, each [elementId, detailId, type, obj]: a text element an act, then the vote. Ids
     * are the act's id times ten (plus one for its detail); the vote takes the ids after the last act.
     */
    /** A script's list, empty where a script (one a test or an area made) has none. */
    static JSONArray list(JSONObject script, String key) {
        JSONArray list = script.getJSONArray(key);
        return list == null ? new JSONArray() : list;
    }

    static JSONArray steps(JSONObject script) {
        JSONArray steps = new JSONArray();
        long last = 0;
        for (Object act : list(script, "actList")) {
            JSONObject a = (JSONObject) act;
            long id = a.getLongValue("id") * 10;
            JSONObject detail = new JSONObject();
            detail.put("id", id + 1);
            detail.put("name", a.get("name"));
            detail.put("content", a.get("content"));
            steps.add(step(id, 4, detail, "id"));
            last = Math.max(last, id);
        }
        for (Object e : list(script, "elementList")) {
            JSONObject element = (JSONObject) e;
            JSONObject detail = new JSONObject(element.getJSONObject("detail"));
            last += 10;
            detail.put("id", last + 1);
            steps.add(step(last, element.getIntValue("type"), detail, "id"));
        }
        JSONArray roles = new JSONArray();
        for (Object role : list(script, "roleList")) {
            roles.add(((JSONObject) role).get("id"));
        }
        JSONObject vote = new JSONObject();
        vote.put("detailId", last + 11);
        vote.put("name", "投票");
        vote.put("voteContent", "谁是凶手？");
        vote.put("targetList", roles);
        vote.put("voterList", roles);
        vote.put("voteAnswer", script.getLong("truthRoleId") == null ? new JSONArray() : new JSONArray().fluentAdd(script.get("truthRoleId")));
        steps.add(step(last + 10, 25, vote, "detailId"));
        return steps;
    }

    static JSONArray step(long elementId, int type, JSONObject detail, String detailKey) {
        JSONObject obj = new JSONObject();
        obj.put("id", elementId);
        obj.put("autoExec", 1);
        JSONArray details = new JSONArray();
        details.add(detail);
        obj.put("detailList", details);
        JSONArray step = new JSONArray();
        step.add(elementId);
        step.add(detail.getLongValue(detailKey));
        step.add(type);
        step.add(obj.toJSONString());
        return step;
    }

    /** The room's game: its steps from the script, made on first use. */
    static JSONObject game(Store store, JSONObject room) {
        JSONObject game = room.getJSONObject("game");
        if (!game.containsKey("steps")) {
            JSONObject script = store.find("script", "scriptId", room.getLongValue("scriptId"));
            game.put("steps", script == null ? new JSONArray() : steps(script));
            game.put("position", 0);
            game.put("startTime", System.currentTimeMillis());
        }
        return game;
    }

    /** The detail of the room's current step when the step is of this element type, else null. */
    static JSONObject current(JSONObject room, int type) {
        JSONObject game = room.getJSONObject("game");
        JSONArray steps = game.getJSONArray("steps");
        int position = game.getIntValue("position");
        if (steps == null || position >= steps.size() || steps.getJSONArray(position).getIntValue(2) != type) {
            return null;
        }
        return JSON.parseObject(steps.getJSONArray(position).getString(3)).getJSONArray("detailList").getJSONObject(0);
    }

    /** Lays where the game stands on the room and its players: current element, waits and votes, game over. */
    static void apply(JSONObject room) {
        JSONObject game = room.getJSONObject("game");
        JSONArray steps = game.getJSONArray("steps");
        int position = game.getIntValue("position");
        if (position >= steps.size()) {
            room.put("status", Rooms.OVER);
            return;
        }
        JSONArray step = steps.getJSONArray(position);
        boolean vote = step.getIntValue(2) == 25, allVoted = true;
        room.put("currentBasicElementId", step.getLongValue(0));
        for (Object p : room.getJSONArray("players")) {
            allVoted &= ((JSONObject) p).get("vote") != null;
        }
        for (Object p : room.getJSONArray("players")) {
            JSONObject player = (JSONObject) p;
            if (!step.getString(0).equals(player.getString("currentBasic"))) {
                player.put("waitFlag", false);
            }
            player.put("currentBasic", step.getString(0));
            player.put("currentDetail", step.getLongValue(1));
            player.put("elementStatus", !vote ? 0 : allVoted ? 2 : player.get("vote") != null ? 1 : 0);
            if (player.get("offlinePlayerInfo") == null) {
                player.put("offlinePlayerInfo", new JSONObject());
            }
        }
    }
}
