/*
 * Holds the views of a goods detail dialog (background, logo and close images, a PAG animation, a
 * title, a text and an action button) plus its item state. The static bind attaches an existing
 * view of that dialog layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import org.libpag.PAGView;

import app.mall.dialog.PackGoodsDetailDialog;

public abstract class PackGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAction;
    @NonNull
    public final ImageView imageBg;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final PAGView pagAnimation;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textOne;

    /**
     * Bindable item state; setItem is the declared way to supply it.
     */
    @Bindable
    public PackGoodsDetailDialog.PackGoodsState mItem;

    /**
     * After the button, the three ImageViews become imageBg, imageLogo and imageClose in that
     * order.
     */
    public PackGoodsDetailBinding(Object obj, View view, int i, Button btn, ImageView iamge1, ImageView text, ImageView text1, PAGView pagView, TextView text2, TextView text3) {
        super(obj, view, i);
        this.btnAction = btn;
        this.imageBg = iamge1;
        this.imageLogo = text;
        this.imageClose = text1;
        this.pagAnimation = pagView;
        this.textTitle = text2;
        this.textOne = text3;
    }

    public static PackGoodsDetailBinding bind(View view) {
        // Uses the default binding component; the cast assumes the view belongs to the
        // dialog_pack_goods_detail layout.
        return (PackGoodsDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pack_goods_detail);
    }

    public abstract void setItem(@Nullable PackGoodsDetailDialog.PackGoodsState state);
}
