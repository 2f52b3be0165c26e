/*
 * Pulls new chat messages from the server in pages and files them into the local store. onHandle
 * records the highest position pushed to it and calls getNewMessage, which keeps at most one paged
 * request in flight, starting from the saved offset plus one. Each accepted page goes through
 * handleMessage, which converts, filters and groups messages by dialog. updateDBAndUi then writes
 * them and refreshes dialog summaries, and handleNotification runs card handlers on the worker
 * thread. curReqOffset is the shared in-flight guard, and paging repeats through the worker
 * handler until hasMoreMsg finds nothing beyond the page end.
 */
package com.yy.eco.ui.message

import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.wcdb.database.SQLiteDatabase
import com.yy.eco.model.http.bean.NetworkRequest.GetNewMessageReq
import com.yy.eco.model.http.bean.NetworkResponse.DialogMessageVO
import com.yy.eco.model.http.bean.NetworkResponse.GetNewMessageResp
import com.yy.eco.model.user.UserCenter
import com.yy.imm.bean.LMessage
import app.util.AppUtils
import app.util.EventDispatcher
import app.util.Logger
import app.util.SafeObserver
import app.dispatch.Callback
import app.chat2.DialogStateRegistry
import app.chat2.DistributionCenter
import app.event2.TimedMessage
import app.db.dao.ChatStore
import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.db.write.MessageDao
import app.push.net.ViewUtils

/**
 * 消息处理
 * */
class MMHandler : Callback {
    /**
     * Zero means no pull is in flight; otherwise it holds the offset the pending request started
     * from. A non-matching response, an error callback, a saved page and an exception caught in
     * onHandle each put it back to zero.
     */
    var curReqOffset: Long = 0
    /**
     * Highest value ever passed to onHandle; it only grows, and it lets paging go on when a push
     * arrived during a pull.
     */
    var serverLatestMsgSeqNo: Long = 0
    fun getNewMessage(seqno: Long) {
        val msgLastOffset: Long = UserCenter.getInstance().msgLastOffset
        // A seqno of zero or less skips this check and always pulls; e.g. saved offset 50 with
        // seqno 50 returns, while seqno 51 pulls.
        if (seqno > 0 && msgLastOffset >= seqno) {
            Logger.debug("消息已经拉回，不需要再拉取， db msgLastOffset：" + msgLastOffset + "  net latestMsgSeqNo " + seqno)
            return
        }
        if (curReqOffset > 0) {
            Logger.debug("已经去拉消息了，不需要重复拉取， curReqOffset ：$curReqOffset")
            return
        }
        // Example: a saved offset of 40 asks for up to 100 rows starting at 41.
        curReqOffset = msgLastOffset + 1
        val req = GetNewMessageReq()
        req.offset = curReqOffset
        req.rows = 100
        Logger.debug("GetNewMessageReq  offset $curReqOffset")
        val userId = UserCenter.getInstance().userId
        RequestSender.sendRequest(req, GetNewMessageResp::class.java)
            .subscribe(SafeObserver<GetNewMessageResp>({ resp ->
                // A page asked for by a user who has logged out since goes to no one (not to the next user).
                val mine = resp.errorCode == 0 && userId == UserCenter.getInstance().userId
                if (!mine) curReqOffset = 0
                if (mine) {
                    Logger.debug(
                        "GetNewMessageReq callback  offset " + resp.offset + "  seqno " + resp.seqno + " new msg size " + resp.dialogMessageVOList.size
                    )
                    //先把消息存起来，更新聊天界面
                    handleMessage(resp.dialogMessageVOList)
                    // The smaller of the page end and the server seqno is saved, e.g. offset 140
                    // with seqno 120 saves 120, so the saved offset never passes what the server
                    // reported.
                    val offset: Long = if (resp.offset < resp.seqno) resp.offset else resp.seqno
                    UserCenter.getInstance().saveMsgLastOffset(offset)
                    // Cleared only now: a pull asked for before the offset is saved would bring this page twice.
                    curReqOffset = 0
                    // Paging continues while the page ends before the response seqno or before the
                    // highest seqno seen in onHandle, up to the higher of the two; the next pull is
                    // posted to the worker handler rather than run inside this callback.
                    if (hasMoreMsg(resp, serverLatestMsgSeqNo)) {
                        //继续拉
                        EventDispatcher.getInstance().workerHandler
                            .post(object : Runnable {
                                override fun run() {
                                    // Example: page end 140, seqno 200 and pushed latest 220 give
                                    // getNewMessage(220), which starts at 141 because the offset
                                    // was saved above.
                                    getNewMessage(maxOf(resp.seqno, serverLatestMsgSeqNo))
                                }
                            })
                    }
                }
            }, { curReqOffset = 0 }))
    }

    /**
     * Accumulator for one page: notifications and messages keyed by dialog id, plus a running
     * count of new messages that dropped messages take back.
     */
    inner class DHelper {
        var notificationsMap = hashMapOf<Long, ArrayList<NotificationObject>>()

        var lMessagesMap = hashMapOf<Long, ArrayList<LMessage>>()


        var unRead = 0
    }

    fun handleMessage(dmvoList: List<DialogMessageVO>) {
        val d = DHelper()
        for (dmvo in dmvoList) {
            // An exception for one message drops only that message; the rest of the page still
            // goes on.
            try {
                val dbMsg: LMessage = convertToLMessage(dmvo)
                Logger.debug("getNewMsg: $dbMsg")
                dbMsg.initLocalId()
                //本地发送的消息，del
                if (dbMsg.isOut && !ChatStore().hasMessage(dbMsg.msgId)) {
                    // The server copy of a message sent from this device is matched to the pending
                    // local row through its localId. Only when that row exists and the server gave
                    // a nonzero msgId is the row updated in place and kept out of the insert
                    // batch; otherwise the message goes on as a normal new one.
                    val dbMsg2: LMessage? = MessageDao.DaoHolder.instance.getMessage(0, dbMsg.localId)
                    if (dbMsg2 != null && dbMsg.msgId != 0L) {
                        dbMsg2.msgId = dbMsg.msgId
                        dbMsg2.msgSendTime = dbMsg.msgSendTime //第一次发送时间作为最新时间
                        dbMsg2.sendState = 1
                        // Type 2 tells listeners that this sent message now has its server id and
                        // send time.
                        LiveEventBus.get(TimedMessage::class.java)
                            .post(TimedMessage(dbMsg2.dialogId, 2, dbMsg2))
                        ChatStore().updateMessage(dbMsg2)
                        continue
                    }
                }
                d.unRead++ //所有新消息计数器
                if (dbMsg.senderCategory.toInt() == 1) {
                    //系统卡片消息
                    val mediaObj: NotificationObject? =
                        NotificationObject.convertMessageToNotification(dbMsg)
                    if (mediaObj == null) {
                        // A card that fails to convert is neither counted nor stored.
                        d.unRead--
                        continue
                    }
                    // The card is queued for handleNotification before the visibility check, so
                    // hidden cards still run their handler but are not stored as messages.
                    var lstNotifications = d.notificationsMap.get(dbMsg.dialogId)
                    if (lstNotifications == null) {
                        lstNotifications = arrayListOf()
                        d.notificationsMap[dbMsg.dialogId] = lstNotifications

                    }
                    lstNotifications.add(mediaObj)
                    //保存结构化对象
                    dbMsg.mediaObject = mediaObj
                    //更新显示类型
                    dbMsg.displayType = mediaObj.getDisplayType()
                    if (!mediaObj.isVisibleNotify) {
                        d.unRead--
                        continue
                    }

                    //游戏
                    if (mediaObj.getConstructor() == NotificationObject.UserSendMessageNotification.`constructor`) {
                        //对于游戏线索, 这里屏蔽
                        if (GameRoomHelper.isGroupClue(dbMsg.dialogId, dbMsg.srcId)) {
                            Logger.debug("-------------------- 消息已被屏蔽")
                            // A card skipped here stays in notificationsMap and in the unRead
                            // count but is not stored.
                            continue
                        }

                    }
                }
                dbMsg.readState = 2

                // Grouping by dialog lets updateDBAndUi write and refresh each dialog once per
                // page.
                var dbMsgLst = d.lMessagesMap[dbMsg.dialogId]
                if (dbMsgLst === null) {
                    dbMsgLst = arrayListOf()
                    d.lMessagesMap[dbMsg.dialogId] = dbMsgLst
                }

                dbMsgLst.add(dbMsg)
            } catch (e: Exception) {
                //单条消息出错时跳过
            }
        }

        //更新数据库
        updateDBAndUi(d)


        //通知消息处理
        handleNotification(d)

    }

    /**
     * Posts its work to the worker handler, so it runs after the calling thread has already
     * written the batch. Only cards implementing HandleNotify do anything, and each is given its
     * dialog id.
     */
    fun handleNotification(dHelper: DHelper) {
        EventDispatcher.getInstance().workerHandler
            .post(object : Runnable {
                override fun run() {
                    for ( lNotifications in dHelper.notificationsMap.entries) {
                        val dialogId: Long = lNotifications.key
                        //遍历每个系统卡片消息对象进行处理
                        for (mediaObj in lNotifications.value) {
                            if (mediaObj is NotificationObject.HandleNotify) {
                                (mediaObj as NotificationObject.HandleNotify).handleNotification(
                                    dialogId
                                )
                            }
                        }

                    }
                }
            })
    }

    /**
     * True while the page end is behind either the response seqno or the highest pushed value. For
     * example, offset 60 with seqno 60 and pushed 65 gives true, while 65 for all three gives
     * false.
     */
    fun hasMoreMsg(resp: GetNewMessageResp, serverLateMsgOffset: Long): Boolean {
        val selfOffset: Long = resp.offset
        val seqno: Long = resp.seqno
        return if (selfOffset < seqno) {
            true
        } else selfOffset < serverLateMsgOffset
    }

    /**
     * Callback entry for a pushed position; an exception from the pull clears the in-flight guard
     * so later pushes can pull again.
     */
    override fun onHandle(dataPos: Long) {
        try {
            if (dataPos > serverLatestMsgSeqNo) {
                serverLatestMsgSeqNo = dataPos
            }
            getNewMessage(dataPos)
        } catch (e: Exception) {
            curReqOffset = 0
        }
    }

    fun updateDBAndUi(dHelper: DHelper) {
        for ( entry in dHelper.lMessagesMap.entries) {
            val dialogId: Long = entry.key
            val lmList = entry.value
            val dao: MessageDao = MessageDao.DaoHolder.instance
            // A single message goes through the DAO's own insert, while several are written in one
            // transaction.
            if (lmList.size == 1) {
                dao.insertMessage(lmList[0])
            } else {
                val db = dao.database
                db.beginTransaction()
                try {
                    for (msg in lmList) {
                        if (msg.referenceMsg != null) {
                            // The referenced message is serialized to JSON on the message before
                            // messageToValues builds the row from it.
                            msg.setReferenceMsgJson(
                                GsonBuilder().create().toJson(
                                    msg.referenceMsg
                                )
                            )
                        }
                        // CONFLICT_REPLACE overwrites a row that clashes on a unique key, so a
                        // message already stored under the same key is replaced rather than
                        // rejected.
                        db.insertWithOnConflict(
                            "LMESSAGE",
                            null,
                            MessageDao.messageToValues(msg),
                            SQLiteDatabase.CONFLICT_REPLACE
                        )
                    }
                    db.setTransactionSuccessful()
                } catch (e: Exception) {
                    // A failure skips setTransactionSuccessful, so endTransaction rolls back this
                    // dialog's whole batch; the log is the only trace, and the loop goes on to
                    // refresh the summary and post the UI event.
                    Logger.error("DBOperationCenter", e.message, e)
                } finally {
                    db.endTransaction()
                }
            }

            // The dialog's summary shows its newest message; incoming ones count as unread unless
            // its chat screen is open.
            val center = DistributionCenter.Holder.INSTANCE
            // Example: a stored count of 3 and a batch of 4 with one outgoing gives 6. The count
            // is read before refreshLastMessage and written onto the dialog loaded after it.
            val unread = center.loadDialog(dialogId).unreadCount + lmList.count { !it.isOut }
            center.refreshLastMessage(dialogId)
            val dialog = center.loadDialog(dialogId)
            // A pending count above zero in the registry is taken to mean the chat screen is open.
            val open = (DialogStateRegistry.dialogStates?.get(dialogId)?.pendingCount ?: 0) > 0
            dialog.unreadCount = if (open) 0 else unread
            center.putDialog(dialog)

            //通知UI
            LiveEventBus.get(TimedMessage::class.java)
                .post(TimedMessage(dialogId, 1, lmList))

        }
        // The total unread count is announced once, after all dialogs are done.
        DistributionCenter.Holder.INSTANCE.notifyUnreadCount()
    }


    /**
     * Copies the server fields one by one; the referenced message itself is not set here, only its
     * flags and id.
     */
    fun convertToLMessage(xlDialogMessage: DialogMessageVO): LMessage {
        val dbMessage = LMessage()
        dbMessage.dialogId = xlDialogMessage.chatId
        dbMessage.msgId = xlDialogMessage.msgId
        dbMessage.localId = xlDialogMessage.localId
        dbMessage.setSrcUin(xlDialogMessage.srcId)
        dbMessage.setDestUin(xlDialogMessage.destId)
        dbMessage.isOut = xlDialogMessage.isOut
        // toByte keeps only the low 8 bits, so category values outside -128..127 wrap around.
        dbMessage.senderCategory = xlDialogMessage.senderCategory.toByte()
        dbMessage.msgCategory = xlDialogMessage.msgCategory.toByte()
        dbMessage.msgPreContent = xlDialogMessage.msgPreContent
        dbMessage.msgPostContent = xlDialogMessage.msgPostContent
        //媒体信息
        dbMessage.mediaFlag = xlDialogMessage.mediaFlag
        dbMessage.mediaConstructor = xlDialogMessage.mediaConstructor
        dbMessage.mediaAttribute = xlDialogMessage.mediaAttribute
        val sendTime: Long = xlDialogMessage.msgSendTime
        dbMessage.msgSendTime = sendTime

        //at 信息
        dbMessage.atFlag = xlDialogMessage.atFlag

        //引用回复
        dbMessage.replyFlag = xlDialogMessage.replyFlag
        dbMessage.referenceFlag = xlDialogMessage.referenceFlag
        dbMessage.msgIdReferenced = xlDialogMessage.msgIdReferenced

        // The send time is also kept as a compact formatted date alongside the raw value.
        dbMessage.msgSendTimeDate = AppUtils.formatCompactDate(sendTime)
        return dbMessage
    }
}
