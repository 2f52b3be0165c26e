/*
 * Exposes three TextViews of one layout as public final fields; the constructor stores them in
 * argument order, so callers must pass them as declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding2 extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public TripleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
