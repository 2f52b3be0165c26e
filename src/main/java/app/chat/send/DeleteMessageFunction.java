/*
 * Removes one message from local storage inside an Rx chain: the row is deleted, then its stored
 * file when mediaFlag is set, then the dialog's last message is refreshed, and the same message is
 * passed on.
 */
package app.chat.send;

import com.yy.imm.bean.LMessage;

import app.chat.store.ChatConfig;
import app.chat2.DistributionCenter;
import app.db.dao.ChatStore;

import io.reactivex.functions.Function;

public class DeleteMessageFunction implements Function {
   public DeleteMessageFunction(MessageSender sender) {
   }

   @Override
   public Object apply(Object value) throws Exception {
      LMessage message = (LMessage)value;
      ((ChatStore)ChatConfig.SingletonHolder.INSTANCE.listener).deleteMessage(message.localId);
      if (message.mediaFlag) {
         ((ChatStore)ChatConfig.SingletonHolder.INSTANCE.listener).deleteFile(message.localId);
      }

      DistributionCenter.Holder.INSTANCE.refreshLastMessage(message.dialogId);
      return message;
   }
}
