/*
 * Keeps per-dialog state in a process-wide map and marks dialogs read in the background.
 * markDialogRead updates the cached dialog and the store on RxJava's single-thread scheduler, so
 * its calls run one after another; getDialogState creates state lazily, and recordLatestMessage
 * feeds it.
 */
package app.chat2;

import android.util.LongSparseArray;

import com.yy.imm.bean.LDialog;
import com.yy.imm.bean.LMessage;

import app.chat.store.ChatConfig;
import app.db.dao.ChatStore;

import java.util.List;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class DialogStateRegistry
{
   public static LongSparseArray<DialogState> dialogStates;
   public static List<String> pendingKeys;

    public static void markDialogRead(long dialogIdValue)
    {
        io.reactivex.Observable.just(dialogIdValue).subscribeOn(Schedulers.single()).map(new Function()
        {
            @Override
            public Object apply(Object value) throws Exception
            {
                Long dialogId = (Long) value;
                LDialog dialog = DistributionCenter.Holder.INSTANCE.getDialog(dialogId.longValue());

                // A dialog missing from the cache is not saved, but deleteDialog(id, false) and
                // the unread-count refresh still run for its id.
                if (dialog != null)
                {
                    // Both counters are cleared before putDialog and saveDialog, so the cache and
                    // the store get the same values.
                    dialog.unreadCount = 0;
                    dialog.referenceFlag = 0;
                    DistributionCenter.Holder.INSTANCE.putDialog(dialog);

                    ((ChatStore) ChatConfig.SingletonHolder.INSTANCE.listener).saveDialog(dialog);
                }

                ((ChatStore) ChatConfig.SingletonHolder.INSTANCE.listener).deleteDialog(dialogId.longValue(), false);
                DistributionCenter.Holder.INSTANCE.notifyUnreadCount();
                
                return dialogId;
            }
        }).observeOn(Schedulers.io()).subscribe();
    }

    public static DialogState getDialogState(long dialogId)
    {
        DialogState state;
        
        // The map is created on first use with initial capacity 2; each id then gets one
        // DialogState, reused on later calls.
        if (dialogStates == null)
        {
            dialogStates = new LongSparseArray(2);
        }

        state = dialogStates.get(dialogId);

        if (state == null)
        {
            state = new DialogState((NoOpSource) null);
            state.dialogId = dialogId;
            dialogStates.put(dialogId, state);
        }

        return state;
    }

    public static void recordLatestMessage(LMessage message)
    {
        // Null messages are ignored; otherwise the dialog's state is created if needed and its
        // latest message filled when empty.
        if (message != null) {
            DialogState state = getDialogState(message.dialogId);

            if (state.latestMessage ==  null)
            {
                state.latestMessage = message;
            }
            else if (message.msgSendTime <= state.latestMessage.msgSendTime)
            {
                state.latestMessage = message;
            }
        }
    }

   public static class DialogState {
      public long dialogId;
      public LMessage latestMessage;
      public int pendingCount;

       public DialogState() {}

       public DialogState(NoOpSource source) {}
    }

}
