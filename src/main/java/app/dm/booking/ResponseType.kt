/*
 * Subclasses fastjson's TypeReference so the NetworkResponse2<Any> generic type survives erasure
 * at runtime.
 */
package app.dm.booking

import com.alibaba.fastjson.TypeReference
import com.yy.comm.net.http.bean.NetworkResponse2

class ResponseType : TypeReference<NetworkResponse2<Any>>()
