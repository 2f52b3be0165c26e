/*
 * Falls back to the latest messages when a loaded page is short: with limit 20 and 12 loaded, the
 * dialog's latest 20 are queried and reversed instead; otherwise the input list passes on
 * unchanged.
 */
package app.chat2;

import java.util.Collections;
import java.util.List;

import app.chat.store.ChatConfig;
import app.db.dao.ChatStore;
import io.reactivex.functions.Function;

public class MessageHistoryLoader implements Function {
   public final long dialogId;
   public final int limit;

   public MessageHistoryLoader(int limit, long dialogId) {
      this.limit = limit;
      this.dialogId = dialogId;
   }

   @Override
   public Object apply(Object value) throws Exception {
      List loaded = (List)value;
      List result = loaded;
      if (loaded.size() < this.limit) {
         result = ((ChatStore)ChatConfig.SingletonHolder.INSTANCE.listener).queryMessages(this.dialogId, this.limit);
         Collections.reverse(result);
      }

      return result;
   }
}
