/*
 * Holds a back button, a root RelativeLayout, a RecyclerView and a title text of a list screen; no
 * model is bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView textTitle;

    /**
     * Arguments are stored in order as btnBack, layoutRoot, listView and textTitle.
     */
    public RecyclerListBinding4(Object component, @NonNull View root, int index, ImageButton backed, RelativeLayout layouted, RecyclerView listd, TextView titley) {
        super(component, root, index);
        this.btnBack = backed;
        this.layoutRoot = layouted;
        this.listView = listd;
        this.textTitle = titley;
    }
}
