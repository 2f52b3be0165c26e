/*
 * Part of the stand-in server (see StandInServer): its in-memory data. Records by kind (what create requests made,
 * and the seed data), users by id and number, and each user's mailbox of messages and cards (DialogMessageVO, read by
 * GetNewMessageReq; a new one is announced to the user's open sockets with NewMessageNotification).
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.ui.message.NotificationObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public final class Store {

    final StandInServer server;
    long lastId = 1000;
    final Map<String, List<JSONObject>> kinds = new HashMap<>();
    final Map<Long, JSONObject> users = new HashMap<>();
    final Map<Long, List<NetworkResponse.DialogMessageVO>> mailboxes = new HashMap<>();

    Store(StandInServer server) {
        this.server = server;
    }

    /** Keeps the records of a seed file, {"kind": [record, ...], ...} (keys starting with "_" are notes). */
    synchronized void seed(java.io.File file) throws java.io.IOException {
        if (!file.isFile()) {
            server.log("no seed data at " + file);
            return;
        }
        JSONObject seed = JSON.parseObject(new String(java.nio.file.Files.readAllBytes(file.toPath()),
                java.nio.charset.StandardCharsets.UTF_8));
        for (String kind : seed.keySet()) {
            if (!kind.startsWith("_")) {
                for (Object record : seed.getJSONArray(kind)) {
                    add(kind, (JSONObject) record);
                }
            }
        }
    }

    /** A new id, unique across all kinds. */
    public synchronized long newId() {
        return ++lastId;
    }

    /** The records of a kind (kept, not copied: change them under the store's lock). */
    public synchronized List<JSONObject> all(String kind) {
        return kinds.computeIfAbsent(kind.toLowerCase(), k -> new ArrayList<>());
    }

    /** Keeps a record of a kind under a new id ("id" and KIND + "Id", unless it has its own) and returns it. */
    public synchronized JSONObject add(String kind, JSONObject record) {
        long id = record.getLongValue("id") != 0 ? record.getLongValue("id") : newId();
        String idKey = Character.toLowerCase(kind.charAt(0)) + kind.substring(1) + "Id";
        record.put("id", id);
        if (record.getLongValue(idKey) == 0) {
            record.put(idKey, id);
        }
        all(kind).add(record);
        return record;
    }

    public synchronized JSONObject find(String kind, Predicate<JSONObject> test) {
        for (JSONObject record : all(kind)) {
            if (test.test(record)) {
                return record;
            }
        }
        return null;
    }

    /** The record of a kind whose key holds this value. */
    public synchronized JSONObject find(String kind, String key, Object value) {
        return find(kind, record -> Objects.equals(String.valueOf(record.get(key)), String.valueOf(value)));
    }

    /** The user of this id (a UserVO's fields, avatars empty until set), made on first sight: an id the server doesn't know is still served. */
    public synchronized JSONObject user(long userId) {
        return users.computeIfAbsent(userId, id -> new JSONObject().fluentPut("userId", id).fluentPut("userOpenId", id)
                .fluentPut("nickName", "Player " + id).fluentPut("avatarUrl", "").fluentPut("smallAvatarUrl", ""));
    }

    /** The user with this phone number, made with a new id when there is none. */
    public synchronized JSONObject userByMobile(String mobile, String langCode) {
        for (JSONObject user : users.values()) {
            if (mobile.equals(user.getString("mobile"))) {
                return user;
            }
        }
        JSONObject user = user(newId());
        user.put("mobile", mobile);
        user.put("langCode", langCode);
        user.put("nickName", "Player " + mobile.substring(Math.max(0, mobile.length() - 4)));
        return user;
    }

    /**
     * Puts a card in a user's mailbox: a DialogMessageVO with senderCategory 1 whose mediaConstructor is the
     * notification's command and msgPreContent its JSON (as NotificationStore reads it), in dialog chatId; pushes the
     * new seqno to the user's open sockets. Returns the message.
     */
    public NetworkResponse.DialogMessageVO card(long userId, long chatId, long fromUserId, NotificationObject notification) {
        NetworkResponse.DialogMessageVO message = new NetworkResponse.DialogMessageVO();
        message.srcId = fromUserId;
        message.chatId = chatId;
        message.senderCategory = 1;
        message.mediaConstructor = notification.getConstructor();
        message.msgPreContent = JSON.toJSONString(notification);
        return message(userId, message);
    }

    /** Puts a message in a user's mailbox (its id, receiver and time filled in) and pushes the new seqno. */
    public NetworkResponse.DialogMessageVO message(long userId, NetworkResponse.DialogMessageVO message) {
        long seqno;
        synchronized (this) {
            message.msgId = newId();
            message.destId = userId;
            message.isOut = message.srcId == userId;
            message.msgSendTime = System.currentTimeMillis();
            List<NetworkResponse.DialogMessageVO> mailbox = mailboxes.computeIfAbsent(userId, id -> new ArrayList<>());
            mailbox.add(message);
            seqno = mailbox.size();
        }
        server.socket.push(userId, seqno);
        return message;
    }

    /** The number of the last message in a user's mailbox (messages count from 1). */
    public synchronized long seqno(long userId) {
        List<NetworkResponse.DialogMessageVO> mailbox = mailboxes.get(userId);
        return mailbox == null ? 0 : mailbox.size();
    }

    /** Up to rows messages of a user's mailbox from number offset on. */
    public synchronized List<NetworkResponse.DialogMessageVO> mailbox(long userId, long offset, int rows) {
        List<NetworkResponse.DialogMessageVO> mailbox = mailboxes.getOrDefault(userId, new ArrayList<>());
        int from = (int) Math.max(0, Math.min(mailbox.size(), offset - 1));
        return new ArrayList<>(mailbox.subList(from, Math.min(mailbox.size(), from + Math.max(rows, 0))));
    }
}
