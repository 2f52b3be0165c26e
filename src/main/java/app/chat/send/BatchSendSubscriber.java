/*
 * Sends the remaining texts of contents to one dialog, one per upstream emission, without using
 * the emitted value, and ends the stream itself by disposing the Disposable kept from onSubscribe.
 */
package app.chat.send;

import com.yy.imm.bean.LMessage;

import app.push.net.ViewUtils;
import app.util.SafeObserver;

import java.util.ArrayList;

public class BatchSendSubscriber extends SafeObserver {
   public final int count;
   public final long dialogId;
   public io.reactivex.disposables.Disposable disposable;
   public int index = 1;
   public final MessageSender sink;
   public final ArrayList contents;

   public BatchSendSubscriber(MessageSender sink, int count, long dialogId, ArrayList contents) {
      this.sink = sink;
      this.count = count;
      this.dialogId = dialogId;
      this.contents = contents;
   }

   @Override
   public void onNext(Object value) {
      Long tick = (Long)value;
      // Item 0 is skipped because index starts at 1; count must not exceed contents.size(), or get
      // throws before the else branch can dispose.
      if (this.index < this.count) {
         LMessage message = ViewUtils.createTextMessage(this.dialogId, (String)this.contents.get(this.index));
         this.sink.saveMessageToDialog(message);
         ++this.index;
      } else {
         this.disposable.dispose();
      }

   }

   @Override
   public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
      this.disposable = disposable;
   }
}
