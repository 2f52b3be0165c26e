/*
 * Holds the views of a list panel, including a recycler view and an edit field, together with a
 * form state object. Concrete subclasses supply the views through the constructor and implement
 * setData to take a new form state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.game.dialog.ScriptScoreDialog;

import com.yy.comm.widget.ButtonDrawable;

public abstract class ListPanelBinding extends ViewDataBinding {
    @NonNull
    public final ButtonDrawable button;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    /**
     * Left unset by this constructor, so it stays null until a subclass stores a value.
     */
    public ScriptScoreDialog.ScoreFormState data;

    public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            @NonNull ButtonDrawable button, @NonNull EditText editText,
                            @NonNull ImageView image, @NonNull LinearLayout listLayout,
                            @NonNull RelativeLayout relativeLayout,
                            @NonNull RecyclerView recyclerView,
                            @NonNull TextView firstText, @NonNull TextView secondText) {
        // Only the view references are set here; the data field is not assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.image = image;
        this.listLayout = listLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Marked nullable, so implementations must accept a null form state.
     */
    public abstract void setData(@Nullable ScriptScoreDialog.ScoreFormState data);

}
