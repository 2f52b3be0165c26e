/*
 * Holds a dialog and its views for a recording prompt; dismissDialog closes the dialog only while
 * it is showing.
 */
package app.chat.voice;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

public class RecordDialog {

    public Context context;

    public ImageView icon, voice;

    public Dialog dialog;

    public TextView label;

    public RecordDialog(Context context){
        this.context = context;
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Dropping the reference makes later dismiss calls no-ops until a new dialog is
            // assigned.
            dialog = null;
        }
    }
}
