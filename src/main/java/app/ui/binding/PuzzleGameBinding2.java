/*
 * Abstract data-binding base for the puzzle game screen. It keeps the action button and content
 * layout passed to the constructor, and it leaves setViewModel to the binding subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.yy.eco.ui.puzzle.PuzzleGameViewModelNew;

public abstract class PuzzleGameBinding2 extends ViewDataBinding {
    public PuzzleGameBinding2(Object component, View root, int layoutId, ImageButton button, LinearLayout contentLayout) {
        super(component, root, layoutId);
        this.actionButton = button;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(PuzzleGameViewModelNew viewModel);

    public final ImageButton actionButton;
    public final LinearLayout contentLayout;
    /**
     * Mutable and public, unlike the view fields, so it can be replaced whenever a view model is
     * set.
     */
    public PuzzleGameViewModelNew viewModel;
}
