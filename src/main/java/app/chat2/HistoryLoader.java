/*
 * Builds one page of at most 20 messages for a dialog and writes it into the shared MessageCache
 * when subscribed as an RxJava source. It emits a single true once the cache has been updated or
 * cleared.
 */
package app.chat2;

import com.yy.imm.bean.LMessage;
import com.yy.imm.bean.SGMediaObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 历史消息加载辅助类，对{@link #messages}的数据经过过滤，排序，分页后合并到{@link #cache}中
 */
public class HistoryLoader implements ObservableOnSubscribe<Boolean> {

  public final MessageCache cache;
  public final List<LMessage> messages;
  public final long dialogId;

  public HistoryLoader(MessageCache cache, List<LMessage> messages, long dialogId) {
    this.cache = cache;
    this.messages = messages;
    this.dialogId = dialogId;
  }

  @Override public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
    int size = messages.size();
    List<LMessage> items = new ArrayList<>();
    int count = 0;
    boolean history = false;
    // Scans from the end, so the page holds the last qualifying messages. Constructors 5 and 1 are
    // skipped without counting, and burn-after-reading messages are skipped but recorded.
    for (int i = size - 1; i >= 0; i--) {
      LMessage message = messages.get(i);
      if (message.mediaConstructor != 5 && message.mediaConstructor != 1) {
        if (message.burnAfterReadingFlag) {
          history = true;
          continue;
        }
        // 语音消息不标记为已读
        if (message.mediaConstructor != SGMediaObject.Audio.constructor) message.readState = 1;
        items.add(message);
        count += 1;
        if (count == 20) break;
      }
    }
    if (history && messages.size() >= 20 && items.size() < 20) {
      // 含阅后即焚消息且不足一页时清除该会话的缓存
      if (cache.listening) {
        cache.messageCache.remove(dialogId);
      }
    } else {
      // Restores the list's original order before appending to the cache.
      Collections.reverse(items);
      MessageCache.MsgCache c = cache.appendToCache(dialogId, items, true);
      cache.messageCache.put(dialogId, c);
    }
    emitter.onNext(true);
  }
}
