/*
 * Builds the one-line preview for a dialog and assembles chat-record objects. getPreviewText picks
 * its text from the top message's type code, string resources and the message's own content.
 * createChatRecord copies message items into a new ChatRecord, writes them as JSON to a media file
 * named by a newly generated object key, and returns the record that carries that key.
 */
package app.chat2

import android.text.TextUtils
import app.chat.store.ChatConfig
import app.push.net.ViewUtils
import app.util.AppUtils
import app.util.FileStorageManager
import chat.notification.NotificationStore
import com.alibaba.fastjson.JSON
import com.yy.comm.oss.OSSManger
import com.yy.imm.bean.LDialog
import com.yy.imm.bean.SGMediaObject
import com.yy.imm.bean.SGMediaStore
import com.yy.imui.R

object DialogHelper
{
	// Returns null when no branch yields text: a 10701 message in a group dialog, or a message
	// that has neither post content nor the media flag.
	fun getPreviewText(dialog: LDialog): CharSequence?
	{
		// Dialogs flagged for burn-after-reading show only an empty pair of brackets, checked
		// before any type lookup.
		if(dialog.burnAfterReadingFlag)return "[]"
		var previewText : CharSequence ? = null
 
		val sgc = ViewUtils.getMessageType(dialog.topMessageMediaConstructor)
		when(sgc)
		{
			// notification messages take their text from the notification store
			10000 , 1900     ->previewText = NotificationStore.getInstance().parse(dialog.topMessageMediaConstructor,dialog.topMessagePreContent).text
			10701    ->if(!dialog.groupFlag) previewText= AppUtils.getString2(R.string.sendFailTipsPrivate) 
			
			10801   ->previewText = AppUtils.getString2(R.string.YouCanChatWithSomeoneTips,dialog.dialogTitle)
			
			else ->
			{
				// Post content, when not empty, wins over any media label. The inner when sees
				// only the type codes that the outer when did not match.
				previewText = if(!TextUtils.isEmpty(dialog.topMessagePostContent))dialog.topMessagePostContent else if(dialog.topMessageMediaFlag)
				{
					val constructor = dialog.topMessageMediaConstructor
					val pre = dialog.topMessagePreContent
					when(sgc){
						Int.MAX_VALUE  -> AppUtils.getString2(R.string.UnknownTypeMsg)
						// Type 200 gets the GIF label only when the constructor matches
						// GifImage's; every other 200 message gets the photo label.
						200   -> if(constructor == SGMediaObject.GifImage.constructor) "[" + AppUtils.getString2(R.string.GifImage).toString() + "]" else "[" + AppUtils.getString2(R.string.Photo).toString() + "]"
						300   -> "[" + AppUtils.getString2(R.string.Audio).toString() + "]"
						1800   -> {
							// The cast throws if the deserialized object is not a Transfer.
							// Categories 1, 2 and 3 map to the Transfer, transfer_received and
							// TransferRefund strings, and any other category maps to an empty
							// string.
							val tr = SGMediaStore.Instance().SGdeserialize(constructor, pre, false) as SGMediaObject.Transfer
							val tag = tr.category.toInt()
							if(tag == 1){
								"[" + AppUtils.getString2(R.string.Transfer).toString() + "]"
							}else if(tag == 2){ 
								 "[" + AppUtils.getString2(R.string.transfer_received).toString() + "]"
							}else if(tag == 3){
								 "[" + AppUtils.getString2(R.string.TransferRefund).toString() + "]"
							}else ""
						}
						else        -> ""
					}
				}
				 else null
			}
		}
		return previewText
	}

	fun createChatRecord(chatId:Long,curId:Long,mChatRecordMessage:SGMediaObject.ChatRecord,dataList:List<SGMediaObject.ChatMsgItem>?): SGMediaObject.ChatRecord?
	{
		val obj = SGMediaObject.ChatRecord()
		obj.encryptKey = ""
		// Throws ClassCastException if the config callback is not a CurrentUserAdapter. The same
		// cast supplies the user id for the file path below.
		obj.msgDataFileKey = OSSManger.getInstance().generateObjectKey(chatId, (ChatConfig.getInstance().callback as app.db.dao.CurrentUserAdapter).userId2)
		obj.msgList = ArrayList()
		obj.detailMsgList = ArrayList()
		obj.chatTitle = mChatRecordMessage.chatTitle
		if (mChatRecordMessage.msgList != null) {
			obj.msgList.addAll(mChatRecordMessage.msgList)
		}
		if (dataList != null) {
			// Each item is copied field by field into a new ChatMsgItem, so the record holds its
			// own item objects rather than the caller's.
			for (chatMsgItem in dataList) {
				val item = SGMediaObject.ChatMsgItem()
				item.msgId = chatMsgItem.msgId
				item.srcId = chatMsgItem.srcId
				item.destId = chatMsgItem.destId
				item.senderAvatar = chatMsgItem.senderAvatar
				item.senderNickname = chatMsgItem.senderNickname
				item.msgSendTime = chatMsgItem.msgSendTime
				item.msgPreContent = chatMsgItem.msgPreContent
				item.msgPostContent = chatMsgItem.msgPostContent
				item.mediaConstructor = chatMsgItem.mediaConstructor
				item.mediaAttribute = chatMsgItem.mediaAttribute
				TextUtils.isEmpty(item.mediaAttribute)
				obj.detailMsgList.add(item)
			}
		}
		// Only detailMsgList goes into the file; msgList, copied from the given record, travels
		// only in the returned object.
		val jsonStr = JSON.toJSONString(obj.detailMsgList)
		val target = FileStorageManager.getInstance().getMediaPath((ChatConfig.getInstance().callback as app.db.dao.CurrentUserAdapter).userId2, chatId, 12, obj.msgDataFileKey)
		ViewUtils.writeToFile(target, jsonStr, false)

		return obj
	}
}
