/*
 * Part of the stand-in server (see StandInServer): the answers written by hand for login, config and the mailbox.
 * SendMsgReq makes a code for the number and writes it to the server's log (there is no SMS here);
 * PhoneNumAndCodeLoginReq and AuthSignInReq accept only that code, find or make the user by number and answer the
 * user, a device and session id and the config (okaymall.url, pay.url, page.url at this server); GetUserConfigReq
 * answers the same config; GetTCPGatewayReq the socket's address; GetNewMessageReq a page of the caller's mailbox.
 */
package server;

import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.http.bean.PostBean;
import com.yy.eco.model.http.model.Page;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Core {

    static final Map<String, String> codes = new HashMap<>();
    static final SecureRandom random = new SecureRandom();

    public static void register() {
        // Path calls: the type each caller decodes as the payload (the wire doesn't carry it).
        Handlers.path("advert/selectPage", NetworkResponse.GetAdvertActivitiesResp.class, null);
        Handlers.path("advert/getSystemConfg", List.class, null);
        Handlers.path("store/storeMember/getUserAffiliationStoreList", List.class, null);
        for (String page : new String[]{"store/storeMember/getStoreMemberPage", "script/scriptRecentUse/getRecentlyScriptPage",
                "benefit/userCouponCashback/selectPageStoreWriteOffCoupon", "couponBatch/getCouponBatchList",
                "couponBatch/selectPageStoreCouponBatch", "script/script/getStudioScriptPage",
                "store/storeOpenScriptRecord/getStoreOpenScriptRoomCommentPage"}) {
            Handlers.path(page, Page.class, null);
        }
        Handlers.path("couponBatch/createCouponBatch", Long.class, null);
        for (String count : new String[]{"script/scriptRecentUse/saveOrUpdateBatchScriptRecentUse",
                "script/scriptRecentUse/saveOrUpdateScriptRecentUse", "script/script/insertScriptAndStoreScript",
                "benefit/userCouponCashback/storeWriteOffCoupon"}) {
            Handlers.path(count, Integer.class, null);
        }
        Handlers.on(NetworkRequest.SendMsgReq.class, (call, req) -> {
            if (req.mobile == null || req.mobile.isEmpty()) {
                return Handlers.error(1, "no phone number");
            }
            String code = String.format("%04d", random.nextInt(10000));
            synchronized (codes) {
                codes.put(req.mobile, code);
            }
            call.server.log("SMS code for " + req.mobile + ": " + code);
            NetworkResponse.SendMsgResp resp = new NetworkResponse.SendMsgResp();
            resp.expireTime = 60;
            return resp;
        });
        Handlers.on(NetworkRequest.PhoneNumAndCodeLoginReq.class, (call, req) ->
                login(call, req.mobile, req.langCode, req.messageCode != null && req.messageCode.equals(code(req.mobile))));
        Handlers.on(NetworkRequest.AuthSignInReq.class, (call, req) -> {
            String code = code(req.phoneNum);
            return login(call, req.phoneNum, req.langCode, code != null && req.password != null
                    && (req.password.equals(code) || req.password.equalsIgnoreCase(sha256(code))));
        });
        Handlers.on(NetworkRequest.GetUserConfigReq.class, (call, req) ->
                call.answer().fluentPut("configItemList", config(call.server)));
        Handlers.on(NetworkRequest.GetTCPGatewayReq.class, (call, req) -> call.answer()
                .fluentPut("ipList", Collections.singletonList(call.server.socketAddress()))
                .fluentPut("tiebaUrl", new ArrayList<>()));
        Handlers.on(NetworkRequest.GetNewMessageReq.class, (call, req) -> {
            long offset = Math.max(1, req.offset);
            List<NetworkResponse.DialogMessageVO> page = call.store().mailbox(call.userId(), offset,
                    req.rows == null ? 100 : req.rows);
            long seqno = call.store().seqno(call.userId());
            return call.answer().fluentPut("seqno", seqno).fluentPut("offset", page.isEmpty() ? seqno : offset + page.size() - 1)
                    .fluentPut("dialogMessageVOList", page);
        });
    }

    static String code(String mobile) {
        synchronized (codes) {
            return mobile == null ? null : codes.get(mobile);
        }
    }

    static Object login(Call call, String mobile, String langCode, boolean codeFits) {
        if (!codeFits) {
            return Handlers.error(3, "wrong code");
        }
        JSONObject user = call.store().userByMobile(mobile, langCode);
        call.server.log("login " + mobile + " as user " + user.getLongValue("userId"));
        return call.answer().fluentPut("userVO", user).fluentPut("userId", user.getLongValue("userId"))
                .fluentPut("deviceId", call.store().newId()).fluentPut("sessionId", call.store().newId())
                .fluentPut("configItemList", config(call.server));
    }

    /** The config items the app reads: the mall, pay and page addresses, all at this server. */
    static List<PostBean.ConfigItem> config(StandInServer server) {
        List<PostBean.ConfigItem> items = new ArrayList<>();
        for (String key : Arrays.asList("okaymall.url", "pay.url", "page.url")) {
            items.add(new PostBean.ConfigItem(key, server.baseUrl()));
        }
        return items;
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
