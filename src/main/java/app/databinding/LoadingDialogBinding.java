package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of the loading dialog layout (dialog_pb).
 */
public final class LoadingDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout layoutContent;
    public final TextView textDesc;

    public LoadingDialogBinding(FrameLayout rootView, LinearLayout layoutContent, TextView textDesc) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.textDesc = textDesc;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
