/*
 * Holds final references to the views of an image-browsing layout: a plain image, a progress bar,
 * a smooth image view, an intercepting view and three text views, one of them a stroke text view.
 * All are supplied by a subclass. The binding component, root and local field count pass through
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.ui.imagebrowse.InterceptView;
import com.yy.comm.ui.imagebrowse.SmoothImageView;
import com.yy.comm.widget.StrokeTextView;

public abstract class ImageBrowseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmoothImageView smoothImageView;

  @NonNull
  public final InterceptView interceptView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final StrokeTextView strokeText;

  /**
   * Arguments are matched by position, and titleText and subtitleText share a type. Swapping them
   * compiles but shows each text in the other's place.
   */
  public ImageBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ProgressBar progressBar, SmoothImageView smoothImageView,
      InterceptView interceptView, TextView titleText, TextView subtitleText,
      StrokeTextView strokeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.smoothImageView = smoothImageView;
    this.interceptView = interceptView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.strokeText = strokeText;
  }
}
