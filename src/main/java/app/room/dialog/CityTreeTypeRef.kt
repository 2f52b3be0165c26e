/*
 * Keeps the full generic type, a response holding a city tree list, for fastjson parsing at
 * runtime.
 */
package app.room.dialog

import com.alibaba.fastjson.TypeReference
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkResponse

class CityTreeTypeRef : TypeReference<NetworkResponse2<List<NetworkResponse.CityTreeResp>>>()
