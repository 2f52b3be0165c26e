/*
 * Fastjson type token keeping the Int argument of NetworkResponse2<Int> when parsing.
 */
package app.choosestatus

import com.alibaba.fastjson.TypeReference
import com.yy.comm.net.http.bean.NetworkResponse2

class IntNetworkResponseType() : TypeReference<NetworkResponse2<Int>>() {

}
