/*
 * Gives typed access to the three text views of the item_gift_txt_info layout, stored once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

/**
 * 三行文本信息的绑定类
 */
public abstract class GiftTextInfoBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public GiftTextInfoBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Resolves the binding of a view inflated from item_gift_txt_info through the default binding
     * component. The cast assumes the view came from that layout.
     */
    public static GiftTextInfoBinding bind(View view) {
        return (GiftTextInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift_txt_info);
    }

}
