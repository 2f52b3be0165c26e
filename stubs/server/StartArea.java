/*
 * Part of the stand-in server (see StandInServer): the start area's answers. advert/selectPage pages the adverts
 * (kind "advert") of the asked bannerType, as the daily activities popup reads them; ScanStoreQrcodeReq finds the
 * store whose id follows "/s/" in the scanned address (kind "store": storeFlag, dmFlag, masterId) and refuses a code
 * of no store.
 */
package server;

import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StartArea {

    static final Pattern STORE_CODE = Pattern.compile("/s/(\\d+)");

    public static void register() {
        Handlers.path("advert/selectPage", NetworkResponse.GetAdvertActivitiesResp.class, (call, json) -> {
            JSONObject args = new JSONObject().fluentPut("bannerType", json.get("bannerType"))
                    .fluentPut("pageNum", json.get("pageNum")).fluentPut("pageSize", json.get("pageSize"));
            JSONObject page = Generic.page(call.store().all("advert"), args,
                    NetworkResponse.GetAdvertActivitiesResp.class.getField("records"), NetworkResponse.GetAdvertActivitiesResp.class);
            return page.fluentPut("current", Math.max(1, json.getIntValue("pageNum")));
        });
        Handlers.on(NetworkRequest.ScanStoreQrcodeReq.class, (call, req) -> {
            Matcher code = STORE_CODE.matcher(String.valueOf(req.qrCodeUrl));
            JSONObject store = code.find() ? call.store().find("store", "id", code.group(1)) : null;
            if (store == null) {
                return Handlers.error(2, "unknown store code");
            }
            return call.answer().fluentPut("storeId", store.getLongValue("id")).fluentPut("masterId", store.getLongValue("masterId"))
                    .fluentPut("storeFlag", store.getBooleanValue("storeFlag")).fluentPut("dmFlag", store.getBooleanValue("dmFlag"));
        });
    }
}
