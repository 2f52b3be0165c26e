/*
 * Abstract data binding base for a dialog layout with a vote button, a divider, a close image, two
 * lists and two texts. A static bind method wraps an already inflated view of that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

public abstract class VoteResultDialogBinding extends ViewDataBinding {
  @NonNull public final Button btnVote;

  @NonNull public final View divider;

  @NonNull public final ImageView imageClose;

  @NonNull public final RecyclerView recyclerViewDetail;

  @NonNull public final RecyclerView recyclerViewRightRole;

  @NonNull public final TextView textDesc;

  @NonNull public final TextView textTitle;

  public VoteResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVote, View divider, ImageView imageClose, RecyclerView recyclerViewDetail,
      RecyclerView recyclerViewRightRole, TextView textDesc, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVote = btnVote;
    this.divider = divider;
    this.imageClose = imageClose;
    this.recyclerViewDetail = recyclerViewDetail;
    this.recyclerViewRightRole = recyclerViewRightRole;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @NonNull
  public static VoteResultDialogBinding bind(@NonNull View root) {
    // Uses the default binding component and the dialog layout id to obtain the concrete binding,
    // then casts it. The view must come from that layout for the cast to succeed.
    return (VoteResultDialogBinding)
        ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root,
            R.layout.dialog_game_vote_result);
  }
}
