/*
 * Abstract data binding base holding a confirm button, an icon, a list and a title text, which a
 * subclass resolves from the layout and passes to the constructor. It adds no binding logic of its
 * own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding2 extends ViewDataBinding {
  @NonNull public final Button confirmButton;

  @NonNull public final ImageView iconImage;

  @NonNull public final RecyclerView listView;

  @NonNull public final TextView titleText;

  public ButtonRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView iconImage, RecyclerView listView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.listView = listView;
    this.titleText = titleText;
  }
}
