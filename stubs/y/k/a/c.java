// Stand-in for androidx.fragment:fragment DialogFragment (short name c): a fragment whose view is shown in a Dialog.
package y.k.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class c extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public static final int STYLE_NORMAL = 0, STYLE_NO_TITLE = 1, STYLE_NO_FRAME = 2, STYLE_NO_INPUT = 3;

    private int style = STYLE_NORMAL, theme;
    private boolean cancelable = true, showsDialog = true, isDismissed = true, viewDestroyed;
    private Dialog dialog;

    public c() {}

    public void setStyle(int style, int theme) {
        this.style = style;
        if (style == STYLE_NO_FRAME || style == STYLE_NO_INPUT) this.theme = android.R.style.Theme_Panel;
        if (theme != 0) this.theme = theme;
    }

    public int getTheme() { return theme; }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
    }

    public boolean isCancelable() { return cancelable; }

    public Dialog getDialog() { return dialog; }

    public void show(FragmentManager manager, String tag) {
        isDismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void show(p manager, String tag) { show((FragmentManager) manager, tag); }

    public void dismiss() { dismissInternal(false, false); }

    public void dismissAllowingStateLoss() { dismissInternal(true, false); }

    /** As the library does: a dismiss asked for in code calls onDismiss(dialog) at once, before the fragment goes. */
    private void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (isDismissed) return;
        isDismissed = true;
        if (dialog != null) {
            Dialog shown = dialog;
            shown.setOnDismissListener(null);
            shown.dismiss();
            if (!fromOnDismiss) onDismiss(shown);
        }
        viewDestroyed = true;
        FragmentManager fm = getFragmentManager();
        if (fm == null) return;
        FragmentTransaction t = fm.beginTransaction().remove(this);
        if (allowStateLoss) t.commitAllowingStateLoss();
        else t.commit();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) { return new Dialog(requireContext(), getTheme()); }

    public void setupDialog(Dialog dialog, int style) {
        if (style == STYLE_NO_INPUT && dialog.getWindow() != null) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        if (style != STYLE_NORMAL) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getId() != 0) showsDialog = false;
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (!showsDialog) return super.onGetLayoutInflater(savedInstanceState);
        viewDestroyed = false;
        isDismissed = false;
        dialog = onCreateDialog(savedInstanceState);
        setupDialog(dialog, style);
        return LayoutInflater.from(dialog.getContext());
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!showsDialog || dialog == null) return;
        View view = getView();
        if (view != null) {
            if (view.getParent() != null) throw new IllegalStateException("DialogFragment can not be attached to a container view");
            dialog.setContentView(view);
        }
        Activity activity = getActivity();
        if (activity != null) dialog.setOwnerActivity(activity);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
    }

    @Override public void onStart() {
        super.onStart();
        if (dialog != null) {
            viewDestroyed = false;
            dialog.show();
        }
    }

    @Override public void onStop() {
        super.onStop();
        if (dialog != null) dialog.hide();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            viewDestroyed = true;
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            if (!isDismissed) isDismissed = true;
            dialog = null;
        }
    }

    @Override public void onCancel(DialogInterface dialog) {}

    @Override public void onDismiss(DialogInterface dialog) {
        if (!viewDestroyed) dismissInternal(true, true);
    }
}
