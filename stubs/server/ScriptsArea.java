/*
 * Part of the stand-in server (see StandInServer): the scripts area's answers - the script lists and search, a script's
 * detail (the caller may post on it, and score it until they have), favourites, series, scores, danmaku, and the posts on
 * a script (and the caller's own posts) with their likes and replies. Scripts are the
 * store's "script" records (the seed's, with ScriptDetailVO's fields and their roleList/actList); series are
 * "sequence" records (SequenceScriptDetailVO's fields, scriptIds naming their scripts; a series' score, play time, roles
 * and, where it names none, its studio come from its scripts). All else is kept as the app
 * sends it: "favourite", "score", "barrage", "comment", "commentlike", "commentreplay" and "feedback" (a post's report)
 * records. A room from the script page (DMAddNotBoxRoomAndOriginOrderReq) is an "originorder" setting its room id aside; so is a
 * store-mode open (DMAddOriginOrderAndRoomReq, from a scanned script or store code), which also answers the script's detail
 * and keeps the store, whose name and address its room gets (Rooms.settle).
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class ScriptsArea {

    public static void register() {
        Handlers.on(NetworkRequest.GetChosenScriptListReq.class, (call, req) -> call.answer()
                .fluentPut("list", page(basics(call, s -> true), req.pageNo, req.pageSize)));
        Handlers.on(NetworkRequest.GetScriptListReq.class, (call, req) -> call.answer()
                .fluentPut("list", page(basics(call, s -> fits(s, req)), req.pageNo, req.pageSize)));
        Handlers.on(NetworkRequest.GetScriptDetailReq.class, (call, req) -> {
            JSONObject script = call.store().find("script", "scriptId", req.scriptId);
            if (script == null) {
                return Handlers.error(1, "剧本不存在");
            }
            JSONObject detail = new JSONObject(new java.util.LinkedHashMap<>(script));
            detail.remove("roleList");
            detail.remove("actList");
            detail.put("favouriteFlag", favourite(call, req.scriptId, 1) != null ? 1 : 0);
            detail.put("postCommentStatus", 1);
            detail.put("scoreStatus", rated(call, req.scriptId) ? 0 : 1);
            return call.answer().fluentPut("scriptDetailVO", detail).fluentPut("roleList", script.get("roleList"))
                    .fluentPut("actList", script.get("actList"));
        });
        Handlers.on(NetworkRequest.DMAddNotBoxRoomAndOriginOrderReq.class, (call, req) -> origin(call, req.scriptId));
        Handlers.on(NetworkRequest.DMAddOriginOrderAndRoomReq.class, (call, req) -> {
            Object answer = origin(call, req.scriptId);
            if (answer instanceof JSONObject) {
                call.store().find("originorder", "roomId", ((JSONObject) answer).get("roomId")).put("storeId", req.storeId);
                JSONObject detail = new JSONObject(new java.util.LinkedHashMap<>(call.store().find("script", "scriptId", req.scriptId)));
                detail.remove("roleList");
                detail.remove("actList");
                ((JSONObject) answer).fluentPut("scriptDetailVO", detail).fluentPut("channelNum", req.channelNum);
            }
            return answer;
        });
        Handlers.on(NetworkRequest.favouriteOrCancelScriptReq.class, (call, req) -> {
            JSONObject kept = favourite(call, req.scriptId, req.type);
            if (req.favouriteFlag == 1 && kept == null) {
                kept = call.store().add("favourite", new JSONObject().fluentPut("userId", call.userId())
                        .fluentPut("scriptId", req.scriptId).fluentPut("type", req.type));
            } else if (req.favouriteFlag == 0 && kept != null) {
                call.store().all("favourite").remove(kept);
            }
            return call.answer().fluentPut("favouriteFlag", req.favouriteFlag)
                    .fluentPut("favouriteId", kept == null ? 0 : kept.getLongValue("id")).fluentPut("operationDataCount", 1);
        });
        Handlers.on(NetworkRequest.GetFavouriteListReq.class, (call, req) -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject kept : mine(call, "favourite")) {
                JSONObject item = kept.getIntValue("type") == 0
                        ? series(call, call.store().find("sequence", "id", kept.get("scriptId")))
                        : basic(call.store().find("script", "scriptId", kept.get("scriptId")));
                if (item != null) {
                    list.add(item);
                }
            }
            return call.answer().fluentPut("userFavouriteVoList", page(list, req.pageNo, req.pageSize));
        });
        Handlers.on(NetworkRequest.GetSequenceScriptDetailReq.class, (call, req) -> {
            JSONObject sequence = call.store().find("sequence", "id", req.id);
            if (sequence == null) {
                return Handlers.error(1, "系列不存在");
            }
            JSONObject detail = new JSONObject(new java.util.LinkedHashMap<>(sequence));
            List<Object> scripts = new ArrayList<>();
            for (Object id : sequence.getJSONArray("scriptIds")) {
                JSONObject script = basic(call.store().find("script", "scriptId", id));
                if (script != null) {
                    scripts.add(script);
                }
            }
            detail.put("scriptList", scripts);
            detail.putIfAbsent("studioName", fromScripts(call, sequence).get("studioName"));
            detail.put("favouriteFlag", favourite(call, req.id, 0) != null ? 1 : 0);
            return call.answer().fluentPut("sequenceScriptDetail", detail);
        });
        Handlers.on(NetworkRequest.AddScriptScoreRecordReq.class, (call, req) -> {
            JSONObject script = call.store().find("script", "scriptId", req.scriptId);
            if (script == null || req.score == null) {
                return Handlers.error(1, "剧本不存在");
            }
            synchronized (call.store()) {
                int people = script.getIntValue("scorersNum");
                script.put("score", (script.getFloatValue("score") * people + req.score.floatValue()) / (people + 1));
                script.put("scorersNum", people + 1);
            }
            call.store().add("score", new JSONObject().fluentPut("userId", call.userId()).fluentPut("scriptId", req.scriptId)
                    .fluentPut("score", req.score));
            return call.answer();
        });

        Handlers.path("barrage/getBarrageList", NetworkResponse.GetBarrageListResp.class, (call, json) -> {
            List<Object> list = new ArrayList<>(call.store().all("barrage"));
            list.removeIf(b -> ((JSONObject) b).getLongValue("scriptId") != json.getLongValue("scriptId"));
            return new JSONObject().fluentPut("barrageList", page(list, json.getInteger("pageNum"), json.getInteger("pageSize")))
                    .fluentPut("total", list.size());
        });
        Handlers.path("barrage/insertBarrage", NetworkResponse.InsertBarrageResp.class, (call, json) -> {
            JSONObject info = json.getJSONObject("barrageInfo");
            JSONObject user = call.user();
            JSONObject barrage = call.store().add("barrage", new JSONObject().fluentPut("scriptId", info.getLongValue("scriptId"))
                    .fluentPut("textContent", info.getString("textContent")).fluentPut("userId", call.userId())
                    .fluentPut("userNickName", user.getString("nickName")).fluentPut("userAvatarUrl", user.getString("avatarUrl")));
            return new JSONObject().fluentPut("id", barrage.getLongValue("id")).fluentPut("textContent", barrage.getString("textContent"));
        });
        // A report (FeedbackFragment): its text check holds nothing back (the text comes back as sent); the report is kept.
        Handlers.path("censor/text/check", app.choosestatus.CensorTextResp.class, (call, json) -> new JSONObject()
                .fluentPut("content", json.getString("content")));
        Handlers.on(NetworkRequest.UserFeedbackInsertReq.class, (call, req) -> {
            if (req.feedbackContent == null || req.feedbackContent.trim().isEmpty()) {
                return Handlers.error(1, "问题描述不能为空");
            }
            call.store().add("feedback", new JSONObject().fluentPut("userId", call.userId()).fluentPut("feedbackContent", req.feedbackContent)
                    .fluentPut("feedbackImgList", req.feedbackImgList));
            return call.answer();
        });
        Handlers.path("studioDynamic/getStudioDynamicVideoList", NetworkResponse.GetStudioDynamicVideoListResp.class, null);

        Handlers.path("comment/getCommentList", NetworkResponse.GetCommentListResp.class,
                (call, json) -> posts(call, json, c -> c.getLongValue("scriptId") == json.getLongValue("scriptId")));
        Handlers.path("comment/getMyCommentPage", NetworkResponse.GetCommentListResp.class,
                (call, json) -> posts(call, json, c -> c.getLongValue("userId") == call.userId()));
        Handlers.path("comment/insertComment", NetworkResponse.SubmitCommentResp.class, (call, json) -> {
            JSONObject comment = json.getJSONObject("comment");
            if (comment == null || comment.getString("textContent") == null || comment.getString("textContent").trim().isEmpty()) {
                return Handlers.error(1, "内容不能为空");
            }
            JSONObject user = call.user();
            comment.put("userId", call.userId());
            comment.put("userName", user.getString("nickName"));
            comment.put("userAvatar", user.getString("avatarUrl"));
            comment.put("publishTime", System.currentTimeMillis());
            comment.put("commentId", call.store().newId());
            call.store().add("comment", comment);
            return new JSONObject().fluentPut("id", comment.getLongValue("commentId")).fluentPut("textContent", comment.getString("textContent"));
        });
        Handlers.path("commentLike/like", Integer.class, (call, json) -> like(call, json, true));
        Handlers.path("commentLike/cancelLike", Integer.class, (call, json) -> like(call, json, false));
        Handlers.path("commentLike/getCommentLikePage", NetworkResponse.GetCommentLikePageResp.class, (call, json) -> {
            List<Object> records = new ArrayList<>();
            for (JSONObject like : call.store().all("commentlike")) {
                if (like.getLongValue("commentId") == json.getLongValue("commentId")) {
                    JSONObject user = call.store().user(like.getLongValue("userId"));
                    records.add(new JSONObject().fluentPut("likeId", like.getLongValue("id")).fluentPut("userId", user.getLongValue("userId"))
                            .fluentPut("userName", user.getString("nickName")).fluentPut("userAvatar", user.getString("avatarUrl"))
                            .fluentPut("createTime", like.getLongValue("createTime")));
                }
            }
            return new JSONObject().fluentPut("records", page(records, json.getInteger("pageNum"), json.getInteger("pageSize")))
                    .fluentPut("total", records.size());
        });
        Handlers.path("commentReplay/getCommentReplayPage", NetworkResponse.getCommentReplayPageResp.class, (call, json) -> {
            List<Object> records = new ArrayList<>();
            for (JSONObject reply : call.store().all("commentreplay")) {
                if (reply.getLongValue("commentId") == json.getLongValue("commentId")) {
                    records.add(reply);
                }
            }
            return new JSONObject().fluentPut("records", page(records, json.getInteger("pageNum"), json.getInteger("pageSize")))
                    .fluentPut("total", records.size());
        });
        Handlers.path("commentReplay/insertCommentReplay", NetworkResponse.CommentReplayResp.class, (call, json) -> {
            JSONObject reply = json.getJSONObject("commentReplay");
            if (reply == null || reply.getString("textContent") == null || reply.getString("textContent").trim().isEmpty()) {
                return Handlers.error(1, "内容不能为空");
            }
            JSONObject user = call.user();
            JSONObject replied = call.store().user(reply.getLongValue("repliedUserId"));
            JSONObject kept = call.store().add("commentreplay", new JSONObject().fluentPut("commentId", reply.getLongValue("commentId"))
                    .fluentPut("textContent", reply.getString("textContent")).fluentPut("createTime", System.currentTimeMillis())
                    .fluentPut("userId", call.userId()).fluentPut("userName", user.getString("nickName"))
                    .fluentPut("userAvatar", user.getString("avatarUrl")).fluentPut("repliedUserId", reply.getLongValue("repliedUserId"))
                    .fluentPut("repliedUserName", reply.getLongValue("repliedUserId") == 0 ? null : replied.getString("nickName")));
            kept.put("replyId", kept.getLongValue("id"));
            return new JSONObject().fluentPut("id", kept.getLongValue("id")).fluentPut("textContent", kept.getString("textContent"));
        });
    }

    /**
     * An origin order for a room from the script page or a store: it sets a room id aside; the room is made under it only
     * when the order the room setting dialog sends for it (AddOrderReq with this roomId) is paid (Rooms).
     */
    static Object origin(Call call, Long scriptId) {
        JSONObject script = scriptId == null ? null : call.store().find("script", "scriptId", scriptId);
        if (script == null) {
            return Handlers.error(1, "剧本不存在");
        }
        JSONObject origin = call.store().add("originorder", new JSONObject().fluentPut("userId", call.userId())
                .fluentPut("scriptId", scriptId).fluentPut("roomId", call.store().newId()));
        origin.put("orderNo", "SO" + origin.getLongValue("originorderId"));
        return call.answer().fluentPut("orderId", origin.getLongValue("originorderId")).fluentPut("orderNo", origin.getString("orderNo"))
                .fluentPut("roomId", origin.getLongValue("roomId")).fluentPut("roomCode", origin.getString("roomId"))
                .fluentPut("roleList", script.get("roleList")).fluentPut("actList", script.get("actList"));
    }

    /** The posts that pass test, newest first, as the lists show them, paged as asked. */
    static JSONObject posts(Call call, JSONObject json, Predicate<JSONObject> test) {
        List<Object> records = new ArrayList<>();
        List<JSONObject> comments = call.store().all("comment");
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (test.test(comments.get(i))) {
                records.add(post(call, comments.get(i)));
            }
        }
        return new JSONObject().fluentPut("records", page(records, json.getInteger("pageNum"), json.getInteger("pageSize")))
                .fluentPut("total", records.size());
    }

    /** Whether the caller has rated the script: a score sent, or a post after a game with its score. */
    static boolean rated(Call call, long scriptId) {
        return call.store().find("score", s -> s.getLongValue("userId") == call.userId() && s.getLongValue("scriptId") == scriptId) != null
                || call.store().find("comment", c -> c.getLongValue("userId") == call.userId()
                        && c.getLongValue("scriptId") == scriptId && c.get("scriptScore") != null) != null;
    }

    /** A post as the lists show it: its counts, and whether the caller likes it and follows its author. */
    static JSONObject post(Call call, JSONObject comment) {
        JSONObject post = new JSONObject(new java.util.LinkedHashMap<>(comment));
        long id = comment.getLongValue("commentId");
        int likes = 0;
        boolean mine = false;
        for (JSONObject like : call.store().all("commentlike")) {
            if (like.getLongValue("commentId") == id) {
                likes++;
                mine |= like.getLongValue("userId") == call.userId();
            }
        }
        int replies = 0;
        for (JSONObject reply : call.store().all("commentreplay")) {
            if (reply.getLongValue("commentId") == id) {
                replies++;
            }
        }
        post.put("likeNum", likes);
        post.put("isLikeFlag", mine);
        post.put("commentNum", replies);
        return post;
    }

    /** Likes (or takes back the like of) a post for the caller; the payload is the number of likes changed (1 or 0). */
    static Object like(Call call, JSONObject json, boolean like) {
        long commentId = json.getLongValue("commentId");
        if (call.store().find("comment", "commentId", commentId) == null) {
            return Handlers.error(1, "帖子不存在");
        }
        JSONObject kept = call.store().find("commentlike", l -> l.getLongValue("commentId") == commentId && l.getLongValue("userId") == call.userId());
        if (like && kept == null) {
            call.store().add("commentlike", new JSONObject().fluentPut("commentId", commentId).fluentPut("userId", call.userId())
                    .fluentPut("createTime", System.currentTimeMillis()));
            return 1;
        } else if (!like && kept != null) {
            call.store().all("commentlike").remove(kept);
            return 1;
        }
        return 0;
    }

    static boolean fits(JSONObject script, NetworkRequest.GetScriptListReq req) {
        String title = script.getString("title");
        if (req.title != null && !req.title.isEmpty() && (title == null || !title.contains(req.title))) {
            return false;
        }
        int roles = script.getIntValue("roleNum");
        if (req.roleNum != null && (Boolean.TRUE.equals(req.roleNumAbove) ? roles < req.roleNum : roles != req.roleNum)) {
            return false;
        }
        return req.type == null || script.getIntValue("type") == req.type;
    }

    static List<Object> basics(Call call, Predicate<JSONObject> test) {
        List<Object> list = new ArrayList<>();
        for (JSONObject script : new ArrayList<>(call.store().all("script"))) {
            if (test.test(script)) {
                list.add(basic(script));
            }
        }
        return list;
    }

    /** A script as the lists show it (ScriptBasicVO). */
    static JSONObject basic(JSONObject script) {
        if (script == null) {
            return null;
        }
        JSONObject basic = new JSONObject();
        for (String key : new String[]{"coverUrl", "summary", "title", "tag", "costTime", "roleNum", "type", "score", "studioName",
                "scriptDataType", "examineVersionType", "onlineFlag"}) {
            basic.put(key, script.get(key));
        }
        basic.put("id", script.getLongValue("scriptId"));
        basic.put("scriptFlag", 1);
        return basic;
    }

    /** A series as the favourites list shows it (a ScriptBasicVO with scriptFlag 0), its numbers those of its scripts. */
    static JSONObject series(Call call, JSONObject sequence) {
        return sequence == null ? null : fromScripts(call, sequence).fluentPut("id", sequence.getLongValue("id"))
                .fluentPut("title", sequence.getString("title")).fluentPut("coverUrl", sequence.getString("coverUrl"))
                .fluentPut("summary", sequence.getString("seqDescribe")).fluentPut("scriptFlag", 0);
    }

    /** What a series' scripts give it: their mean score, their play time together, the most roles, the first studio. */
    static JSONObject fromScripts(Call call, JSONObject sequence) {
        double score = 0;
        int count = 0, costTime = 0, roleNum = 0;
        String studio = sequence.getString("studioName");
        for (Object id : sequence.getJSONArray("scriptIds")) {
            JSONObject script = call.store().find("script", "scriptId", id);
            if (script != null) {
                score += script.getDoubleValue("score");
                count++;
                costTime += script.getIntValue("costTime");
                roleNum = Math.max(roleNum, script.getIntValue("roleNum"));
                studio = studio != null ? studio : script.getString("studioName");
            }
        }
        return new JSONObject().fluentPut("score", count == 0 ? 0 : Math.round(score / count * 10) / 10.0)
                .fluentPut("costTime", costTime).fluentPut("roleNum", roleNum).fluentPut("studioName", studio);
    }

    static JSONObject favourite(Call call, long id, int type) {
        return call.store().find("favourite", f -> f.getLongValue("userId") == call.userId()
                && f.getLongValue("scriptId") == id && (f.getIntValue("type") == 0) == (type == 0));
    }

    static List<JSONObject> mine(Call call, String kind) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject record : new ArrayList<>(call.store().all(kind))) {
            if (record.getLongValue("userId") == call.userId()) {
                mine.add(record);
            }
        }
        return mine;
    }

    /** Page pageNo (from 1) of size pageSize; no size gives all. */
    static JSONArray page(List<Object> items, Integer pageNo, Integer pageSize) {
        int size = pageSize == null ? 0 : pageSize;
        int from = size > 0 ? Math.min(items.size(), (Math.max(1, pageNo == null ? 1 : pageNo) - 1) * size) : 0;
        int to = size > 0 ? Math.min(items.size(), from + size) : items.size();
        return new JSONArray(new ArrayList<>(items.subList(from, to)));
    }
}
