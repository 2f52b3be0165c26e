// Stand-in for androidx.appcompat:appcompat AlertDialog: the framework alert dialog under the support name.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) { super(context); }

    public static class Builder {
        private final Context context;
        private CharSequence message, positive;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) { this.context = context; }

        public Builder setMessage(CharSequence message) { this.message = message; return this; }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            positive = context.getText(textId);
            positiveListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) { cancelListener = listener; return this; }

        public AlertDialog create() {
            AlertDialog d = new AlertDialog(context);
            if (message != null) d.setMessage(message);
            if (positive != null) d.setButton(BUTTON_POSITIVE, positive, positiveListener);
            d.setOnCancelListener(cancelListener);
            return d;
        }
    }
}
