package app.core.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.BadgeTextView;

/**
 * Binding of the layout_text_item row that TextItemView inflates into itself: an icon, a title
 * with a sub text, an input, and on the right a text, a progress bar and a badge, over a divider.
 */
public abstract class TextItemBinding extends ViewDataBinding {
    public final BadgeTextView badgeView;
    public final View dividerView;
    public final ImageView iconView;
    public final EditText inputView;
    public final LinearLayout rightContainer;
    public final ProgressBar rightProgressBar;
    public final TextView rightTextView;
    public final TextView subTextView;
    public final TextView titleView;

    protected TextItemBinding(Object bindingComponent, View root, int localFieldCount, BadgeTextView badgeView,
            View dividerView, ImageView iconView, EditText inputView, LinearLayout rightContainer,
            ProgressBar rightProgressBar, TextView rightTextView, TextView subTextView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.inputView = inputView;
        this.rightContainer = rightContainer;
        this.rightProgressBar = rightProgressBar;
        this.rightTextView = rightTextView;
        this.subTextView = subTextView;
        this.titleView = titleView;
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_text_item, root, attachToRoot);
    }
}
