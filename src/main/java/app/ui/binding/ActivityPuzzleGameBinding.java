/*
 * Abstract data binding for the puzzle game screen: it keeps final references to the screen's
 * buttons, containers, animation view, two lists and the time and step labels, along with the
 * bound PuzzleGameViewModel. A concrete subclass supplies setViewModel. The static inflate builds
 * the layout through the data binding library and returns the binding the library creates for that
 * layout, cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.comm.widget.ButtonDrawable;
import com.yy.eco.ui.puzzle.PuzzleGameViewModel;

import org.libpag.PAGView;

public abstract class ActivityPuzzleGameBinding extends ViewDataBinding {
    public final ButtonDrawable buttonBg;
    public final ImageButton btnBack;
    public final ImageButton btnShare;
    public final FrameLayout layoutGame;
    public final ImageView imageHint;
    public final LinearLayout layoutRoot;
    public final FrameLayout layoutFrame;
    public final RelativeLayout layoutTop;
    public final PAGView pagView;
    public final RecyclerView recyclerPuzzle;
    public final RecyclerView recyclerTiles;
    public final TextView textTime;
    public final TextView textStep;

    /**
     * Holds the bound model for subclasses to read and write; nothing in this class sets it.
     */
    public PuzzleGameViewModel mViewModel;

    public ActivityPuzzleGameBinding(Object obj, View view, int i,
                    ButtonDrawable buttonBg,
                            ImageButton btnBack, ImageButton btnShare, FrameLayout layoutGame, ImageView imageHint,
                            LinearLayout layoutRoot, FrameLayout layoutFrame, RelativeLayout layoutTop, PAGView pagView,
                            RecyclerView recyclerPuzzle, RecyclerView recyclerTiles, TextView textTime, TextView textStep) {
        // The int goes straight to ViewDataBinding, which takes it as the number of observed
        // fields this binding tracks.
        super(obj, view, i);
        this.buttonBg = buttonBg;
        this.btnBack = btnBack;
        this.btnShare = btnShare;
        this.layoutGame = layoutGame;
        this.imageHint = imageHint;
        this.layoutRoot = layoutRoot;
        this.layoutFrame = layoutFrame;
        this.layoutTop = layoutTop;
        this.pagView = pagView;
        this.recyclerPuzzle = recyclerPuzzle;
        this.recyclerTiles = recyclerTiles;
        this.textTime = textTime;
        this.textStep = textStep;
    }

    public abstract void setViewModel(PuzzleGameViewModel viewModel);

    /**
     * Inflates activity_puzzle_game with no parent and without attaching it, so the caller must
     * put the returned getRoot() on screen itself, for example with setContentView. The cast holds
     * because the library builds the binding class it has for that layout.
     */
    public static ActivityPuzzleGameBinding inflate(LayoutInflater layoutInflater) {
        return (ActivityPuzzleGameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_puzzle_game, null,
                false, DataBindingUtil.getDefaultComponent());
    }
}
