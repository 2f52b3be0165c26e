/*
 * Holds the views of a form layout: title, description, hint and footer texts, an icon, an input
 * field, a content layout and a confirm button, together with the DialogData it shows. Every view
 * field is final and set once from the constructor arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.room.dialog.DialogData;

public abstract class EditFormBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final EditText inputEdit;

    public final ImageView iconImage;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView descText;

    public final TextView hintText;

    public final TextView footerText;

    /**
     * Public and not final, and the constructor never sets it, so it stays null until some code
     * assigns it.
     */
    public DialogData viewModel;


    public EditFormBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, EditText inputEdit, ImageView iconImage, LinearLayout contentLayout, TextView titleText, TextView descText, TextView hintText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.inputEdit = inputEdit;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descText = descText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

}
