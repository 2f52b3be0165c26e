package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * Argument order is image, header, content, recycler, title, which differs from the field
     * declaration order; subclasses rely on this positional sequence.
     */
    public RecyclerListBinding2(Object obj, View view, int i, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView2, TextView textView) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.headerLayout = linearLayout;
        this.contentLayout = linearLayout2;
        this.recyclerView = recyclerView2;
        this.titleText = textView;
    }
}
