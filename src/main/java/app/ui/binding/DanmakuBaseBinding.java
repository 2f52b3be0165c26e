/*
 * Abstract holder of fifteen views for the danmaku layout: a DanmakuView, a FlexboxLayout, five
 * images, six texts, a RelativeLayout and a FrameLayout. Each is set once by the constructor and
 * exposed as a final field, so a subclass fixes the view set when it is created.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class DanmakuBaseBinding extends ViewDataBinding {
  public final DanmakuView danmakuView;

  public final FlexboxLayout flexLayout;

  public final ImageView imageFive;

  public final ImageView imageFour;

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  public final TextView textFive;

  public final TextView textFour;

  public final TextView textOne;

  public final TextView textSix;

  public final TextView textThree;

  public final TextView textTwo;

  public final RelativeLayout relativeLayout;

  public final FrameLayout frameLayout;

  /**
   * Parameter order differs from field order; for example, frameLayout and relativeLayout sit
   * between imageOne and imageThree. Many parameters share a type, so a swapped pair of images or
   * texts still compiles. Subclasses must follow this exact list.
   */
  public DanmakuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DanmakuView danmakuView, FlexboxLayout flexLayout, ImageView imageFive, ImageView imageFour,
      ImageView imageOne, FrameLayout frameLayout, RelativeLayout relativeLayout, ImageView imageThree,
      TextView textFive, TextView textFour, ImageView imageTwo, TextView textOne, TextView textSix,
      TextView textThree, TextView textTwo) {
    // The base constructor runs first, before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.danmakuView = danmakuView;
    this.flexLayout = flexLayout;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.relativeLayout = relativeLayout;
    this.frameLayout = frameLayout;
  }
}
