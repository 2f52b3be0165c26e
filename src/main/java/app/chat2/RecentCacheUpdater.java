/*
 * Passes a loaded message list on unchanged, and while the store is listening also appends it to
 * that dialog's cache, marks the cache as loaded from the database and puts it back in
 * messageCache.
 */
package app.chat2;

import java.util.List;
import io.reactivex.functions.Function;

public class RecentCacheUpdater implements Function {
   public final long dialogId;
   public final MessageCache store;

   public RecentCacheUpdater(MessageCache store, long dialogId) {
      this.store = store;
      this.dialogId = dialogId;
   }

   @Override
   public Object apply(Object value) throws Exception {
      List messages = (List)value;
      if (this.store.listening) {
         MessageCache.MsgCache cache = this.store.appendToCache(this.dialogId, messages, true);
         cache.loadedFromDb = true;
         this.store.messageCache.put(this.dialogId, cache);
      }

      return messages;
   }
}
