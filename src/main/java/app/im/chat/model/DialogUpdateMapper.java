package app.im.chat.model;

import app.chat2.DistributionCenter;
import io.reactivex.functions.Function;

/**
 * Refreshes the dialog's last message from the database; the dialog id passes through unchanged.
 */
public class DialogUpdateMapper implements Function {
   @Override
   public Object apply(Object value) throws Exception {
      DistributionCenter.Holder.INSTANCE.refreshLastMessage((Long) value);
      return value;
   }
}
