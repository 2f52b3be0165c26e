/*
 * Holds fixed references to the views of one layout: two images, three relative containers, a
 * progress bar and six text views. A subclass finds the views and passes them to the constructor,
 * which runs the base setup first and then stores each one. The class adds no observed data or
 * binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MultiViewBinding extends ViewDataBinding {
  public final ImageView imageFirst;
  public final ImageView imageSecond;
  public final RelativeLayout layoutFirst;
  public final RelativeLayout layoutSecond;
  public final RelativeLayout layoutThird;
  public final ProgressBar progressBar;
  public final TextView textFirst;
  public final TextView textSecond;
  public final TextView textThird;
  public final TextView textFourth;
  public final TextView textFifth;
  public final TextView textSixth;

  /**
   * Parameters are positional and many share a type, so swapped text views still compile and cast.
   */
  public MultiViewBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageFirst, ImageView imageSecond, RelativeLayout layoutFirst,
      RelativeLayout layoutSecond, RelativeLayout layoutThird, ProgressBar progressBar,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
      TextView textFifth, TextView textSixth) {
    super(bindingComponent, root, localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.progressBar = progressBar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
  }
}
