/*
 * fastjson TypeReference keeping the list element type so store-list responses parse into
 * UserAffiliationStoreListVo items.
 */
package app.dm.booking

import com.alibaba.fastjson.TypeReference
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkResponse

class StoreListResponseType : TypeReference<NetworkResponse2<List<NetworkResponse.UserAffiliationStoreListVo>>>()
