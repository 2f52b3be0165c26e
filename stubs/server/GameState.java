/*
 * Part of the stand-in server (see StandInServer): what the game keeps per room and player beyond GameArea's story
 * (the game area's): questions answered, evidence searched, free discussion ended, tasks and gifts.
 *
 * The story elements come from the script's elementList as GameArea lays them out: a Q&A element (type 24) whose one
 * detail holds its questionsAnswersConfVO, an evidence search (type 27) whose detail holds its collectEvidenceConf
 * (lifted to the element itself in DownloadSriptResourceReq's answer, where the game screen reads it), a free
 * discussion (type 22).
 * - PlayerSubmitQuestionsAnswersReq keeps a player's answers to the current Q&A (once); all right gives the conf's
 *   award, else its punishment.
 * - When the room reaches an evidence search, each player gets the regions their role may search in regionClueMap
 *   (region id -> clue ids found); acquireRegionClueReq finds the region's next clue the player has not found
 *   (one of another role's exclusive clues aside) and tells the members with CollectEvidenceAcquireClueNotification.
 * - stopDiscussReq ends the current discussion for the player (discussStatus 1 in the player's JSON) and tells the
 *   members with PlayerFinishDiscussNotification.
 * - Tasks are the script's taskList, grouped by its taskGroupList (given with the script's resource). A task's
 *   progress counts the steps the player took, up to its allPlannedSpeed; completeFlag 0 under way, 1 done, 2 reward
 *   received (ReceiveTaskRewardReq, which adds the rewards to the player's acquireList), 4 nothing to do.
 * - GetGameMallGoodsListReq lists the seed's "gamemallgood" of the asked goodsType (0 all). MineArea pays a
 *   PresentGiftReq; when it is given in a room, every member gets a PresentGiftManNotification card (giftCard), its
 *   gifUrl the goods' animation (seed gifUrl) as an address on this server (it keeps no animation files; the PAG
 *   stand-in decodes none).
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.ui.message.NotificationObject;

public final class GameState {


    public static void register() {
        Handlers.Handler<Object> download = Handlers.handler(NetworkRequest.DownloadSriptResourceReq.class);
        Handlers.on(NetworkRequest.DownloadSriptResourceReq.class, (call, req) -> {
            Object answer = download.answer(call, req);
            JSONObject script = call.store().find("script", "scriptId", req.scriptId);
            if (answer instanceof JSONObject && script != null) {
                JSONObject elements = ((JSONObject) answer).getJSONObject("basicElementMap");
                for (String id : elements == null ? new java.util.HashSet<String>() : elements.keySet()) {
                    JSONObject element = elements.getJSONObject(id);
                    if (element.getIntValue("type") == 27) {
                        JSONObject obj = JSON.parseObject(element.getString("obj"));
                        obj.putAll(obj.getJSONArray("detailList").getJSONObject(0));
                        obj.put("id", Long.parseLong(id));
                        obj.put("basicElementId", Long.parseLong(id));
                        element.put("obj", obj.toJSONString());
                    }
                }
                ((JSONObject) answer).put("taskGroupList", GameArea.list(script, "taskGroupList"));
            }
            return answer;
        });
        Handlers.Handler<Object> start = Handlers.handler(NetworkRequest.GameStartReq.class);
        Handlers.on(NetworkRequest.GameStartReq.class, (call, req) -> regions(call, req.roomId, start.answer(call, req)));
        Handlers.Handler<Object> next = Handlers.handler(NetworkRequest.NextStepReq.class);
        Handlers.on(NetworkRequest.NextStepReq.class, (call, req) -> regions(call, req.roomId, next.answer(call, req)));

        Handlers.on(NetworkRequest.PlayerSubmitQuestionsAnswersReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId);
            synchronized (call.store()) {
                JSONObject me = Rooms.player(room, call.userId());
                JSONObject detail = me == null || room.getJSONObject("game") == null ? null : GameArea.current(room, 24);
                JSONObject conf = detail == null ? null : detail.getJSONObject("questionsAnswersConfVO");
                if (conf == null || conf.getLongValue("id") != req.questionsAnswersConfId || req.questionsAnswersList == null) {
                    return Handlers.error(1, "no such questions to answer now");
                }
                JSONObject answered = me.getJSONObject("questionsAnswers");
                if (answered == null) {
                    me.put("questionsAnswers", answered = new JSONObject());
                }
                if (answered.containsKey(conf.getString("id"))) {
                    return Handlers.error(2, "these questions are answered");
                }
                answered.put(conf.getString("id"), JSON.toJSON(req.questionsAnswersList));
                boolean right = true;
                for (Object q : conf.getJSONArray("questionsAnswersVOList")) {
                    JSONObject question = (JSONObject) q;
                    String given = null;
                    for (com.yy.eco.model.http.bean.NetworkResponse.QuestionsAnswersVO answer : req.questionsAnswersList) {
                        given = answer.id == question.getLongValue("id") ? answer.answer : given;
                    }
                    right &= given != null && given.trim().equalsIgnoreCase(question.getString("answer"));
                }
                return right ? call.answer().fluentPut("awardOutcomeType", conf.get("awardOutcomeType"))
                        .fluentPut("awardOutcomeValue", conf.get("awardOutcomeValue"))
                        : call.answer().fluentPut("punishOutcomeType", conf.get("punishOutcomeType"))
                        .fluentPut("punishOutcomeValue", conf.get("punishOutcomeValue"));
            }
        });

        Handlers.on(NetworkRequest.acquireRegionClueReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId);
            long found = 0;
            synchronized (call.store()) {
                JSONObject me = Rooms.player(room, call.userId());
                JSONObject detail = me == null || room.getJSONObject("game") == null ? null : GameArea.current(room, 27);
                JSONObject conf = detail == null ? null : detail.getJSONObject("collectEvidenceConf");
                JSONArray mine = me == null || me.getJSONObject("regionClueMap") == null ? null
                        : me.getJSONObject("regionClueMap").getJSONArray(String.valueOf(req.regionId));
                if (conf == null || conf.getLongValue("id") != req.collectEvidenceId || mine == null) {
                    return Handlers.error(1, "no such region to search now");
                }
                for (Object r : conf.getJSONArray("regionList")) {
                    JSONObject region = (JSONObject) r;
                    for (Object c : region.getLongValue("id") == req.regionId ? GameArea.list(region, "clueList") : new JSONArray()) {
                        JSONObject clue = (JSONObject) c;
                        long role = clue.getLongValue("exclusiveRole");
                        if (found == 0 && !has(mine, clue.getLongValue("id")) && (role == 0 || role == me.getLongValue("roleId"))) {
                            found = clue.getLongValue("id");
                            mine.add(found);
                        }
                    }
                }
            }
            if (found == 0) {
                return Handlers.error(2, "nothing more to find here");
            }
            NotificationObject.CollectEvidenceAcquireClueNotification card = new NotificationObject.CollectEvidenceAcquireClueNotification();
            card.destId = call.userId();
            Rooms.toMembers(call, room, card);
            return call.answer().fluentPut("clueId", found);
        });

        Handlers.on(NetworkRequest.stopDiscussReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId);
            synchronized (call.store()) {
                JSONObject me = Rooms.player(room, call.userId());
                JSONObject game = room == null ? null : room.getJSONObject("game");
                if (me == null || game == null || GameArea.current(room, 22) == null || room.getLongValue("currentBasicElementId") != req.discussId) {
                    return Handlers.error(1, "no discussion to end now");
                }
                if (me.getIntValue("discussStatus") == 1 && me.getLongValue("discussId") == req.discussId) {
                    return Handlers.error(2, "you ended this discussion");
                }
                me.put("discussId", req.discussId);
                me.put("discussStatus", 1);
            }
            NotificationObject.PlayerFinishDiscussNotification card = new NotificationObject.PlayerFinishDiscussNotification();
            card.destId = call.userId();
            Rooms.toMembers(call, room, card);
            return call.answer();
        });

        Handlers.on(NetworkRequest.GetPlayerTaskListReq.class, (call, req) -> {
            JSONObject room = Rooms.room(call.store(), req.roomId);
            JSONArray tasks = new JSONArray();
            synchronized (call.store()) {
                JSONObject me = Rooms.player(room, call.userId());
                if (me == null) {
                    return Handlers.error(1, "not in this room");
                }
                for (Object t : GameArea.list(script(call, room), "taskList")) {
                    tasks.add(task(me, (JSONObject) t));
                }
            }
            return call.answer().fluentPut("playerTaskList", tasks);
        });
        Handlers.on(NetworkRequest.ReceiveTaskRewardReq.class, (call, req) -> {
            JSONObject room = req.roomId == null ? null : Rooms.room(call.store(), req.roomId);
            synchronized (call.store()) {
                JSONObject me = Rooms.player(room, call.userId());
                for (Object t : me == null ? new JSONArray() : GameArea.list(script(call, room), "taskList")) {
                    JSONObject task = task(me, (JSONObject) t);
                    if (req.taskId != null && task.getLongValue("taskId") == req.taskId) {
                        if (task.getIntValue("completeFlag") != 1) {
                            return Handlers.error(2, task.getIntValue("completeFlag") == 2 ? "the reward is received" : "the task is not done");
                        }
                        JSONArray received = me.getJSONArray("receivedTasks");
                        me.put("receivedTasks", received = received == null ? new JSONArray() : received);
                        received.add(req.taskId);
                        JSONArray acquired = me.getJSONArray("acquireList");
                        me.put("acquireList", acquired = acquired == null ? new JSONArray() : acquired);
                        for (Object reward : GameArea.list(task, "rewardList")) {
                            acquired.add(new JSONObject().fluentPut("objectId", ((JSONObject) reward).get("objectId"))
                                    .fluentPut("objectType", ((JSONObject) reward).get("objectType")).fluentPut("num", ((JSONObject) reward).get("num")));
                        }
                        return call.answer();
                    }
                }
            }
            return Handlers.error(1, "no such task of yours");
        });

        Handlers.on(NetworkRequest.GetGameMallGoodsListReq.class, (call, req) -> {
            java.util.List<JSONObject> goods = new java.util.ArrayList<>();
            synchronized (call.store()) {
                for (JSONObject good : call.store().all("gamemallgood")) {
                    if (req.type == 0 || good.getIntValue("goodsType") == req.type) {
                        goods.add(good);
                    }
                }
            }
            int size = req.pageSize > 0 ? req.pageSize : 20, from = Math.max(req.pageNo - 1, 0) * size;
            return call.answer().fluentPut("userCoin", call.user().getIntValue("coin")).fluentPut("userDiamond", call.user().getIntValue("diamond"))
                    .fluentPut("gameMallGoodsVOList", goods.subList(Math.min(from, goods.size()), Math.min(from + size, goods.size())));
        });
    }

    /** Whether a list of ids (numbers of any width) holds this one. */
    static boolean has(JSONArray ids, long id) {
        for (Object o : ids == null ? new JSONArray() : ids) {
            if (o instanceof Number && ((Number) o).longValue() == id) {
                return true;
            }
        }
        return false;
    }

    static JSONObject script(Call call, JSONObject room) {
        JSONObject script = room == null ? null : call.store().find("script", "scriptId", room.getLongValue("scriptId"));
        return script == null ? new JSONObject() : script;
    }

    /** A script's task as the player stands on it. */
    static JSONObject task(JSONObject me, JSONObject task) {
        int all = task.getIntValue("allPlannedSpeed"), done = Math.min(all, me.getIntValue("nextStepCounter"));
        JSONArray received = me.getJSONArray("receivedTasks");
        int flag = all == 0 ? 4 : has(received, task.getLongValue("taskId")) ? 2 : done >= all ? 1 : 0;
        return new JSONObject(task).fluentPut("currentPlannedSpeed", done).fluentPut("completeFlag", flag);
    }

    /**
     * After a step: each player's elementTime is when the room reached its current element (the discussion's clock);
     * when that is an evidence search, each player may search the regions open to their role.
     */
    static Object regions(Call call, long roomId, Object answer) {
        JSONObject room = Rooms.room(call.store(), roomId);
        synchronized (call.store()) {
            for (Object p : room == null ? new JSONArray() : room.getJSONArray("players")) {
                JSONObject player = (JSONObject) p;
                if (player.getLongValue("elementOf") != room.getLongValue("currentBasicElementId")) {
                    player.put("elementOf", room.getLongValue("currentBasicElementId"));
                    player.put("elementTime", System.currentTimeMillis());
                }
            }
            JSONObject detail = room == null || room.getJSONObject("game") == null || room.getIntValue("status") != Rooms.PLAYING
                    ? null : GameArea.current(room, 27);
            JSONObject conf = detail == null ? null : detail.getJSONObject("collectEvidenceConf");
            for (Object p : conf == null ? new JSONArray() : room.getJSONArray("players")) {
                JSONObject player = (JSONObject) p;
                JSONObject map = player.getJSONObject("regionClueMap");
                player.put("regionClueMap", map = map == null ? new JSONObject() : map);
                for (Object r : GameArea.list(conf, "regionList")) {
                    JSONObject region = (JSONObject) r;
                    if (!has(region.getJSONArray("invisibleRoleList"), player.getLongValue("roleId"))) {
                        map.putIfAbsent(region.getString("id"), new JSONArray());
                    }
                }
            }
        }
        return answer;
    }

    /** Tells every member of the room the gift given there (PresentGiftManNotification), once MineArea has paid it. */
    static void giftCard(Call call, JSONObject room, JSONObject good, NetworkRequest.PresentGiftReq req) {
        NotificationObject.PresentGiftManNotification card = new NotificationObject.PresentGiftManNotification();
        card.acceptUserList = new java.util.ArrayList<>();
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Long userId : req.acceptUserList) {
            JSONObject member = Rooms.player(room, userId == null ? 0 : userId);
            NotificationObject.UserSimpleVo user = new NotificationObject.UserSimpleVo();
            user.userId = userId;
            user.nickName = member == null ? null : member.getString("nickname");
            card.acceptUserList.add(user);
            names.add(user.nickName);
        }
        JSONObject giver = call.user();
        card.destId = room.getLongValue("roomId");
        card.giveUserId = call.userId();
        card.giveUserNickName = giver.getString("nickName");
        card.giveUserAvatar = giver.getString("avatarUrl");
        card.goodsName = good.getString("goodsName");
        card.gifUrl = call.server.baseUrl() + good.getString("gifUrl");
        card.acceptUserNickName = String.join(",", names);
        card.num = req.num;
        Rooms.toMembers(call, room, card);
    }
}
