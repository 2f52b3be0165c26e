/*
 * Takes a dialog id in an Rx chain: it refreshes the dialog's last message and the unread count in
 * DistributionCenter, loads the dialog and posts it in a TimedPayload with code 1, and, when the
 * store counts burn-after-read messages for the dialog, deletes their local files and their burn
 * records.
 */
package app.chat2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.imm.bean.LDialog;
import com.yy.imm.bean.LFile;

import app.chat.store.ChatConfig;
import app.db.dao.ChatStore;
import app.db.dao.CurrentUserAdapter;
import app.event2.TimedPayload;
import app.push.net.ViewUtils;
import app.util.FileStorageManager;

import java.util.ArrayList;
import java.util.Iterator;
import io.reactivex.functions.Function;

public class DialogDeleter implements Function {
   @Override
   public Object apply(Object value) throws Exception {
      Long dialogId = (Long)value;
      DistributionCenter.Holder.INSTANCE.refreshLastMessage(dialogId);
      DistributionCenter.Holder.INSTANCE.notifyUnreadCount();
      LDialog dialog = DistributionCenter.Holder.INSTANCE.loadDialog(dialogId);
      LiveEventBus.get(TimedPayload.class).post(new TimedPayload(dialogId, 1, dialog));
      // Only a positive count from the store leads to file and record deletion; zero skips the
      // whole block.
      long burnCount = ((ChatStore)ChatConfig.SingletonHolder.INSTANCE.listener).queryCountOfBurnAfterRead(dialogId);
      boolean hasBurnMessages;
      if (burnCount > 0L) {
         hasBurnMessages = true;
      } else {
         hasBurnMessages = false;
      }

      if (hasBurnMessages) {
         ArrayList files = ((ChatStore)ChatConfig.SingletonHolder.INSTANCE.listener).listBurnFile(dialogId);
         if (files.size() > 0) {
            Iterator iterator = files.iterator();

            // delete the local copies of every burn-after-reading file
            while(iterator.hasNext()) {
               LFile file = (LFile)iterator.next();
               // The category picks which stored copies are deleted: 2 has only a small copy, 9
               // only an original, 4 and 1 have both under different path type codes, and any
               // other category deletes no file.
               byte category = file.category;
               String path;
               if (category == 2) {
                  // Each path is built from the current user's id, this dialog id, a path type
                  // code and the file's key, with smallKey or originalKey choosing which copy.
                  path = FileStorageManager.getInstance().getMediaPath(((CurrentUserAdapter)ChatConfig.SingletonHolder.INSTANCE.callback).getUserId2(), dialogId, 8, file.smallKey);
                  ViewUtils.deleteFile(path);
               } else if (category == 9) {
                  path = FileStorageManager.getInstance().getMediaPath(((CurrentUserAdapter)ChatConfig.SingletonHolder.INSTANCE.callback).getUserId2(), dialogId, 3, file.originalKey);
                  ViewUtils.deleteFile(path);
               } else if (category == 4) {
                  path = FileStorageManager.getInstance().getMediaPath(((CurrentUserAdapter)ChatConfig.SingletonHolder.INSTANCE.callback).getUserId2(), dialogId, 9, file.originalKey);
                  ViewUtils.deleteFile(path);
                  path = FileStorageManager.getInstance().getMediaPath(((CurrentUserAdapter)ChatConfig.SingletonHolder.INSTANCE.callback).getUserId2(), dialogId, 4, file.smallKey);
                  ViewUtils.deleteFile(path);
               } else if (category == 1) {
                  path = FileStorageManager.getInstance().getMediaPath(((CurrentUserAdapter)ChatConfig.SingletonHolder.INSTANCE.callback).getUserId2(), dialogId, 4, file.smallKey);
                  ViewUtils.deleteFile(path);
                  path = FileStorageManager.getInstance().getMediaPath(((CurrentUserAdapter)ChatConfig.SingletonHolder.INSTANCE.callback).getUserId2(), dialogId, 3, file.originalKey);
                  ViewUtils.deleteFile(path);
               }
            }

            ((ChatStore)ChatConfig.SingletonHolder.INSTANCE.listener).deleteBurnAfterRead(dialogId);
         }

         ((ChatStore)ChatConfig.SingletonHolder.INSTANCE.listener).deleteBurnAfterRead(dialogId);
      }

      // The loaded dialog is returned whether or not any burn data was removed.
      return dialog;
   }
}
