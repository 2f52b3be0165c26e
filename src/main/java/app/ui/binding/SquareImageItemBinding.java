/*
 * Holds a square image, a LinearLayout container, two TextViewDrawable texts and a title TextView
 * from a data-bound item layout as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.tangram.widgets.SquareImageView;
import com.yy.comm.widget.TextViewDrawable;

public abstract class SquareImageItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextViewDrawable firstText;
    public final TextViewDrawable secondText;
    public final SquareImageView squareImage;
    public final TextView titleText;

    /**
     * Parameters arrive as image, container, the two drawable texts and then the title. The two
     * TextViewDrawable arguments share a type, so swapping them would swap firstText and
     * secondText without any compile error.
     */
    public SquareImageItemBinding(Object obj, View view, int i, SquareImageView squareImageView, LinearLayout linearLayout, TextViewDrawable textViewDrawable, TextViewDrawable textViewDrawable2, TextView textView) {
        super(obj, view, i);
        this.squareImage = squareImageView;
        this.container = linearLayout;
        this.firstText = textViewDrawable;
        this.secondText = textViewDrawable2;
        this.titleText = textView;
    }
}
