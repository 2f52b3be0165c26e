/*
 * Fastjson type reference for NetworkResponse2<Any>, passed with the cancel request.
 */
package app.dm.booking

import com.alibaba.fastjson.TypeReference
import com.yy.comm.net.http.bean.NetworkResponse2

class SignupResponseTypeRef :
    TypeReference<NetworkResponse2<Any>>()
