/*
 * Part of the stand-in server (see StandInServer): private chat. The app sends a one-to-one message as a
 * SendNewMessageReq whose roomId is the dialog (the other user's id) and whose msg is the message as a
 * DialogMessageVO's JSON (app/chat/send/MessageSender.SendLogSubscriber). It goes into both users' mailboxes: the
 * sender's copy keeps its localId, so the sender's app marks its own message sent (MMHandler); the receiver's copy
 * stands in the dialog of the sender. Any other SendNewMessageReq (room chat) gets the answer registered before this.
 * System notifications: each user's records of kind "notification" (UserSystemNotificationVo's fields, msgId its id),
 * listed newest first by GetSystemNotificationConditionReq, acknowledged by SystemNotificationAckReq and removed by
 * DeleteSystemNotificationReq; notify() keeps a new one and announces it with a SystemOneNotification card.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.ui.message.NotificationObject;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;

import java.util.ArrayList;
import java.util.List;

public final class ChatArea {

    public static void register() {
        Handlers.Handler<Object> roomChat = Handlers.byName.get("SendNewMessageReq");
        Handlers.on(NetworkRequest.SendNewMessageReq.class, (call, req) -> {
            if (!isPrivateMessage(req.msg)) {
                return roomChat != null ? roomChat.answer(call, req) : call.generic();
            }
            long from = call.userId();
            if (from == 0 || req.roomId == 0) {
                return Handlers.error(1, "no sender or receiver");
            }
            NetworkResponse.DialogMessageVO own = JSON.parseObject(req.msg, NetworkResponse.DialogMessageVO.class);
            own.srcId = from;
            own.chatId = req.roomId;
            call.store().message(from, own);
            if (req.roomId != from) {
                NetworkResponse.DialogMessageVO theirs = JSON.parseObject(req.msg, NetworkResponse.DialogMessageVO.class);
                theirs.srcId = from;
                theirs.chatId = from;
                theirs.localId = 0;
                call.store().message(req.roomId, theirs);
            }
            return call.answer();
        });
        Handlers.on(NetworkRequest.GetSystemNotificationConditionReq.class, (call, req) -> {
            List<JSONObject> mine = new ArrayList<>();
            synchronized (call.store()) {
                for (JSONObject record : call.store().all("notification")) {
                    if (record.getLongValue("userId") == call.userId()) {
                        mine.add(0, record);
                    }
                }
            }
            int size = req.pageSize > 0 ? req.pageSize : 20;
            int from = Math.min(mine.size(), Math.max(0, req.pageNo - 1) * size);
            return call.answer().fluentPut("userSystemNotificationVoList", mine.subList(from, Math.min(mine.size(), from + size)));
        });
        Handlers.on(NetworkRequest.SystemNotificationAckReq.class, (call, req) -> {
            synchronized (call.store()) {
                for (JSONObject record : mine(call, req.msgIds)) {
                    record.put("ack", req.ack);
                }
            }
            return call.answer();
        });
        Handlers.on(NetworkRequest.DeleteSystemNotificationReq.class, (call, req) -> {
            synchronized (call.store()) {
                call.store().all("notification").removeAll(mine(call, req.msgIds));
            }
            return call.answer();
        });
    }

    /** The caller's notifications among these ids. */
    static List<JSONObject> mine(Call call, List<String> msgIds) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : call.store().all("notification")) {
            if (record.getLongValue("userId") == call.userId() && msgIds != null && msgIds.contains(record.getString("msgId"))) {
                found.add(record);
            }
        }
        return found;
    }

    /** Keeps a new notification for a user (unread) and announces it in the user's mailbox. */
    public static JSONObject notify(Store store, long userId, int type, String title, String content) {
        JSONObject record = store.add("notification", new JSONObject().fluentPut("userId", userId).fluentPut("type", type)
                .fluentPut("title", title).fluentPut("content", content).fluentPut("time", System.currentTimeMillis()));
        record.put("msgId", record.getString("id"));
        store.card(userId, 0, 0, new NotificationObject.SystemOneNotification());
        return record;
    }

    /** A private message is a JSON object with the sender's localId; room chat is plain text. */
    static boolean isPrivateMessage(String msg) {
        if (msg == null || !msg.startsWith("{")) {
            return false;
        }
        try {
            return JSON.parseObject(msg).containsKey("localId");
        } catch (RuntimeException e) {
            return false;
        }
    }
}
