/*
 * Sits in a city-tree request chain and returns the response unchanged, caching it on the way.
 * Only a zero errorCode is cached: the city list is written as JSON to
 * CitySelectDialog.cityFilePath, and the current time in milliseconds is stored under
 * "city_time_key". A failed response leaves both the file and the time untouched.
 */
package app.room.dialog

import com.alibaba.fastjson.JSON
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils
import app.util.AppUtils
import io.reactivex.functions.Function

object CityCacheMapper :
    Function<NetworkResponse2<List<NetworkResponse.CityTreeResp>>, NetworkResponse2<List<NetworkResponse.CityTreeResp>>> {
    override fun apply(t: NetworkResponse2<List<NetworkResponse.CityTreeResp>>): NetworkResponse2<List<NetworkResponse.CityTreeResp>> {
        if (t.errorCode == 0) {
            ViewUtils.writeFile(
                CitySelectDialog.cityFilePath,
                JSON.toJSONString(t.response),
                false
            )

            ViewUtils.putLong(
                AppUtils.getAppContext(),
                "city_time_key",
                System.currentTimeMillis()
            )
        }
        return t
    }
}
