/*
 * Typed holder for a row with an icon, a title text and a stroked text view; a concrete subclass
 * supplies the views and this class stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.StrokeTextView;

public abstract class StrokeTextItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final StrokeTextView strokeText;

    @NonNull
    public final TextView title;

    /**
     * The stroked text view comes last among the parameters, although it is declared between the
     * other two fields.
     */
    public StrokeTextItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView icon, TextView title, StrokeTextView strokeText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.strokeText = strokeText;
    }
}
