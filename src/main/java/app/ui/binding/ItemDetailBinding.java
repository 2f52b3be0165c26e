/*
 * Abstract holder that keeps five views of an item-detail layout as public final fields for
 * subclasses and callers. It forwards the component, root and observed-field count to
 * ViewDataBinding without changing them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public final ImageView mImageView;
    public final View mDividerView;
    public final View mSpacerView;
    public final TextView mTitleView;
    public final TextView mDescView;

    /**
     * Views are stored exactly as passed, and nothing here checks them for null.
     */
    public ItemDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, View dividerView, View spacerView, TextView titleView, TextView descView) {
        super(bindingComponent, root, localFieldCount);
        mImageView = imageView;
        mDividerView = dividerView;
        mSpacerView = spacerView;
        mTitleView = titleView;
        mDescView = descView;
    }
}
