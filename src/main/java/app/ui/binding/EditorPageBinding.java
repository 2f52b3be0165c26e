/*
 * Holds the views of a comment editor page together with a SendCommentFragment.Draft model. The
 * views run from the toolbar and header through the input field, two flexbox tag rows, the images
 * and a comment list with empty and loading states, to a hint line. The fifteen views arrive
 * through the constructor and are stored after ViewDataBinding setup. Setting the model is left to
 * a concrete subclass through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.yy.comm.widget.TextViewDrawable;
import com.yy.eco.ui.comment.widget.MImageView;

import app.comment.atusers.SendCommentFragment;

public abstract class EditorPageBinding extends ViewDataBinding {
    @NonNull
    public final TextViewDrawable titleDrawable;
    @NonNull
    public final TextViewDrawable subtitleDrawable;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final FlexboxLayout tagsLayoutTop;
    @NonNull
    public final FlexboxLayout tagsLayoutBottom;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final MImageView photoView;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView hintText;

    /**
     * Public and not final; it stays null until something, such as a setModel implementation,
     * assigns it.
     */
    public SendCommentFragment.Draft model;

    /**
     * Several parameters share a type, such as the two TextViewDrawables, the two FlexboxLayouts,
     * the two ImageViews and the two TextViews. A swapped argument would still compile and put a
     * view in the wrong field.
     */
    public EditorPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewDrawable titleDrawable, TextViewDrawable subtitleDrawable, EditText inputField
        , FlexboxLayout tagsLayoutTop, FlexboxLayout tagsLayoutBottom, Toolbar toolbar
        , LinearLayout headerContainer, ImageView avatarImage, ImageView coverImage
        , MImageView photoView, FrameLayout contentContainer, RecyclerView commentList
        , TextView emptyText, ProgressBar loadingBar, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleDrawable = titleDrawable;
        this.subtitleDrawable = subtitleDrawable;
        this.inputField = inputField;
        this.tagsLayoutTop = tagsLayoutTop;
        this.tagsLayoutBottom = tagsLayoutBottom;
        this.toolbar = toolbar;
        this.headerContainer = headerContainer;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.photoView = photoView;
        this.contentContainer = contentContainer;
        this.commentList = commentList;
        this.emptyText = emptyText;
        this.loadingBar = loadingBar;
        this.hintText = hintText;
    }

    /**
     * Declared to accept null, so an implementation has to handle a page with no draft.
     */
    public abstract void setModel(@Nullable SendCommentFragment.Draft model);
}
