/*
 * Part of the stand-in server (see StandInServer): the start area's answers. advert/selectPage pages the adverts
 * (kind "advert") of the asked bannerType, as the daily activities popup reads them; ScanStoreQrcodeReq finds the
 * store whose id follows "/s/" in the scanned address (kind "store": storeFlag, dmFlag, masterId) and refuses a code
 * of no store; MyIdentityVerifiedReq takes a name and an 18-character identity number, marks the caller verified and
 * answers adultFlag from the birth date the number holds (digits 7 to 14), refusing a blank name or another number.
 */
package server;

import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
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
        Handlers.on(NetworkRequest.MyIdentityVerifiedReq.class, (call, req) -> {
            String number = req.identityNumber == null ? "" : req.identityNumber.trim();
            if (req.actualName == null || req.actualName.trim().isEmpty() || !number.matches("\\d{17}[\\dXx]")) {
                return Handlers.error(4, "name or identity number not valid");
            }
            LocalDate born = LocalDate.parse(number.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            boolean adult = !born.plusYears(18).isAfter(LocalDate.now());
            call.user().fluentPut("verifiedFlag", true).fluentPut("adultFlag", adult);
            return call.answer().fluentPut("adultFlag", adult);
        });
    }
}
