/*
 * Abstract binding for a list dialog. It keeps final references to its buttons, containers,
 * RecyclerView and text views, plus a FeedbackFragment.FeedbackForm model set through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.choosestatus.FeedbackFragment;

public abstract class ListDialogBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final FrameLayout container;

    public final LinearLayout panel;

    public final RecyclerView recyclerList;

    public final TextView titleText;

    public final TextView descText;

    public final TextView subtitleText;

    /**
     * Not final and left null by the constructor; it holds a value only after something assigns
     * it.
     */
    public FeedbackFragment.FeedbackForm viewModel;


    /**
     * Fields are assigned in parameter order. Three TextViews and two Buttons share types, so
     * callers must pass them in exactly this order or views silently trade places.
     */
    public ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button primaryButton, Button secondaryButton, FrameLayout container, LinearLayout panel
        , RecyclerView recyclerList, TextView titleText, TextView descText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.panel = panel;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.descText = descText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(FeedbackFragment.FeedbackForm viewModel);
}
