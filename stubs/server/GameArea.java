/*
 * Part of the stand-in server (see StandInServer): the game a room plays (the game screens' area). Its state is the
 * room's "game" object (Rooms makes it at GameStartReq): the story's steps and where the room stands; each player's
 * step counter, current element and vote stand in the player's JSON, so CheckMyRoomReq (Rooms) answers them.
 *
 * The story comes from the room's script in the seed data: each act of its actList is a text element (type 4) with the
 * act's content as its one detail, then a vote element (type 25) over the script's roles; DownloadSriptResourceReq
 * answers these with the script's roles, acts and clues. NextStepReq moves a player on; once every player of the room
 * has asked for the next step, the room moves to the next step, and after the last one the game is over (status 3).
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
        Handlers.on(NetworkRequest.DownloadSriptResourceReq.class, (call, req) -> resource(call.store(), req.scriptId));
        Handlers.Handler<Object> start = Handlers.handler(NetworkRequest.GameStartReq.class);
        Handlers.on(NetworkRequest.GameStartReq.class, (call, req) -> {
            Object answer = start.answer(call, req);
            JSONObject room = Rooms.room(call.store(), req.roomId);
            if (room != null && room.getIntValue("status") == Rooms.PLAYING) {
                synchronized (call.store()) {
                    game(call.store(), room);
                    apply(room);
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
            }
            Rooms.toMembers(call, room, over ? new NotificationObject.GameOverNotification()
                    : new NotificationObject.UserNextStepNotification());
            return call.answer();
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
        vote.put("voteAnswer", new JSONArray());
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
        }
        return game;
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
