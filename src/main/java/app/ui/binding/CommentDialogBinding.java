/*
 * Gives a comment dialog typed access to its send button and text input, plus a slot for a draft
 * model. bind wraps a view already inflated from dialog_send_comment, and the draft is pushed in
 * through setCommentDraft, which a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import app.comment.dialog.CommentInputDialog.CommentTextModel;
import binding.support.BindingDefaults;

public abstract class CommentDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText commentInput;

  /**
   * Nothing in this class writes this field, and it starts out null.
   */
  public CommentTextModel mCommentDraft;

  public CommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, EditText commentInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.commentInput = commentInput;
  }

  public static CommentDialogBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the binding returned for this view is not a
    // CommentDialogBinding.
    return (CommentDialogBinding) ViewDataBinding.bind(BindingDefaults.defaultComponent, view, R.layout.dialog_send_comment);
  }

  public abstract void setCommentDraft(@Nullable CommentTextModel commentDraft);
}
