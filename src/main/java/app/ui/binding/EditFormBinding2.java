/*
 * Holds the views of a form with two edit fields, an avatar, a close icon, a progress bar, several
 * texts and a submit button, plus an application data bean. It declares no setter, so the bean is
 * written straight to the field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.choosestatus.ApplyDataBean;

public abstract class EditFormBinding2 extends ViewDataBinding {

    /**
     * This field is neither final nor annotated, and it stays null until some code assigns it.
     */
    public ApplyDataBean mApplyData;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editRegion;
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textWarning;
    @NonNull
    public final TextView textVariable;
    @NonNull
    public final TextView textLabel;

    /**
     * The twelve views are stored in declaration order, from btnSubmit through textLabel.
     */
    public EditFormBinding2(Object component, @NonNull View root, int index, Button btnValued, EditText editValue, EditText editValued, ImageView imageTitle, ImageView imageIcon, LinearLayout layoutValue, LinearLayout layoutValued, ProgressBar progressValued, TextView textTyped, TextView textd, TextView textBinded, TextView textValued) {
        super(component, root, index);
        this.btnSubmit = btnValued;
        // The two edit fields are the second and third arguments, and the two layouts are the
        // sixth and seventh.
        this.editName = editValue;
        this.editRegion = editValued;
        this.imageAvatar = imageTitle;
        this.imageClose = imageIcon;
        this.layoutContent = layoutValue;
        this.layoutFooter = layoutValued;
        this.progressBar = progressValued;
        this.textTitle = textTyped;
        this.textWarning = textd;
        this.textVariable = textBinded;
        this.textLabel = textValued;
    }
}
