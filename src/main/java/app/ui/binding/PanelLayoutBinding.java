/*
 * Holds the thirteen views of a panel layout: three drawable buttons, a confirm button, back and
 * close image buttons, content, header, footer and list containers, a bottom bar, a recycler view
 * and a title view. A subclass supplies all of them. After ViewDataBinding setup, the constructor
 * stores each view under the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.comm.widget.ButtonDrawable;
import com.yy.comm.widget.TextViewDrawable;

public abstract class PanelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ButtonDrawable primaryButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ButtonDrawable secondaryButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ButtonDrawable tertiaryButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextViewDrawable titleView;

    /**
     * Several parameters share a type (three ButtonDrawables, two ImageButtons, two FrameLayouts,
     * three LinearLayouts). A wrong argument order compiles and only shows at run time, as a view
     * in the wrong field.
     */
    public PanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonDrawable primaryButton, ImageButton backButton, ButtonDrawable secondaryButton
        , Button confirmButton, ButtonDrawable tertiaryButton, ImageButton closeButton
        , FrameLayout contentContainer, LinearLayout headerContainer, LinearLayout footerContainer
        , FrameLayout listContainer, LinearLayout bottomBar, RecyclerView recyclerView
        , TextViewDrawable titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.backButton = backButton;
        this.secondaryButton = secondaryButton;
        this.confirmButton = confirmButton;
        this.tertiaryButton = tertiaryButton;
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.listContainer = listContainer;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
