/*
 * Declares the views of the question dialog layout and a slot for an AnswerState. A static bind
 * attaches an already inflated view, and subclasses implement setQuestion.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

import app.game.dialog.GameQuestionDialog;

public abstract class GameQuestionDialogBinding extends ViewDataBinding {
    public final EditText answerInput;
    public final Button confirmButton;
    public final TextView countText;
    public final ImageView closeImage;
    public final RecyclerView optionList;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Holds the current AnswerState; nothing in this class assigns it, which leaves that to the
     * setQuestion implementation.
     */
    public GameQuestionDialog.AnswerState question;

    /**
     * The argument order differs from the field order. The three trailing TextViews go to
     * titleText, countText and subtitleText in that sequence, so callers must pass them in that
     * order.
     */
    public GameQuestionDialogBinding(Object obj, View view, int i, Button button, EditText editText, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.confirmButton = button;
        this.answerInput = editText;
        this.closeImage = imageView;
        this.optionList = recyclerView;
        this.titleText = textView;
        this.countText = textView2;
        this.subtitleText = textView3;
    }

    public static GameQuestionDialogBinding bind(View view) {
        // Binds an already inflated view against the dialog_game_question layout and casts to this
        // type.
        return (GameQuestionDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_game_question);
    }

    public abstract void setQuestion(GameQuestionDialog.AnswerState answerState);
}
