package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.MaxLimitRecyclerView;

/**
 * Base binding for the vote dialog layout.
 */
public abstract class GameVoteDialogBinding extends ViewDataBinding {
    public final Button buttonSubmit;
    public final ImageView imageClose;
    public final MaxLimitRecyclerView recyclerViewVote;
    public final TextView textCount;
    public final TextView textTitle;

    /**
     * The title is the fourth view argument and the count the fifth, so swapped texts would still
     * compile.
     */
    public GameVoteDialogBinding(Object obj, View view, int i, Button button, ImageView imageView, MaxLimitRecyclerView maxLimitRecyclerView, TextView textTitle, TextView textCount) {
        super(obj, view, i);
        this.buttonSubmit = button;
        this.imageClose = imageView;
        this.recyclerViewVote = maxLimitRecyclerView;
        this.textTitle = textTitle;
        this.textCount = textCount;
    }

    public static GameVoteDialogBinding bind(View view) {
        // Binds an already inflated view with the y.j.f.b component; the view must come from
        // dialog_game_vote.
        return (GameVoteDialogBinding) ViewDataBinding.bind(y.j.f.b, view, R.layout.dialog_game_vote);
    }
}
