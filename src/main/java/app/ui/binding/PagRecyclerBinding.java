/*
 * Holds a PAGView, a RecyclerView and a LinearLayout container from a data-bound layout. The
 * constructor takes them in that order, which is the reverse of the field declarations.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.libpag.PAGView;

public abstract class PagRecyclerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final PAGView pagView;

    public PagRecyclerBinding(Object obj, View view, int i, PAGView pAGView, RecyclerView recyclerView2, LinearLayout linearLayout) {
        super(obj, view, i);
        this.pagView = pAGView;
        this.recyclerView = recyclerView2;
        this.container = linearLayout;
    }
}
