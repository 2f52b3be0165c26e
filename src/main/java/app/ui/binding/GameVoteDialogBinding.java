package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.MaxLimitRecyclerView;

/**
 * Base binding for the vote dialog layout.
 */
public abstract class GameVoteDialogBinding extends ViewDataBinding {
    public final Button btnVote;
    public final ImageView imageHide;
    public final MaxLimitRecyclerView recyclerViewRole;
    public final TextView textTitle;
    public final TextView textDesc;

    /**
     * The description is the fourth view argument and the title the fifth, so swapped texts would
     * still compile.
     */
    public GameVoteDialogBinding(Object obj, View view, int i, Button button, ImageView imageView, MaxLimitRecyclerView maxLimitRecyclerView, TextView textDesc, TextView textTitle) {
        super(obj, view, i);
        this.btnVote = button;
        this.imageHide = imageView;
        this.recyclerViewRole = maxLimitRecyclerView;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
    }

    public static GameVoteDialogBinding bind(View view) {
        // Binds an already inflated view with the default component; the view must come from
        // dialog_game_vote.
        return (GameVoteDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_game_vote);
    }
}
