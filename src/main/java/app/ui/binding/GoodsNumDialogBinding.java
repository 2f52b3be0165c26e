/*
 * Abstract binding for the dialog_goods_num layout. It holds a LinearLayout root, two images, a
 * status row, title, description and number text views, and a goods variable. A concrete subclass
 * supplies setGoods and the binding logic, and bind attaches a binding to a view already inflated
 * from that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import app.game.dialog.GoodsNumDialog;

public abstract class GoodsNumDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LinearLayout layoutStatus;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textNum;
    /**
     * Nothing in this class assigns the goods variable, so it stays null until subclass code sets
     * it.
     */
    public GoodsNumDialog.GoodsNumData goods;

    public GoodsNumDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootView, ImageView imageLeft, ImageView imageRight, LinearLayout layoutStatus
        , TextView textTitle, TextView textDesc, TextView textNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutStatus = layoutStatus;
        this.textTitle = textTitle;
        this.textDesc = textDesc;
        this.textNum = textNum;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static GoodsNumDialogBinding bind(@NonNull View Root) {
        // Uses the default component and the dialog_goods_num layout id to get the binding for
        // Root, then casts it to this type.
        return (GoodsNumDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), Root, R.layout.dialog_goods_num);
    }

    public abstract void setGoods(@Nullable GoodsNumDialog.GoodsNumData goods);

}
