/*
 * Part of the stand-in server (see StandInServer): follow and fans, one relation (records of kind "follow": followerId
 * follows followUser), set by followOrCancelUserReq (followFlag 1 follows, 0 stops) and counted in GetMineHomeResp
 * (with the caller's own profile and rooms), CheckUserStatusResp and the fans and follow lists.
 */
package server;

import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

final class Follows {

    public static void register() {
        Handlers.on(NetworkRequest.followOrCancelUserReq.class, (call, req) -> {
            if (req.followUser == call.userId()) {
                return Handlers.error(1, "you can't follow yourself");
            }
            synchronized (call.store()) {
                JSONObject follow = find(call.store(), call.userId(), req.followUser);
                if (req.followFlag == 1 && follow == null) {
                    call.store().add("follow", new JSONObject().fluentPut("followerId", call.userId()).fluentPut("followUser", req.followUser));
                } else if (req.followFlag != 1 && follow != null) {
                    call.store().all("follow").remove(follow);
                }
            }
            return call.answer();
        });
        Handlers.on(NetworkRequest.CheckUserStatusReq.class, (call, req) -> call.answer()
                .fluentPut("followFlag", find(call.store(), call.userId(), req.checkUser) != null ? 1 : 0)
                .fluentPut("level", call.store().user(req.checkUser).getIntValue("level")));
        Handlers.on(NetworkRequest.GetMineHomeReq.class, (call, req) -> {
            JSONObject answer = new JSONObject(new java.util.LinkedHashMap<>(call.user()));
            int rooms = 0;
            synchronized (call.store()) {
                for (JSONObject room : call.store().all("room")) {
                    if (Rooms.player(room, call.userId()) != null) {
                        rooms++;
                    }
                }
            }
            return answer.fluentPut("fansCount", users(call, false, null).size())
                    .fluentPut("followUserCount", users(call, true, null).size()).fluentPut("roomCount", rooms);
        });
        Handlers.on(NetworkRequest.GetFansListReq.class, (call, req) ->
                call.answer().fluentPut("list", page(users(call, false, req.nickName), req.pageNo, req.pageSize)));
        Handlers.on(NetworkRequest.GetFollowListReq.class, (call, req) ->
                call.answer().fluentPut("list", page(users(call, true, req.nickName), req.pageNo, req.pageSize)));
    }

    static JSONObject find(Store store, long followerId, long followUser) {
        return store.find("follow", record -> record.getLongValue("followerId") == followerId
                && record.getLongValue("followUser") == followUser);
    }

    /** The users the caller follows (or its fans) as UserFollowVo, those whose name holds nickName. */
    static List<JSONObject> users(Call call, boolean following, String nickName) {
        List<JSONObject> list = new ArrayList<>();
        synchronized (call.store()) {
            for (JSONObject follow : call.store().all("follow")) {
                long other = following ? follow.getLongValue("followUser") : follow.getLongValue("followerId");
                if ((following ? follow.getLongValue("followerId") : follow.getLongValue("followUser")) != call.userId()) {
                    continue;
                }
                JSONObject user = call.store().user(other);
                if (nickName == null || nickName.isEmpty() || String.valueOf(user.getString("nickName")).contains(nickName)) {
                    list.add(new JSONObject().fluentPut("id", follow.getLongValue("id")).fluentPut("userId", other)
                            .fluentPut("nickName", user.getString("nickName")).fluentPut("avatarUrl", user.getString("avatarUrl"))
                            .fluentPut("followStatus", following || find(call.store(), call.userId(), other) != null ? 1 : 0));
                }
            }
        }
        return list;
    }

    static List<JSONObject> page(List<JSONObject> list, int pageNo, int pageSize) {
        if (pageSize <= 0) {
            return list;
        }
        int from = Math.min(list.size(), Math.max(0, pageNo - 1) * pageSize);
        return list.subList(from, Math.min(list.size(), from + pageSize));
    }
}
