/*
 * Part of the stand-in server (see StandInServer): more of the game area, the gift dialog's pack.
 * A user's pack is their records of kind "usermallgood" (userId, goodsId, num), each of the seed's "gamemallgood";
 * GetUserMallGoodsListReq lists the caller's goods of the asked goodsType (0 all) with the number held (goodsNum),
 * and the caller's coins and diamonds. MineArea's PresentGiftReq takes a gift given from the pack out of it.
 */
package server;

import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkRequest;

import java.util.ArrayList;
import java.util.List;

public final class GameMoreArea {

    public static void register() {
        Handlers.on(NetworkRequest.GetUserMallGoodsListReq.class, (call, req) -> {
            List<Object> pack = new ArrayList<>();
            synchronized (call.store()) {
                for (JSONObject record : call.store().all("usermallgood")) {
                    JSONObject goods = call.store().find("gamemallgood", "id", record.getLongValue("goodsId"));
                    if (record.getLongValue("userId") == call.userId() && goods != null && record.getIntValue("num") > 0
                            && (req.type == 0 || goods.getIntValue("goodsType") == req.type)) {
                        pack.add(new JSONObject(goods).fluentPut("goodsNum", record.getIntValue("num")));
                    }
                }
            }
            return call.answer().fluentPut("userCoin", call.user().getIntValue("coin")).fluentPut("userDiamond", call.user().getIntValue("diamond"))
                    .fluentPut("userMallGoodsVOList", ScriptsArea.page(pack, req.pageNo, req.pageSize));
        });
    }
}
