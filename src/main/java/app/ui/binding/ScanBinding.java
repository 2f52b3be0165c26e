/*
 * Abstract data-binding holder for a scanning screen with a SurfaceView, a zxing ViewfinderView, a
 * flash icon, and hint and result texts. The constructor sets up ViewDataBinding with the given
 * component, root and field count, and stores each view as a public field.
 */
package app.ui.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.zxing.view.ViewfinderView;

public abstract class ScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final ViewfinderView viewfinder;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView resultText;

  public ScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flashIcon, ViewfinderView viewfinder, SurfaceView surfaceView, TextView hintText,
      TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashIcon = flashIcon;
    this.viewfinder = viewfinder;
    this.surfaceView = surfaceView;
    this.hintText = hintText;
    this.resultText = resultText;
  }
}
