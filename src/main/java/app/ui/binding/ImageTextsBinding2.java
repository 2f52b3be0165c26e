/*
 * Abstract binding that keeps one image and three text views (title, description and number) as
 * final public fields, which a subclass fills through the constructor. It declares no variables or
 * setters, so it carries no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textNum;

    public ImageTextsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, TextView textTitle, TextView textDesc, TextView textNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textTitle = textTitle;
        this.textDesc = textDesc;
        this.textNum = textNum;
    }

}
