/*
 * Turns a stream of timer ticks into a paced batch send: each tick saves the next text from
 * contents to the dialog through the sink, and the tick after the last item disposes the
 * subscription stored by onSubscribe.
 */
package app.chat.send;

import com.yy.imm.bean.LMessage;

import app.push.net.ViewUtils;
import app.util.SafeObserver;

import java.util.ArrayList;

public class BatchForwardSubscriber extends SafeObserver {
   public final int count;
   public final long dialogId;
   public io.reactivex.disposables.Disposable disposable;
   /**
    * Starts at 1, so item 0 is never sent from here; with count 3, the first two ticks send items
    * 1 and 2, then the third tick disposes.
    */
   public int index = 1;
   public final MessageSender sink;
   public final ArrayList contents;

   public BatchForwardSubscriber(MessageSender sink, int count, long dialogId, ArrayList contents) {
      this.sink = sink;
      this.count = count;
      this.dialogId = dialogId;
      this.contents = contents;
   }

   @Override
   public void onNext(Object value) {
      Long tick = (Long)value;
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
