package app.chat2;

import com.yy.imm.bean.LMessage;

import java.util.Collections;
import java.util.List;

import app.chat.store.ChatConfig;
import app.db.dao.ChatStore;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Загружает историю сообщений диалога, предшествующую якорному сообщению.
 */
public class MessageHistoryFetcher implements ObservableOnSubscribe<List<LMessage>> {
   public final LMessage anchor;
   public final int count;
   public final long dialogId;

   public MessageHistoryFetcher(LMessage anchor, long dialogId, int count) {
      this.anchor = anchor;
      this.dialogId = dialogId;
      this.count = count;
   }

   /**
    * Emits at most once; an exception is printed and the subscriber then gets only completion.
    */
   @Override
   public void subscribe(ObservableEmitter<List<LMessage>> emitter) throws Exception {
      try {
         List messages;
         long anchorId;
         // 0. Берём ID якорного сообщения, если он есть
         if (this.anchor != null && this.anchor.getId() != null) {
            anchorId = this.anchor.getId();
         } else {
            anchorId = 0L;
         }

         // 1. Если ID нет, ищем якорное сообщение в базе по локальному ID
         if (this.anchor != null && anchorId == 0L) {
            LMessage inDb = ((ChatStore)ChatConfig.SingletonHolder.INSTANCE.listener).getMessage(this.dialogId, this.anchor.getLocalId());
            if (inDb != null) {
               anchorId = inDb.getId();
            }
         }

         // 2. Без ID берём последние сообщения, иначе — сообщения до якоря
         if (0L == anchorId) {
            messages = ((ChatStore)ChatConfig.SingletonHolder.INSTANCE.listener).queryMessages(this.dialogId, this.count);
         } else {
            messages = ((ChatStore)ChatConfig.SingletonHolder.INSTANCE.listener).queryMessagesBefore(this.dialogId, anchorId, this.count);
         }

         // 3. Переворачиваем список в хронологический порядок
         Collections.reverse(messages);

         // 4. Отдаём список подписчику
         emitter.onNext(messages);
         emitter.onComplete();
      } catch (Exception exception) {
         exception.printStackTrace();
         emitter.onComplete();
      }
   }
}
