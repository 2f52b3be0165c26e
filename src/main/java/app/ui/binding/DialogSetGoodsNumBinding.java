/*
 * Abstract binding for the goods-number dialog. It keeps its button and edit text and a
 * SetGoodsNumDialog.GoodsNumViewModel model supplied through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.game.dialog.SetGoodsNumDialog;

import com.jubens.R;

public abstract class DialogSetGoodsNumBinding extends ViewDataBinding {

    public final Button button;

    public final EditText editText;

    public SetGoodsNumDialog.GoodsNumViewModel viewModel;


    public DialogSetGoodsNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
    }

    public abstract void setViewModel(SetGoodsNumDialog.GoodsNumViewModel viewModel);

    /**
     * Looks up or creates the binding for an inflated view using the default component and the
     * dialog_set_goods_num layout id. The cast assumes v matches that layout.
     */
    public static DialogSetGoodsNumBinding bind(View v) {
        return (DialogSetGoodsNumBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), v, R.layout.dialog_set_goods_num);
    }
}
