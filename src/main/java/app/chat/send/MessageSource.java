/*
 * Emits one stored message to each subscriber and does not complete; before emitting it hands the
 * emitter to the owner's pendingFlow field, so the stream stays open there.
 */
package app.chat.send;

import com.yy.imm.bean.LMessage;

import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;

public class MessageSource implements FlowableOnSubscribe<LMessage> {
   public final LMessage message;
   public final MessageSender owner;

   public MessageSource(MessageSender owner, LMessage message) {
      this.owner = owner;
      this.message = message;
   }

   @Override
   public void subscribe(FlowableEmitter<LMessage> flow) throws Exception {
      this.owner.pendingFlow = flow;
      flow.onNext(this.message);
   }
}
