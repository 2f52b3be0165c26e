/*
 * Binds a video player layout: a horizontal scroll view, a scaling container, a VideoView, and an
 * included dialog_game_discuss layout whose binding sits in slot 1 and is used here as
 * playerHelper. That included binding is also the one observed field: a change to its field id 0
 * sets dirty bit 0x1. invalidateAll() sets 0x2 here and invalidates the child. executeBindings()
 * clears the flags and runs the child's bindings, and hasPendingBindings() is true while either
 * binding has work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.eco.ui.game.widget.ScalingRelativeLayout;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayerBinding3 extends VideoPlayerBinding2 {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray ID_INDEX_MAP;
  public final RelativeLayout rootLayout;
  public long mDirtyFlags = -1L;

  static {
    // Sized 5 to match the bindings array; the include inside root slot 0 uses layout
    // dialog_game_discuss and fills slot 1.
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    INCLUDES.setIncludes(0, new String[]{"dialog_game_discuss"},
        new int[]{1},
        new int[]{
            R.layout.dialog_game_discuss});
    ID_INDEX_MAP = new SparseIntArray();
    ID_INDEX_MAP.put(R.id.horizontal_scorll_view, 2);
    ID_INDEX_MAP.put(R.id.container, 3);
    ID_INDEX_MAP.put(R.id.video_view, 4);
  }

  public VideoPlayerBinding3(DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, ID_INDEX_MAP));
  }

  private VideoPlayerBinding3(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // localFieldCount 1 reserves field 0 for the included binding, which onFieldChange() casts
    // back to StrokeTextButtonBinding.
    super(bindingComponent, root, 1, (ScalingRelativeLayout) bindings[3],
      (HorizontalScrollView) bindings[2], (StrokeTextButtonBinding) bindings[1],
      (VideoView) bindings[4]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized ( this ) {
      this.mDirtyFlags = 0;
    }
    // Runs the included binding's pending work in the same pass, after this binding's flags are
    // cleared.
    executeBindingsOn(playerHelper);
  }

  @Override
  public void invalidateAll() {
    synchronized ( this ) {
      // Overwrites rather than ORs, dropping a pending 0x1; executeBindings() clears all bits the
      // same way.
      this.mDirtyFlags = 0x2L;
    }
    this.playerHelper.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized ( this ) {
      if ( this.mDirtyFlags != 0 ) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending work here.
    if ( playerHelper.hasPendingBindings() ) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangePlayerHelper((StrokeTextButtonBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only field id 0 is marked dirty; returning true tells the framework to schedule a rebind.
   */
  private boolean onChangePlayerHelper(final StrokeTextButtonBinding
      playerHelper, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
