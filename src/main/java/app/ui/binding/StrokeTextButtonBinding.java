/*
 * Holds an OK button and two stroked text views for title and message. The constructor stores them
 * after setting up ViewDataBinding with the subclass's binding component, root and observable
 * count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.StrokeTextView;

public abstract class StrokeTextButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button okButton;
    @NonNull
    public final StrokeTextView titleText;
    @NonNull
    public final StrokeTextView messageText;

    public StrokeTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button okButton, StrokeTextView titleText, StrokeTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
