package app.chat.send;

import com.yy.imm.bean.LMessage;

import z.a.h;

/**
 * Never emits and never completes.
 */
public class EmptyMessageSource implements h<LMessage> {
   public EmptyMessageSource(MessageSender.ContactForwardMapper mapper) {
   }

   @Override
   public void a(z.a.g<LMessage> flow) throws Exception {
   }
}
