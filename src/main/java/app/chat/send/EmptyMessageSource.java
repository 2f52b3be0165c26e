/*
 * A Flowable source that emits nothing and never completes or fails; the mapper given to the
 * constructor is not kept.
 */
package app.chat.send;

import com.yy.imm.bean.LMessage;

import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;

public class EmptyMessageSource implements FlowableOnSubscribe<LMessage> {
   public EmptyMessageSource(MessageSender.ContactForwardMapper mapper) {
   }

   @Override
   public void subscribe(FlowableEmitter<LMessage> flow) throws Exception {
   }
}
