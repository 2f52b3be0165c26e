/*
 * Holds typed references to the views of a page with a toolbar, header and footer sections, a list
 * with an empty-state text, three buttons, two images, a progress bar and several text fields. A
 * subclass locates each view and passes it in. The constructor copies every argument into its
 * matching final field, in the order of the parameter list, and does no other work.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public final Button cancelButton;

    public final Button okButton;

    public final Button actionButton;

    public final Toolbar toolbar;

    public final LinearLayout headerLayout;

    public final ImageView avatarImage;

    public final ImageView iconImage;

    public final LinearLayout footerLayout;

    public final RecyclerView listView;

    public final TextView emptyText;

    public final TextView nameText;

    public final TextView countText;

    public final TextView timeText;

    public final TextView statusText;

    public final TextView priceText;

    public final ProgressBar progressBar;

    public final TextView summaryText;

    public final TextView detailText;


    /**
     * Views are matched by position only. Many parameters share the TextView type, so swapping two
     * of them still compiles but wires the wrong view into the field.
     */
    public ToolbarListBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button okButton, Button actionButton, Toolbar toolbar, LinearLayout headerLayout, ImageView avatarImage, ImageView iconImage, LinearLayout footerLayout, RecyclerView listView, TextView emptyText, TextView nameText, TextView countText, TextView timeText, TextView statusText, TextView priceText, ProgressBar progressBar, TextView summaryText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.emptyText = emptyText;
        this.nameText = nameText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.progressBar = progressBar;
        this.summaryText = summaryText;
        this.detailText = detailText;
    }

}
