/*
 * Part of the stand-in server (see StandInServer): the answers of the mine tab that keep state - the caller's
 * profile (UpdateUserInfoReq), the phone check and change (MyCheckVerificationCodeReq, MyChangeMobileReq), and
 * a user's homepage profile (GetDMInfoReq, with whether the caller follows them, the labels they chose from the
 * seed's "personlabel" and "wantknowlabel"; a DM's script types kept by ChangeDMScriptTypeReq as its "tag"), a DM's statistics header and
 * medals (records of kind "dmmedal": dmUserId, scriptId, scriptTitle, openScriptNum), the stores a user belongs to
 * (records of kind MEMBER, which HomeArea reads too: userId, storeId, storeName, storeRole), a store's DMs (listed,
 * added by a manager after a phone lookup), a player's comment after a game (kept as a script's "comment" with the
 * room's DM as dmUserId) and a DM's customer reviews (those comments), gifts given in a game (from the pack or bought) and a user's gifts received, a player's coupon scanned and written off at a store, the account's cancel (its user is dropped), feedback (kept as "feedback"; the
 * censor check passes text and images as they are), the wallet (the user's "coin" and "diamond"; coins buy diamonds
 * by the seed's "coinexchangconfig"; the seed's "diamondexchangeconfig" lists recharges, which only a payment
 * would credit: nothing here pays), a store's info with its QR code content (StartArea's scan reads it), and the H5 token whose page addresses
 * point at this server's h5/ path (nothing serves those pages: the web view stand-in only takes the address).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;

public final class MineArea {

    /** A user's place in a store (userId, storeId, storeName, storeRole: 10 DM admin, 20 owner, 30 DM), HomeArea's too. */
    static final String MEMBER = "storeMember";

    public static void register() {
        Handlers.on(NetworkRequest.GetH5TokenReq.class, (call, req) -> {
            String h5 = call.server.baseUrl() + "h5/";
            return call.answer().fluentPut("h5Token", "h5-" + call.userId() + "-" + call.store().newId())
                    .fluentPut("h5RealmName", h5).fluentPut("appletPageUrl", h5)
                    .fluentPut("expireTime", System.currentTimeMillis() + 7_200_000L);
        });
        Handlers.on(NetworkRequest.GetDMInfoReq.class, (call, req) -> {
            long target = req.targetUserId > 0 ? req.targetUserId : call.userId();
            JSONObject user = call.store().user(target);
            return call.answer().fluentPut("dmVO", new JSONObject(new java.util.LinkedHashMap<>(user)).fluentPut("userId", target)
                    .fluentPut("id", user.getLongValue("dmId")).fluentPut("userOpenId", target)
                    .fluentPut("avatarUrl", user.getString("smallAvatarUrl"))
                    .fluentPut("personalityLabelList", user.get("personalityLabel")).fluentPut("wantKnowLabelList", user.get("wantKnowLabel"))
                    .fluentPut("followFlag", Follows.find(call.store(), call.userId(), target) != null ? 1 : 0));
        });
        Handlers.on(NetworkRequest.GetPersonLabelReq.class, (call, req) -> call.answer().fluentPut("systemUserPersonalLabelVO", call.store().all("personlabel")));
        Handlers.on(NetworkRequest.GetSysWantKnowLabelReq.class, (call, req) -> call.answer().fluentPut("systemUserWantLabelVO", call.store().all("wantknowlabel")));
        Handlers.on(NetworkRequest.ChangeDMScriptTypeReq.class, (call, req) -> {
            long dmId = call.user().getLongValue("dmId");
            if (dmId == 0 || req.dmVO == null || req.dmVO.dmId == null || req.dmVO.dmId != dmId) {
                return Handlers.error(1, "不是该DM");
            }
            call.user().put("tag", req.dmVO.tag);
            return call.answer();
        });
        Handlers.path("store/dmStatistics/getDmStatisticsInfo", NetworkResponse.GetDmStatisticsInfoResp.class, (call, json) -> {
            JSONObject user = call.store().user(json.getLongValue("dmUserId"));
            return new JSONObject().fluentPut("userId", user.getLongValue("userId")).fluentPut("nickName", user.getString("nickName"))
                    .fluentPut("userAvatarUrl", user.getString("smallAvatarUrl"))
                    .fluentPut("personalBackground", user.getString("personalBackground"));
        });
        Handlers.path("store/storeOpenScriptRecord/getDmMedalPage", NetworkResponse.GetDmMedalPageResp.class, null);
        // A player's comment and rating after a game: a "comment" of its script, with the room's DM (whose customer
        // reviews list it, newest first) and store.
        Handlers.path("comment/insertCommentAndRating", NetworkResponse.SubmitCommentResp.class, (call, json) -> {
            JSONObject comment = json.getJSONObject("commentAndRatingPo");
            if (comment == null || comment.getString("textContent") == null || comment.getString("textContent").trim().isEmpty()) {
                return Handlers.error(1, "内容不能为空");
            }
            JSONObject room = Rooms.room(call.store(), comment.getLongValue("roomId"));
            JSONObject dm = room == null ? null : room.getJSONObject("dmInfo");
            comment.fluentPut("userId", call.userId()).fluentPut("userName", call.user().getString("nickName"))
                    .fluentPut("userAvatar", call.user().getString("avatarUrl")).fluentPut("publishTime", System.currentTimeMillis())
                    .fluentPut("commentId", call.store().newId()).fluentPut("dmUserId", dm == null ? comment.get("dmUserId") : dm.get("userId"))
                    .fluentPut("scriptName", room == null ? null : room.get("scriptTitle"));
            comment.putIfAbsent("storeId", room == null ? null : room.get("storeId"));
            call.store().add("comment", comment);
            return new JSONObject().fluentPut("id", comment.get("commentId")).fluentPut("textContent", comment.get("textContent"));
        });
        Handlers.path("comment/currentStoreCommentPage", NetworkResponse.GetCommentListResp.class, (call, json) -> {
            java.util.List<Object> records = new java.util.ArrayList<>();
            synchronized (call.store()) {
                for (JSONObject comment : call.store().all("comment")) {
                    if (comment.getLongValue("dmUserId") != 0 && comment.getLongValue("dmUserId") == json.getLongValue("dmUserId")) {
                        records.add(0, ScriptsArea.post(call, comment));
                    }
                }
            }
            return new JSONObject().fluentPut("records", ScriptsArea.page(records, json.getInteger("pageNum"), json.getInteger("pageSize")))
                    .fluentPut("total", records.size());
        });
        // A player's coupon scanned at a store (kind "usercoupon": qrCode, userId, storeId, storeName, couponTitle, couponType,
        // couponDesc, discountAmount, effectiveTime, invalidTime, couponStatus): its managers may write it off once, before it
        // expires; a write-off is kept as the store's "writeOffCoupon".
        Handlers.path("coupon/scanUserStoreCouponQrCode", JSONObject.class, (call, json) -> {
            JSONObject coupon = call.store().find("usercoupon", "qrCode", json.getString("couponQrCodeStr"));
            if (coupon == null) {
                return Handlers.error(1, "优惠券不存在");
            }
            return new JSONObject(new java.util.LinkedHashMap<>(coupon)).fluentPut("couponId", coupon.get("id"))
                    .fluentPut("storeAuthFlag", HomeArea.manager(call, coupon.getLongValue("storeId")) != null)
                    .fluentPut("couponStatus", couponStatus(coupon));
        });
        Handlers.path("benefit/userCouponCashback/storeWriteOffCoupon", Integer.class, (call, json) -> {
            JSONObject coupon = call.store().find("usercoupon", "id", json.get("couponId"));
            if (coupon == null || HomeArea.manager(call, coupon.getLongValue("storeId")) == null) {
                return Handlers.error(403, "不是该店铺的优惠券");
            }
            synchronized (call.store()) {
                if (couponStatus(coupon) != 2) {
                    return Handlers.error(1, couponStatus(coupon) == 62 ? "优惠券已核销" : "优惠券已过期");
                }
                coupon.put("couponStatus", 62);
            }
            JSONObject user = call.store().user(coupon.getLongValue("userId"));
            call.store().add("writeOffCoupon", new JSONObject().fluentPut("storeId", coupon.get("storeId")).fluentPut("storeName", coupon.get("storeName"))
                    .fluentPut("couponId", coupon.get("id")).fluentPut("couponCode", coupon.get("qrCode")).fluentPut("couponType", coupon.get("couponType"))
                    .fluentPut("userNickName", user.get("nickName")).fluentPut("userAvatarUrl", user.get("smallAvatarUrl"))
                    .fluentPut("reason", json.get("remarks")).fluentPut("createTime", System.currentTimeMillis()));
            return 1;
        });
        // A gift to players (GameGiftDialog): num of the goods ("gamemallgood") each, taken from the giver's pack
        // ("usermallgood": userId, goodsId, num) when giveType is 1, else bought at its worthTypeNum in coins (worthType 1)
        // or diamonds, as PresentGiftConsumer reads the refusals; each receiver's "giftrecord" of the goods grows.
        Handlers.on(NetworkRequest.PresentGiftReq.class, (call, req) -> {
            JSONObject goods = call.store().find("gamemallgood", "id", req.goodsId);
            int each = req.num == null ? 0 : req.num;
            if (goods == null || each <= 0 || req.acceptUserList == null || req.acceptUserList.isEmpty()) {
                return Handlers.error(1, "请先选择要赠送的礼物");
            }
            int total = each * req.acceptUserList.size();
            JSONObject giver = call.user();
            synchronized (call.store()) {
                if (req.giveType != null && req.giveType == 1) {
                    JSONObject pack = call.store().find("usermallgood", record -> record.getLongValue("userId") == call.userId()
                            && record.getLongValue("goodsId") == goods.getLongValue("id"));
                    if (pack == null || pack.getIntValue("num") < total) {
                        return Handlers.error(1342243355, "礼物数量不足");
                    }
                    pack.put("num", pack.getIntValue("num") - total);
                } else {
                    String wallet = goods.getIntValue("worthType") == 1 ? "coin" : "diamond";
                    int cost = goods.getIntValue("worthTypeNum") * total;
                    if (giver.getIntValue(wallet) < cost) {
                        return Handlers.error(1342243352, wallet.equals("coin") ? "金币不足" : "钻石不足");
                    }
                    giver.put(wallet, giver.getIntValue(wallet) - cost);
                }
                for (Long receiver : req.acceptUserList) {
                    JSONObject record = call.store().find("giftrecord", r -> r.getLongValue("userId") == receiver
                            && r.getLongValue("baseGoodsId") == goods.getLongValue("id"));
                    if (record == null) {
                        record = call.store().add("giftrecord", new JSONObject().fluentPut("userId", receiver).fluentPut("baseGoodsId", goods.get("id"))
                                .fluentPut("baseGoodsName", goods.get("goodsName")).fluentPut("baseGoodsAvatarUrl", goods.get("iconUrl")));
                    }
                    record.put("num", record.getIntValue("num") + each);
                }
            }
            JSONObject room = req.roomId == null ? null : Rooms.room(call.store(), req.roomId);
            if (room != null) {
                GameState.giftCard(call, room, goods, req);
            }
            return call.answer();
        });
        Handlers.on(NetworkRequest.GetUserGiftRecordPageReq.class, (call, req) -> {
            java.util.List<Object> gifts = new java.util.ArrayList<>();
            long target = req.targetUserId == null || req.targetUserId == 0 ? call.userId() : req.targetUserId;
            synchronized (call.store()) {
                for (JSONObject record : call.store().all("giftrecord")) {
                    if (record.getLongValue("userId") == target) gifts.add(record);
                }
            }
            return call.answer().fluentPut("total", gifts.size()).fluentPut("userGiftRecordList", ScriptsArea.page(gifts, req.pageNum, req.pageSize));
        });
        Handlers.on(NetworkRequest.GetCoinExchangConfigListReq.class, (call, req) -> call.answer()
                .fluentPut("myCoin", call.user().getIntValue("coin")).fluentPut("myDiamond", call.user().getIntValue("diamond"))
                .fluentPut("coinExchangConfigVOList", call.store().all("coinexchangconfig")));
        Handlers.on(NetworkRequest.GetDiamondExchangeConfigListReq.class, (call, req) -> call.answer()
                .fluentPut("myDiamond", call.user().getIntValue("diamond"))
                .fluentPut("diamondExchangeConfigVOList", call.store().all("diamondexchangeconfig")));
        Handlers.on(NetworkRequest.ExchangeDiamondReq.class, (call, req) -> {
            JSONObject config = call.store().find("coinexchangconfig", "id", req.cornId);
            if (config == null) {
                return Handlers.error(1, "兑换项不存在");
            }
            JSONObject user = call.user();
            synchronized (call.store()) {
                int cost = config.getIntValue("coinNum") * req.buyNum;
                if (user.getIntValue("coin") < cost) {
                    return Handlers.error(1, "金币不足");
                }
                user.put("coin", user.getIntValue("coin") - cost);
                user.put("diamond", user.getIntValue("diamond") + config.getIntValue("diamondNum") * req.buyNum);
            }
            return call.answer().fluentPut("myCoin", user.getIntValue("coin")).fluentPut("myDiamond", user.getIntValue("diamond"));
        });
        Handlers.path("censor/text/check", JSONObject.class, (call, json) -> new JSONObject().fluentPut("content", json.getString("content")));
        Handlers.path("censor/image/batchCheck", JSONObject.class, (call, json) -> new JSONObject());
        Handlers.on(NetworkRequest.UserFeedbackInsertReq.class, (call, req) -> {
            call.store().add("feedback", new JSONObject(call.json).fluentPut("userId", call.userId()));
            return call.answer();
        });
        Handlers.on(NetworkRequest.UserCancelReq.class, (call, req) -> {
            synchronized (call.store()) {
                call.store().users.remove(call.userId());
            }
            return call.answer();
        });
        Handlers.on(NetworkRequest.GetUserByPhoneNumReq.class, (call, req) -> {
            JSONObject found = null;
            synchronized (call.store()) {
                for (JSONObject user : call.store().users.values()) {
                    if (user.getString("mobile") != null && user.getString("mobile").equals(req.phoneNum)) found = user;
                }
            }
            JSONObject answer = call.answer().fluentPut("havaUserFlag", found != null);
            return found == null ? answer : answer.fluentPut("userId", found.getLong("userId"))
                    .fluentPut("nickName", found.getString("nickName")).fluentPut("avatarUrl", found.getString("smallAvatarUrl"));
        });
        Handlers.path("store/userStore/getUserStoreInfo", JSONObject.class, (call, json) -> {
            long storeId = json.getLongValue("storeId");
            JSONObject store = call.store().find("store", "storeId", storeId);
            JSONObject member = call.store().find(MEMBER, "storeId", storeId);
            JSONObject info = new JSONObject(store != null ? new java.util.LinkedHashMap<>(store) : new java.util.LinkedHashMap<>());
            if (store == null && member == null) {
                return Handlers.error(1, "店铺不存在");
            }
            info.putIfAbsent("storeName", member != null ? member.getString("storeName") : null);
            return info.fluentPut("id", String.valueOf(storeId)).fluentPut("storeQrcodeUrl",
                    call.server.baseUrl() + "s/" + storeId);
        });
        Handlers.path("store/storeMember/getStoreMemberPage", JSONObject.class, (call, json) -> {
            long storeId = json.getLongValue("storeId");
            JSONArray records = new JSONArray();
            synchronized (call.store()) {
                for (JSONObject member : call.store().all(MEMBER)) {
                    if (member.getLongValue("storeId") == storeId) {
                        JSONObject user = call.store().user(member.getLongValue("userId"));
                        records.add(new JSONObject(new java.util.LinkedHashMap<>(member))
                                .fluentPut("userNickName", user.getString("nickName"))
                                .fluentPut("userAvatarUrl", user.getString("smallAvatarUrl"))
                                .fluentPut("dmId", user.getLongValue("dmId")));
                    }
                }
            }
            int page = Math.max(1, json.getIntValue("pageNum"));
            int size = json.getIntValue("pageSize") > 0 ? json.getIntValue("pageSize") : records.size();
            int from = Math.min(records.size(), (page - 1) * size);
            return new JSONObject().fluentPut("total", records.size())
                    .fluentPut("records", new JSONArray(records.subList(from, Math.min(records.size(), from + size))));
        });
        // A store's manager (role 10 or 20) adds a DM to the store: a place of role 30 with the store's details.
        Handlers.path("store/storeMember/insertStoreMember", JSONObject.class, (call, json) -> {
            JSONObject asked = json.getJSONObject("storeMember");
            long storeId = asked == null ? 0 : asked.getLongValue("storeId");
            long dmUserId = asked == null ? 0 : asked.getLongValue("dmUserId");
            JSONObject manager = HomeArea.manager(call, storeId);
            if (manager == null || dmUserId == 0) {
                return Handlers.error(403, "not a manager of this store");
            }
            if (call.store().find(MEMBER, record -> record.getLongValue("userId") == dmUserId && record.getLongValue("storeId") == storeId) != null) {
                return Handlers.error(409, "该DM已在店铺中");
            }
            return call.store().add(MEMBER, new JSONObject(new java.util.LinkedHashMap<>(manager)).fluentPut("id", 0).fluentPut("storeMemberId", 0)
                    .fluentPut("userId", dmUserId).fluentPut("dmUserId", dmUserId).fluentPut("storeRole", 30)
                    .fluentPut("createTime", System.currentTimeMillis()));
        });
        Handlers.on(NetworkRequest.UpdateUserInfoReq.class, (call, req) -> {
            JSONObject user = call.user();
            synchronized (call.store()) {
                for (String key : call.json.keySet()) {
                    if (!Generic.SESSION.contains(key) && call.json.get(key) != null) {
                        user.put(key, call.json.get(key));
                    }
                }
            }
            return call.answer();
        });
        Handlers.on(NetworkRequest.MyCheckVerificationCodeReq.class, (call, req) -> {
            String code = Core.code(call.user().getString("mobile"));
            if (code == null || !code.equals(req.messageCode)) {
                return Handlers.error(1, "验证码错误");
            }
            String token = "v" + call.store().newId();
            call.user().put("verificationCode", token);
            return call.answer().fluentPut("verificationCode", token);
        });
        Handlers.on(NetworkRequest.MyChangeMobileReq.class, (call, req) -> {
            String code = Core.code(req.newMobile);
            if (code == null || !code.equals(req.messageCode)) {
                return Handlers.error(1, "验证码错误");
            }
            call.user().fluentPut("mobile", req.newMobile).fluentPut("langCode", req.langCode);
            return call.answer();
        });
        Handlers.path("store/storeMember/getUserAffiliationStoreList", JSONArray.class, (call, json) -> {
            JSONArray stores = new JSONArray();
            synchronized (call.store()) {
                for (JSONObject member : call.store().all(MEMBER)) {
                    if (member.getLongValue("userId") == call.userId()) {
                        stores.add(member);
                    }
                }
            }
            return stores;
        });
        Handlers.path("store/storeMember/dmExistStore", Integer.class, (call, json) -> {
            long userId = json.getLongValue("userId");
            long storeId = json.getLongValue("storeId");
            synchronized (call.store()) {
                boolean left = call.store().all(MEMBER).removeIf(member ->
                        member.getLongValue("userId") == userId && member.getLongValue("storeId") == storeId);
                return left ? 1 : Handlers.error(1, "不在该店铺");
            }
        });
    }

    /** A player's coupon's state: 62 written off, 26 past its end, else 2 (may be written off). */
    static int couponStatus(JSONObject coupon) {
        if (coupon.getIntValue("couponStatus") == 62) {
            return 62;
        }
        return coupon.getLongValue("invalidTime") != 0 && coupon.getLongValue("invalidTime") < System.currentTimeMillis() ? 26 : 2;
    }
}
