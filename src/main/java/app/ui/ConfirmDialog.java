/*
 * Shows a modal dialog with a title, up to two messages and confirm and cancel buttons. Texts and
 * listeners come from the constructors or from public fields, and must be set before the first
 * show. onCreate hides the window title, calls setupViews, then centers the window, adds a fade
 * animation and a transparent background. setupViews inflates the layout through the overridable
 * createView and fills in the texts. It sends both buttons and the system cancel path to the
 * listeners, and dismisses when a listener is null. hideCancel and textColor are read only while
 * setupViews runs.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import com.yy.comm.R;

public class ConfirmDialog extends Dialog {

    public TextView messageView, message2View;
    public TextView confirmButton;
    public TextView cancelButton;
    public Context context;

    public boolean hideCancel;

    public String title, message, message2, confirmText, cancelText;
    public int textColor;

    public ConfirmListener confirmListener;
    public CancelListener cancelListener;

    public ConfirmDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ConfirmDialog(Context context, String title, String message, String confirmText, String cancelText, CancelListener cancelListener, ConfirmListener confirmListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        // An empty second message makes setupViews hide the second message view.
        this.message2 = "";
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public ConfirmDialog(Context context, String title, String message, String message2, String confirmText, String cancelText, CancelListener cancelListener, ConfirmListener confirmListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.message2 = message2;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /**
     * Subclasses override this to supply a different or extended layout; the returned view becomes
     * the content view and must contain every id looked up in setupViews.
     */
    public View createView(LayoutInflater inflater){
        return inflater.inflate(R.layout.layout_confirm_dialog, null);
    }

    public void setupViews(){
        LayoutInflater inflater = LayoutInflater.from(context);
        View localView = createView(inflater);
        setContentView(localView);
        TextView titleView = (TextView) localView.findViewById(R.id.title);
        messageView = (TextView) localView.findViewById(R.id.message);
        message2View = (TextView) localView.findViewById(R.id.message2);
        confirmButton = (TextView) localView.findViewById(R.id.confirm);
        cancelButton = (TextView) localView.findViewById(R.id.cancel);

        // Without a title the title view is hidden and the message switches to a theme text color.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
            messageView.setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419));
        }

        messageView.setText(message);
        if (!TextUtils.isEmpty(message2)) {
            message2View.setText(message2);
            message2View.setVisibility(View.VISIBLE);
        } else
            message2View.setVisibility(View.GONE);

        // Null or empty labels keep the text defined in the layout.
        if (!TextUtils.isEmpty(confirmText))
            confirmButton.setText(confirmText);
        if (!TextUtils.isEmpty(cancelText))
            cancelButton.setText(cancelText);

        // Zero means no color was chosen, so a color value of exactly 0 is never applied.
        if (textColor != 0)
            confirmButton.setTextColor(textColor);

        confirmButton.setOnClickListener(new ButtonClickListener());
        cancelButton.setOnClickListener(new ButtonClickListener());

        // Back presses and other dialog cancels reach the same cancel listener as the cancel
        // button; any exception thrown by the listener is swallowed.
        setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                try {
                    if (cancelListener != null)
                        cancelListener.onCancel(ConfirmDialog.this);
                    else
                        ConfirmDialog.this.dismiss();
                } catch (Exception e) {
                }
            }
        });

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Width is 80% of the screen width, truncated: a screen 1080 px wide gives 864 px.
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);

        // This takes effect only if hideCancel was already true when setupViews ran, as
        // showWithoutCancel arranges.
        if (hideCancel)
            cancelButton.setVisibility(View.GONE);
    }

    /**
     * The flag is set before show so that setupViews, run from onCreate on the first show, hides
     * the cancel button; if the dialog was already created, setupViews does not run again and the
     * button stays visible.
     */
    public void showWithoutCancel() {
        hideCancel = true;
        super.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setupViews calls setContentView, because window features cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setupViews();

        Window window = getWindow();
        // 设置显示动画
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.FadeAnimation);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(wl);

        window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.transparent));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Both buttons share this listener, which tells them apart by identity against the stored
     * button fields. A listener that is set has to dismiss the dialog itself.
     */
    public class ButtonClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v == confirmButton) {
                if (confirmListener != null)
                    confirmListener.doConfirm(ConfirmDialog.this);
                else
                    ConfirmDialog.this.dismiss();

            } else if (v == cancelButton) {
                if (cancelListener != null)
                    cancelListener.onCancel(ConfirmDialog.this);
                else
                    ConfirmDialog.this.dismiss();

            }
        }

    }

    public static interface ConfirmListener {
        void doConfirm(ConfirmDialog dialog);
    }

    public static interface CancelListener {
        void onCancel(ConfirmDialog dialog);
    }

    @Override
    public void show() {
        super.show();
    }
}
