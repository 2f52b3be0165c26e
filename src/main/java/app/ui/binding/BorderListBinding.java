/*
 * Holds direct references to the four views of a layout built around a bordered image, a list, a
 * title and a subtitle, so callers can reach them without searching the view tree. A subclass
 * locates the views and passes them in, and the constructor stores each one once in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.comm.widget.BorderImageView;

/**
 * 带边框图片、列表和文本的绑定类
 */
public abstract class BorderListBinding extends ViewDataBinding {

    public final BorderImageView borderImage;

    public final RecyclerView listView;

    public final TextView titleText;

    public final TextView subtitleText;

    public BorderListBinding(Object bindingComponent, View root, int localFieldCount,
                              BorderImageView borderImage, RecyclerView listView,
                              TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.borderImage = borderImage;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
