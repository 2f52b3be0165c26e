package app.chat2;

import android.util.LruCache;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.imm.bean.LMessage;

import app.event2.TimedMessage;
import app.text.StringHelper;
import app.util.BoundedQueue;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Per-dialog cache of recent messages, filled from message events while listening is true.
 */
public class MessageCache {

    public static final AtomicReference<MessageCache> instance = new AtomicReference<>();
    /**
     * 是否处理消息事件
     */
    public boolean listening = false;
    public ConcurrentHashMap<Long, DialogVisitRecord> visitRecords;
    /**
     * 按会话缓存消息，最多 20 个会话
     */
    public volatile LruCache<Long, MsgCache> messageCache = new LruCache<Long, MsgCache>(20) {

        @Override
        public void entryRemoved(boolean evicted, Long dialogId, MsgCache oldValue, MsgCache newValue) {
            super.entryRemoved(evicted, dialogId, oldValue, newValue);
            if (evicted) {
                Logger.log("y", "entryRemoved remove key # dialogId=" + dialogId);
            }
        }

        @Override
        public int sizeOf(Long key, MsgCache value) {
            return super.sizeOf(key, value);
        }
    };

    public MessageCache() {
        LiveEventBus.get(TimedMessage.class).observeForever(new Observer<TimedMessage>() {
            @Override
            public void onChanged(TimedMessage timed) {
                // What 1 marks new messages; a list payload is cached under the event's timestamp
                // field, used as the dialog ID.
                if (listening && timed.what == 1) {
                    if (timed.payload instanceof LMessage) {
                        LMessage message = (LMessage) timed.payload;
                        MsgCache msgCache = appendToCache(message.dialogId, message, false);
                        messageCache.put(message.dialogId, msgCache);
                    } else if (timed.payload instanceof List) {
                        ArrayList<LMessage> messages = (ArrayList<LMessage>) timed.payload;
                        if (messages != null && !messages.isEmpty()) {
                            MsgCache msgCache = appendToCache(timed.timestamp, messages, false);
                            messageCache.put(timed.timestamp, msgCache);
                        }
                    }
                }
            }
        });
    }

    /**
     * The class lock plus compareAndSet ensures one instance and so one event-bus observer.
     */
    public static MessageCache getInstance() {
        synchronized (MessageCache.class) {
            MessageCache newInstance;
            do {
                MessageCache existing = instance.get();
                if (existing != null)
                    return existing;

                newInstance = new MessageCache();
            } while (!instance.compareAndSet(null, newInstance));

            return newInstance;
        }
    }

    public class MsgCache {

        /**
         * Holds up to 20 messages per dialog.
         */
        public BoundedQueue<LMessage> msgList = new BoundedQueue<>(20);
        /**
         * 是否从 DB 拉取消息初始化的
         */
        public boolean loadedFromDb = false;

        @Override
        public String toString() {
            return StringHelper.startBuilder("MsgCache{msgList size=").append(msgList.size()).append(", isLoadedFromDB=").append(loadedFromDb).append('}').toString();
        }
    }

    public static class DialogVisitRecord {
        public long dialogId;
        public long visitCount;
        public long loadFirstPageTime;

        public DialogVisitRecord() {
        }

        public DialogVisitRecord(long dialogId) {
            this.dialogId = dialogId;
        }

        public String toString() {
            return StringHelper.startBuilder("DialogVisitRecord{dialogId=").append(dialogId).append(", visitCount=").append(visitCount).append(", loadFirstPageTime=").append(loadFirstPageTime).append('}').toString();
        }
    }

    /**
     * Returns the dialog's cache, or a new one the caller must put into messageCache; clear
     * empties an existing cache first, and messages already present are skipped.
     */
    public final MsgCache appendToCache(long dialogId, Object object, boolean clear) {
        MsgCache cache = messageCache.get(dialogId);
        if (cache == null) {
            cache = new MsgCache();
        } else if (clear) {
            cache.msgList.items.clear();
        }

        if (object instanceof LMessage) {
            LMessage newMsg = (LMessage) object;
            if (!cache.msgList.contains(newMsg)) {
                cache.msgList.offer(newMsg);
            }
        } else if (object instanceof List) {
            List<LMessage> messages = (List<LMessage>) object;
            for (LMessage msg : messages) {
                if (!cache.msgList.contains(msg)) {
                    cache.msgList.offer(msg);
                }
            }
        }
        return cache;
    }

}
