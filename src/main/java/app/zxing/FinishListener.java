package app.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.app.Dialog;

/**
 * A dialog's button or cancel closes the screen that shows the dialog.
 */
public final class FinishListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        finish(dialog);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        finish(dialog);
    }

    private void finish(DialogInterface dialog) {
        Context context = dialog instanceof Dialog ? ((Dialog) dialog).getContext() : null;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) ((Activity) context).finish();
    }
}
