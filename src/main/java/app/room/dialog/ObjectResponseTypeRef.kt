/*
 * Type token that lets fastjson parse a response with an untyped payload.
 */
package app.room.dialog

import com.alibaba.fastjson.TypeReference
import com.yy.comm.net.http.bean.NetworkResponse2

class ObjectResponseTypeRef : TypeReference<NetworkResponse2<Any>>()
