/*
 * Abstract base that keeps references to a list screen's header row, image, text, RecyclerView and
 * root layout. A subclass constructor fills them once, and every field is final, so none is
 * reassigned afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;
    public final ImageView imageView;
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * Parameter order differs from field order, so subclasses must pass the views positionally as
     * header, image, root, list, text.
     */
    public ListHeaderBinding(Object obj, View view, int i
            , LinearLayout headerLayout
            , ImageView imageView
            , RelativeLayout rootLayout
            , RecyclerView recyclerView
            , TextView textView
    ) {
        super(obj, view, i);
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
