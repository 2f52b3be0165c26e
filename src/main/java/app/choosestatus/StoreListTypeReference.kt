/*
 * Keeps the full generic store-list response type so fastjson can deserialize the nested list
 * elements.
 */
package app.choosestatus

import com.alibaba.fastjson.TypeReference
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkResponse

class StoreListTypeReference :
    TypeReference<NetworkResponse2<List<NetworkResponse.UserAffiliationStoreListVo>>>()
