/*
 * Handles the result of a resend: it posts a TimedMessage event with code 4 for the message just
 * sent, then builds a new text message from the original's destination and content, overwrites its
 * fields with the sent message's values, marks it as a resend and saves it to the dialog through
 * the owner.
 */
package app.chat.send;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.imm.bean.LMessage;

import app.event2.TimedMessage;
import app.push.net.ViewUtils;

import io.reactivex.functions.Consumer;

public class ResendMessageConsumer implements Consumer {
   public final LMessage message;
   public final MessageSender owner;

   public ResendMessageConsumer(MessageSender owner, LMessage message) {
      this.owner = owner;
      this.message = message;
   }

   @Override
   public void accept(Object value) throws Exception {
      LMessage sent = (LMessage)value;
      LMessage original = this.message;
      LiveEventBus.get(TimedMessage.class).post(new TimedMessage(sent.dialogId, 4, sent));
      // copy of the sent message, marked as a resend
      LMessage resent = ViewUtils.createTextMessage(original.destId, original.msgPostContent);
      // Each copied field takes the sent message's value, so values set by createTextMessage stay
      // only in fields not listed here, and msgPostContent ends up as the sent message's content
      // rather than the original's.
      resent.dialogId = sent.dialogId;
      resent.localId = sent.localId;
      resent.associateId = sent.associateId;
      resent.srcId = sent.srcId;
      resent.destId = sent.destId;
      resent.isOut = sent.isOut;
      resent.senderCategory = sent.senderCategory;
      resent.msgCategory = sent.msgCategory;
      resent.msgPreContent = sent.msgPreContent;
      resent.msgPostContent = sent.msgPostContent;
      resent.mediaFlag = sent.mediaFlag;
      resent.uploadFlag = sent.uploadFlag;
      resent.mediaConstructor = sent.mediaConstructor;
      resent.mediaAttribute = sent.mediaAttribute;
      resent.atFlag = sent.atFlag;
      resent.replyFlag = sent.replyFlag;
      resent.referenceFlag = sent.referenceFlag;
      resent.msgIdReferenced = sent.msgIdReferenced;
      resent.atList = sent.atList;
      resent.filePath = sent.filePath;
      resent.isForward = sent.isForward;
      resent.associateDialogId = sent.associateDialogId;
      resent.referenceMsg = sent.referenceMsg;
      resent.isResend = true;
      this.owner.saveMessageToDialog(resent);
   }
}
