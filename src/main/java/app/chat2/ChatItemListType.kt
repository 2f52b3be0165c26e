/*
 * Fastjson type token for parsing JSON into a list of ChatMsgItem.
 */
package app.chat2

import com.alibaba.fastjson.TypeReference
import com.yy.imm.bean.SGMediaObject

internal class ChatItemListType : TypeReference<ArrayList<SGMediaObject.ChatMsgItem?>?>()
