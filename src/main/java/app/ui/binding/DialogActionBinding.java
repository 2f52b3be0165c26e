/*
 * Holds a dialog's confirm button and its left and right icons, and carries an
 * UploadScriptFragment.UploadDraft as its view model. The constructor stores the three views after
 * ViewDataBinding setup. setViewModel is left to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.script.detail.UploadScriptFragment;

public abstract class DialogActionBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;

    public UploadScriptFragment.UploadDraft viewModel;

    public DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, ImageView leftIcon, ImageView rightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    /**
     * Declared to accept null, so an implementation has to handle a dialog with no draft.
     */
    public abstract void setViewModel(@Nullable UploadScriptFragment.UploadDraft viewModel);
}
