/*
 * Two-way binds a comment input dialog to a CommentTextModel draft. During executeBindings the
 * draft's text flows into the edit field, while nameWatcher writes each edit back through setText,
 * and the send button's listener forwards to the draft's onSend. Three dirty bits steer the
 * rebind: 1 for a new or wholly changed draft, 2 for its text field, and 4 for invalidateAll,
 * which alone installs the listeners. Changes reach these bits through the draft that
 * setCommentDraft registers at local field 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.ItemClickHandler;
import app.comment.dialog.CommentInputDialog.CommentTextModel;
import app.push.net.ViewUtils;

public class InputDialogBinding extends CommentDialogBinding implements ItemClickHandler.ItemClickListener {
  public final RelativeLayout rootLayout;

  public final View.OnClickListener onSendClick;

  /**
   * Copies the edit field's current text into the draft. Edits made while no draft is set are
   * dropped.
   */
  public InverseBindingListener nameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String value = TextViewBindingAdapter.getTextString(InputDialogBinding.this.commentInput);
      CommentTextModel viewModel = InputDialogBinding.this.mCommentDraft;
      if (viewModel != null) {
        viewModel.setText(value);
      }
    }
  };

  public InputDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private InputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Button) bindings[2], (EditText) bindings[1]);
    this.sendButton.setTag(null);
    this.commentInput.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Source id 1 is passed back to onItemClick, which ignores the id and calls onSend on the
    // draft if one is set.
    this.onSendClick = new ItemClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelText = null;
    CommentTextModel viewModel = this.mCommentDraft;
    // Mask 7 catches any of the three bits. For example, after setCommentDraft the flags are 1, so
    // the text is re-read and pushed, but the listeners guarded by bit 4 are left as they were.
    if ((dirtyFlags & 7L) != 0) {
      if (viewModel != null) {
        viewModelText = viewModel.getText();
      }
    }
    if ((dirtyFlags & 4L) != 0) {
      ViewUtils.onClick(this.sendButton, this.onSendClick);
      TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, nameWatcher);
    }
    if ((dirtyFlags & 7L) != 0) {
      TextViewBindingAdapter.setText(this.commentInput, viewModelText);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setCommentDraft(CommentTextModel commentDraft) {
    updateRegistration(0, commentDraft);
    this.mCommentDraft = commentDraft;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    CommentTextModel viewModel = this.mCommentDraft;
    if (viewModel != null ? true : false) {
      viewModel.onSend(view);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModel((CommentTextModel) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModel(CommentTextModel ViewModel, int fieldId) {
    // Field id 0 stands for a change of every property, so it dirties the whole draft, while 78
    // dirties only the text. Both lead to the same re-read because mask 7 covers them.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 78) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
