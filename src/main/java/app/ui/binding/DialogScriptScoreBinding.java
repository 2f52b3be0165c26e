/*
 * Abstract binding for the script score dialog layout. It keeps final references to the dialog's
 * views and a ScoreDialog.StarRatingModel model supplied through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.comment.dialog.ScoreDialog;

import com.jubens.R;

public abstract class DialogScriptScoreBinding extends ViewDataBinding {

    public final Button button;

    public final ImageView imageView;

    public final LinearLayout panel;

    public final TextView titleText;

    /**
     * The constructor never sets this, so it is null until assigned.
     */
    public ScoreDialog.StarRatingModel viewModel;


    public DialogScriptScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, ImageView imageView, LinearLayout panel, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.panel = panel;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ScoreDialog.StarRatingModel viewModel);

    /**
     * Binds an already inflated view using the default component and the dialog_script_score
     * layout id. The cast holds only if v was inflated from that layout.
     */
    public static DialogScriptScoreBinding bind(View v) {
        return (DialogScriptScoreBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), v, R.layout.dialog_script_score);
    }
}
