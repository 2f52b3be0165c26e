/*
 * Abstract holder for the three views of the comment "more" popup layout. Its static inflate
 * builds that layout with no parent and returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import binding.support.BindingDefaults;

public abstract class CommentMoreBaseBinding extends ViewDataBinding {
  public final View divider;

  public final TextView textFeedback;

  public final TextView textFollow;

  public CommentMoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView textFeedback, TextView textFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.textFeedback = textFeedback;
    this.textFollow = textFollow;
  }

  /**
   * The cast assumes the binding class that inflateInternal picks for this layout extends this
   * one. The new view is not attached to any parent.
   */
  public static CommentMoreBaseBinding inflate(LayoutInflater inflater) {
    return (CommentMoreBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_script_comment_more,
        null, false, BindingDefaults.defaultComponent);
  }
}
