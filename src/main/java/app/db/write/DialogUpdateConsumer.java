/*
 * Resets a dialog's group message sequence offset and sets its DELETE_FLAG in the LDIALOG table
 * when the stream emits. It keeps the cached LDialog object in step. A delete flag of 1 also
 * blanks the stored AES key and IV.
 */
package app.db.write;

import android.content.ContentValues;

import com.yy.imm.bean.LDialog;

import io.reactivex.functions.Consumer;

public class DialogUpdateConsumer implements Consumer {

    public final MessageDao dbHelper;
    public final long dialogId;
    public final int deleteFlag;

    public DialogUpdateConsumer(MessageDao dbHelper, long dialogId, int deleteFlag) {
        this.dbHelper = dbHelper;
        this.dialogId = dialogId;
        this.deleteFlag = deleteFlag;
    }

    @Override
    public void accept(Object o) throws Exception {
        String s = (String) o;
        // The dialog is read before the update so its in-memory offset can be reset to match the
        // row.
        LDialog dialog = dbHelper.getDialog(dialogId);
        ContentValues values = new ContentValues();
        values.put("DELETE_FLAG", deleteFlag);
        values.put("GROUP_MSG_SEQ_OFFSET", 0);
        // Only a flag of exactly 1 clears the key columns, and it sets them to empty strings
        // rather than null. Any other flag leaves them as they are.
        if (deleteFlag == 1) {
            values.put("AES_KEY", "");
            values.put("AES_IV", "");
        }
        // A null dialog skips only the in-memory reset. The row update below still runs.
        if (dialog != null) {
            dialog.setGroupMsgSeqOffset(0L);
            values.put("GROUP_MSG_SEQ_OFFSET", 0);
        }
        String[] selectionArgs = new String[]{String.valueOf(dialogId)};
        // Only rows whose DIALOG_ID equals the captured id are changed. If no row matches, nothing
        // is written and no error is raised.
        dbHelper.getDatabase().update("LDIALOG", values, "DIALOG_ID=?", selectionArgs);
    }

}
