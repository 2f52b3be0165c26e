/*
 * Part of the stand-in server (see StandInServer): the answers of the mine tab that keep state - the caller's
 * profile (UpdateUserInfoReq), the phone check and change (MyCheckVerificationCodeReq, MyChangeMobileReq), and
 * the stores a user belongs to (records of kind "storeMember": userId, storeId, storeName, storeRole).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;

public final class MineArea {

    public static void register() {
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
                for (JSONObject member : call.store().all("storeMember")) {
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
                boolean left = call.store().all("storeMember").removeIf(member ->
                        member.getLongValue("userId") == userId && member.getLongValue("storeId") == storeId);
                return left ? 1 : Handlers.error(1, "不在该店铺");
            }
        });
    }
}
