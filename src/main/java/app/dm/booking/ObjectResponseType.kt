/*
 * fastjson TypeReference keeping the NetworkResponse2<Any> generic type for parsing.
 */
package app.dm.booking

import com.alibaba.fastjson.TypeReference
import com.yy.comm.net.http.bean.NetworkResponse2

class ObjectResponseType : TypeReference<NetworkResponse2<Any>>()
