/*
 * Holds a StrokeTextView and a VideoView for the activity_video_play layout, and inflate creates
 * that layout with its binding in one step through the default data binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.StrokeTextView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class VideoPlayBinding extends ViewDataBinding {
  public final StrokeTextView textStroke;

  public final VideoView videoPlayer;

  public VideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokeTextView textStroke, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textStroke = textStroke;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The view is inflated without a parent and is not attached, so the caller must install
   * getRoot() itself, for example as an activity's content view. The cast holds only when the
   * binding class registered for this layout extends this one.
   */
  public static VideoPlayBinding inflate(LayoutInflater inflater) {
    return (VideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, null, false, DataBindingUtil.getDefaultComponent());
  }
}
