/*
 * Holds a list page's action button, back image, relative root, two lists and an empty-state
 * label. A subclass finds the views and passes them to the constructor, which sets up
 * ViewDataBinding and stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.comm.widget.ButtonDrawable;
import com.yy.comm.widget.MaxLimitRecyclerView;

public abstract class ListPageBinding2 extends ViewDataBinding {
    @NonNull
    public final ButtonDrawable actionButton;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * listView is typed as MaxLimitRecyclerView and gridView as a plain RecyclerView, so only
     * listView can be used where a MaxLimitRecyclerView is required.
     */
    @NonNull
    public final MaxLimitRecyclerView listView;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final TextView emptyText;

    public ListPageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonDrawable actionButton, ImageView backImage, RelativeLayout rootLayout
        , MaxLimitRecyclerView listView, RecyclerView gridView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.backImage = backImage;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.emptyText = emptyText;
    }
}
