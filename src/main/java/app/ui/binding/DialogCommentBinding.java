/*
 * Abstract data binding for the comment dialog, holding its text input, two radio choices, title
 * and containers along with a MessageOptions.CommentModel; the static factory attaches a binding
 * to a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import app.room.dialog.MessageOptions;

public abstract class DialogCommentBinding extends ViewDataBinding {
    public final EditText editText;
    public final RelativeLayout layoutRoot;
    public final LinearLayout layoutContainer;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final TextView textTitle;
    public MessageOptions.CommentModel viewModel;

    /**
     * The linearLayout, firstBtn and secondBtn arguments are stored as layoutContainer, radioFirst
     * and radioSecond.
     */
    public DialogCommentBinding(Object obj, View view, int i, EditText editText,
                                   RelativeLayout layoutRoot, LinearLayout linearLayout,
                                   RadioButton firstBtn, RadioButton secondBtn, TextView textTitle) {
        super(obj, view, i);
        this.editText = editText;
        this.layoutRoot = layoutRoot;
        this.layoutContainer = linearLayout;
        this.radioFirst = firstBtn;
        this.radioSecond = secondBtn;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(MessageOptions.CommentModel editModel);

    /**
     * Despite its name it inflates nothing: it binds the given view against dialog_comment, so the
     * view must have been inflated from that layout.
     */
    public static DialogCommentBinding inflate(View view) {
        return (DialogCommentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_comment);
    }

}
