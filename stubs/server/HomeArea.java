/*
 * Part of the stand-in server (see StandInServer): the home tab's answers - the hot adverts, the stores a user works
 * in, stores' organizing games (find a DM; each answered with its store's name, picture, address and phone where the
 * game has none of its own) and the DMs who sign up for them. Adverts ("advert": an AdvertActivity
 * with its bannerType), feature switches ("systemconfig": switchName, switchFlag), the city tree ("citytree":
 * CityTreeResp provinces) and a user's place in a store ("storeMember": userId, storeId, storeRole, storeName,
 * address, mobile, province, city, cityCode; MineArea answers the store member calls) are records the start or a
 * test puts in the store; the rest is made by requests. Also: a store by id and its scripts (the store's scriptIds),
 * the DM ranking, statistics, medal and comment pages (typed, answered generically), and marketing's coupon batches,
 * shares and write-offs, and the scripts a coupon may name.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.CouponShareInfoVo;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.http.model.Page;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class HomeArea {

    static final String GAME = "storeorganizinggame";
    static final String INTENTION = "intentiondm";
    static final String GAMES = "store/storeOrganizingGame/";

    public static void register() {
        Handlers.path("advert/selectPage", NetworkResponse.GetAdvertActivitiesResp.class, (call, json) -> {
            List<JSONObject> adverts = new ArrayList<>();
            for (JSONObject advert : call.store().all("advert")) {
                if (advert.getIntValue("bannerType") == json.getIntValue("bannerType")) {
                    adverts.add(advert);
                }
            }
            return page(adverts, json, NetworkResponse.GetAdvertActivitiesResp.class);
        });
        Handlers.on(NetworkRequest.GetAuthStoreByIdReq.class, (call, req) -> {
            JSONObject store = call.store().find("store", "storeId", req.storeId);
            return store == null ? Handlers.error(404, "no such store") : call.answer().fluentPut("storeVO", store);
        });
        // A store's scripts: those its record names in scriptIds.
        Handlers.on(NetworkRequest.GetScriptListByAuthStoreIdReq.class, (call, req) -> {
            JSONObject store = call.store().find("store", "storeId", req.storeId);
            JSONArray ids = store == null ? null : store.getJSONArray("scriptIds");
            List<JSONObject> scripts = new ArrayList<>();
            for (JSONObject script : call.store().all("script")) {
                if (ids != null && ids.contains(script.getIntValue("id"))) {
                    scripts.add(script);
                }
            }
            return page(scripts, (JSONObject) JSON.toJSON(req), NetworkResponse.GetCarefullyScriptByStudioIdResp.class);
        });
        Handlers.path("store/dmRanking/getDmRankingPage", NetworkResponse.GetDmRankingPageResp.class, null);
        Handlers.path("store/dmStatistics/getDmStatisticsInfo", NetworkResponse.GetDmStatisticsInfoResp.class, null);
        Handlers.path("store/storeOpenScriptRecord/getDmMedalPage", NetworkResponse.GetDmMedalPageResp.class, null);
        Handlers.path("store/storeOpenScriptRecord/getDmRoomCommentPage", NetworkResponse.GetRoomCommentListResp.class, null);
        Handlers.path("advert/getSystemConfg", null, (call, json) -> new JSONArray(new ArrayList<>(call.store().all("systemconfig"))));
        Handlers.path("store/administrativeArea/getCityTree", null, (call, json) -> new JSONArray(new ArrayList<>(call.store().all("citytree"))));
        // Marketing: a store manager's coupon batches (new ones wait for review, status 0; only a batch in use, status
        // 10, is shared, within its total), their shares, and the store's written-off coupons (kind "writeOffCoupon").
        Handlers.path("couponBatch/createCouponBatch", Long.class, (call, json) -> {
            JSONObject batch = new JSONObject(new LinkedHashMap<>(json.getJSONObject("couponBatch")));
            long storeId = batch.getLongValue("studioId");
            if (manager(call, storeId) == null) {
                return Handlers.error(403, "not a manager of this store");
            }
            batch.fluentPut("storeId", storeId).fluentPut("couponBatchStatus", 0).fluentPut("grantNum", 0);
            return call.store().add("couponBatch", batch).getLongValue("id");
        });
        Handlers.path("couponBatch/selectPageStoreCouponBatch", Page.class, (call, json) -> page(ofStore(call, "couponBatch", json), json, Page.class));
        Handlers.path("benefit/userCouponCashback/selectPageStoreWriteOffCoupon", Page.class,
                (call, json) -> page(ofStore(call, "writeOffCoupon", json), json, Page.class));
        Handlers.path("benefit/couponShare/storeInsertCouponShare", CouponShareInfoVo.class, (call, json) -> {
            JSONObject share = json.getJSONObject("couponSharePo");
            long storeId = json.getLongValue("storeId");
            JSONObject batch = call.store().find("couponBatch", "couponBatchId", share.get("couponBatchId"));
            if (batch == null || batch.getLongValue("storeId") != storeId || manager(call, storeId) == null) {
                return Handlers.error(403, "not a coupon batch of a store this user manages");
            }
            int num = share.getIntValue("shareNum");
            int total = batch.getIntValue("totalNum");
            if (batch.getIntValue("couponBatchStatus") != 10 || num <= 0 || (total != 0 && batch.getIntValue("grantNum") + num > total)) {
                return Handlers.error(409, "超过了优惠券最大可分享数量");
            }
            batch.put("grantNum", batch.getIntValue("grantNum") + num);
            JSONObject kept = call.store().add("couponShare", new JSONObject().fluentPut("couponBatchId", batch.get("id"))
                    .fluentPut("shareNum", num).fluentPut("storeId", storeId).fluentPut("userId", call.userId()));
            return new JSONObject().fluentPut("couponShareId", kept.get("id"));
        });
        // The scripts a coupon may name at a store (studioId): those its record names in scriptIds and those uploaded to
        // it (insertScriptAndStoreScript, kept as "scriptandstorescript"), whose name holds the scriptTitle searched.
        Handlers.path("script/scriptRecentUse/getRecentlyScriptPage", Page.class, (call, json) -> {
            JSONObject store = call.store().find("store", "storeId", json.get("studioId"));
            JSONArray ids = store == null ? null : store.getJSONArray("scriptIds");
            List<JSONObject> scripts = new ArrayList<>();
            for (JSONObject script : call.store().all("script")) {
                if (ids != null && ids.contains(script.getIntValue("id"))) {
                    scripts.add(new JSONObject().fluentPut("id", script.get("id")).fluentPut("scriptName", script.get("title")).fluentPut("sourceType", 1));
                }
            }
            for (JSONObject upload : call.store().all("scriptandstorescript")) {
                if (upload.getLongValue("storeId") == json.getLongValue("studioId")) {
                    JSONObject po = upload.getJSONObject("scriptPo");
                    scripts.add(new JSONObject().fluentPut("id", upload.get("id")).fluentPut("scriptName", po.get("title")).fluentPut("sourceType", po.get("sourceType")));
                }
            }
            String title = json.getString("scriptTitle");
            scripts.removeIf(script -> title != null && !String.valueOf(script.get("scriptName")).contains(title));
            return page(scripts, json, Page.class);
        });
        Handlers.path(GAMES + "queryStoreOrganizingGameByStoreCityCodePage",
                NetworkResponse.queryStoreOrganizingGameByStoreCityCodePageResp.class, HomeArea::games);
        Handlers.path(GAMES + "queryStoreOrganizingGamePage",
                NetworkResponse.queryStoreOrganizingGameByStoreCityCodePageResp.class, HomeArea::games);
        Handlers.path(GAMES + "insertStoreOrganizingGame", null, (call, json) -> {
            JSONObject game = new JSONObject(json.getJSONObject("storeOrganizingGamePo"));
            JSONObject member = call.store().find(MineArea.MEMBER, record -> record.getLongValue("userId") == call.userId()
                    && record.getLongValue("storeId") == game.getLongValue("storeId"));
            if (member == null || (member.getIntValue("storeRole") != 10 && member.getIntValue("storeRole") != 20)) {
                return Handlers.error(403, "not a manager of this store");
            }
            JSONObject script = call.store().find("script", "id", game.get("scriptId"));
            game.put("scriptName", script == null ? null : script.getString("title"));
            for (String key : new String[]{"storeName", "storeImg", "cityCode"}) {
                game.put(key, member.get(key));
            }
            if (game.getString("storeAddress") == null || game.getString("storeAddress").trim().isEmpty()) {
                game.put("storeAddress", member.get("address"));
            }
            if (game.getString("storeMobile") == null || game.getString("storeMobile").trim().isEmpty()) {
                game.put("storeMobile", member.get("mobile"));
            }
            game.put("organizingGameStatus", 0);
            return new JSONObject().fluentPut("id", call.store().add(GAME, game).get("id"));
        });
        Handlers.path(GAMES + "queryStoreOrganizingGameById", NetworkResponse.queryStoreOrganizingGameByIdResp.class, (call, json) -> {
            JSONObject game = call.store().find(GAME, "id", json.get("id"));
            if (game == null) {
                return Handlers.error(404, "no such organizing game");
            }
            return withStore(call, new JSONObject(new LinkedHashMap<>(game))).fluentPut("enrollStatus", intention(call, json.getLongValue("id"), call.userId()) != null ? 1 : 0);
        });
        Handlers.path(GAMES + "cancelOrganizingGame", null, (call, json) -> {
            JSONObject game = call.store().find(GAME, "id", json.get("organizingGameId"));
            if (game == null) {
                return Handlers.error(404, "no such organizing game");
            }
            game.put("organizingGameStatus", 30);
            return new JSONObject();
        });
        Handlers.path("store/storeOrganizingGameIntentionDm/insertIntentionDm", null, (call, json) -> {
            long gameId = json.getLongValue("organizingGameId");
            JSONObject game = call.store().find(GAME, "id", gameId);
            if (game == null || game.getIntValue("organizingGameStatus") >= 20) {
                return Handlers.error(404, "the organizing game is closed");
            }
            if (intention(call, gameId, call.userId()) != null) {
                return Handlers.error(409, "already signed up");
            }
            JSONObject user = call.user();
            JSONObject dm = new JSONObject().fluentPut("organizingGameId", gameId).fluentPut("userId", call.userId())
                    .fluentPut("nickName", user.get("nickName")).fluentPut("userAvatarUrl", user.get("avatarUrl"))
                    .fluentPut("mobile", user.get("mobile"));
            return new JSONObject().fluentPut("id", call.store().add(INTENTION, dm).get("id"));
        });
        Handlers.path("store/storeOrganizingGameIntentionDm/selectIntentionDmPage", NetworkResponse.selectIntentionDmPageResp.class, (call, json) -> {
            long gameId = json.getLongValue("organizingGameId");
            JSONObject game = call.store().find(GAME, "id", gameId);
            long chosen = game == null ? 0 : game.getLongValue("intentionDmId");
            List<JSONObject> others = new ArrayList<>();
            JSONObject answer = new JSONObject();
            for (JSONObject dm : call.store().all(INTENTION)) {
                if (dm.getLongValue("organizingGameId") == gameId) {
                    if (dm.getLongValue("id") == chosen) {
                        answer.put("chooseIntentionDm", dm);
                    } else {
                        others.add(dm);
                    }
                }
            }
            answer.putAll(page(others, json, NetworkResponse.selectIntentionDmPageResp.class));
            return answer;
        });
        Handlers.path(GAMES + "sureIntentionDm", null, (call, json) -> choose(call, json, json.getLongValue("intentionDmId"), 10));
        Handlers.path(GAMES + "cancelIntentionDm", null, (call, json) -> choose(call, json, 0, 0));
    }

    /** A page of organizing games (the generic listing of the kind), each with its store's and script's names. */
    static Object games(Call call, JSONObject json) {
        Object answer = call.generic();
        if (answer instanceof JSONObject) {
            for (Object value : ((JSONObject) answer).values()) {
                for (Object game : value instanceof JSONArray ? (JSONArray) value : new JSONArray()) {
                    withStore(call, (JSONObject) game);
                }
            }
        }
        return answer;
    }

    /**
     * A game as its row and page show it: the store's name, picture, address and phone where the game has none of its
     * own, from the store of its storeId (a "store" record, else a member's place in that store), and its script's title.
     */
    static JSONObject withStore(Call call, JSONObject game) {
        JSONObject store = call.store().find("store", "storeId", game.get("storeId"));
        JSONObject from = store != null ? store : call.store().find(MineArea.MEMBER, "storeId", game.get("storeId"));
        String[][] keys = {{"storeName", "storeName"}, {"storeImg", "storeImg"}, {"storeAddress", "address"}, {"storeMobile", "mobile"}};
        for (String[] key : keys) {
            if (from != null && game.get(key[0]) == null) {
                game.put(key[0], from.get(key[1]));
            }
        }
        JSONObject script = game.get("scriptName") == null ? call.store().find("script", "id", game.get("scriptId")) : null;
        if (script != null) {
            game.put("scriptName", script.getString("title"));
        }
        return game;
    }

    /** Sets the game's chosen DM (0: none) and its status, for the game's store managers only. */
    static Object choose(Call call, JSONObject json, long intentionDmId, int status) {
        JSONObject game = call.store().find(GAME, "id", json.get("id"));
        if (game == null || call.store().find(MineArea.MEMBER, record -> record.getLongValue("userId") == call.userId()
                && record.getLongValue("storeId") == game.getLongValue("storeId")) == null) {
            return Handlers.error(403, "not a manager of this store");
        }
        game.put("intentionDmId", intentionDmId);
        game.put("organizingGameStatus", status);
        return new JSONObject();
    }

    /** The caller's place in the store when they manage it (role 10 or 20), else null. */
    static JSONObject manager(Call call, long storeId) {
        return call.store().find(MineArea.MEMBER, record -> record.getLongValue("userId") == call.userId()
                && record.getLongValue("storeId") == storeId && (record.getIntValue("storeRole") == 10 || record.getIntValue("storeRole") == 20));
    }

    /** The records of a kind that belong to the request's store. */
    static List<JSONObject> ofStore(Call call, String kind, JSONObject json) {
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject record : call.store().all(kind)) {
            if (record.getLongValue("storeId") == json.getLongValue("storeId")) {
                records.add(record);
            }
        }
        return records;
    }

    static JSONObject intention(Call call, long gameId, long userId) {
        return call.store().find(INTENTION, record -> record.getLongValue("organizingGameId") == gameId
                && record.getLongValue("userId") == userId);
    }

    /** The page of the records the request asks for, in the list field of its response class. */
    static JSONObject page(List<JSONObject> records, JSONObject json, Class<?> type) {
        JSONObject paging = new JSONObject().fluentPut("pageNum", json.get("pageNum")).fluentPut("pageNo", json.get("pageNo"))
                .fluentPut("pageSize", json.get("pageSize"));
        return Generic.page(records, paging, Generic.listField(type, "records", true), type);
    }
}
