/*
 * Extends ConfirmDialog with a progress area, inflated from a stub inside the same confirm layout.
 * Outside-touch and back-cancel behaviour are fixed at construction. createView exposes the bar,
 * percent and size views as public fields, starts the bar area hidden and sets the bar maximum to
 * 100, so progress is a percentage. decimalFormat keeps one decimal place, for example 2.56
 * becomes 2.6.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.comm.R;

import java.text.DecimalFormat;

public class ProgressDialog extends ConfirmDialog {
    public View rootView, barLayout;
    public ViewStub progressStub;
    public ProgressBar progressBar;
    public TextView percentView, sizeView;
    public DecimalFormat decimalFormat = new DecimalFormat("0.0");

    public ProgressDialog(Context context, String title, String message, String confirmText, String cancelText, boolean canceledOnTouchOutside, boolean cancelable, CancelListener cancelListener, ConfirmListener confirmListener) {
        super(context, title, message, confirmText, cancelText, cancelListener, confirmListener);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(cancelable);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.layout_confirm_dialog, null);
        progressStub = (ViewStub) rootView.findViewById(R.id.progress_bar_stub);
        // The stub must be inflated before its child views can be found from the root.
        progressStub.inflate();
        barLayout = rootView.findViewById(R.id.layout_bar);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        percentView = (TextView) rootView.findViewById(R.id.percent);
        sizeView = (TextView) rootView.findViewById(R.id.size);
        progressBar.setMax(100);
        barLayout.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // This runs after the base setup so that messageView already exists.
        messageView.setGravity(Gravity.LEFT);
    }
}
