/*
 * Holds a ScalingRelativeLayout, a tab HorizontalScrollView, a VideoView and an included
 * StrokeTextButtonBinding, registering the included binding with this one when present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.eco.ui.game.widget.ScalingRelativeLayout;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  @NonNull
  public final ScalingRelativeLayout container;

  @NonNull
  public final HorizontalScrollView scrollTabs;

  public final StrokeTextButtonBinding playerHelper;

  @NonNull
  public final VideoView videoView;

  public VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ScalingRelativeLayout container, HorizontalScrollView scrollTabs,
      StrokeTextButtonBinding playerHelper, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.scrollTabs = scrollTabs;
    this.playerHelper = playerHelper;
    // link the included layout's binding back to this one
    if (playerHelper != null) {
      setContainedBinding(playerHelper);
    }
    this.videoView = videoView;
  }
}
