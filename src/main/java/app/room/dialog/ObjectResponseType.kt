/*
 * Type token for fastjson to parse a response whose payload stays untyped.
 */
package app.room.dialog

import com.alibaba.fastjson.TypeReference
import com.yy.comm.net.http.bean.NetworkResponse2

class ObjectResponseType : TypeReference<NetworkResponse2<Any>>()
