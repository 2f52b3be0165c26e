/*
 * Binds a main tab screen: an app bar with an avatar and a title, four numbered texts, a tab strip
 * over a pager, and an included header layout with its own binding. One observed object in local
 * field 0 drives the texts. onFieldChange routes that object's changes to onChangeData, which sets
 * one dirty bit per field id. executeBindings then snapshots and clears the bits and rewrites only
 * the texts whose mask overlaps. invalidateAll and hasPendingBindings also reach into the header
 * binding, so the two stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jubens.R;
import com.yy.comm.widget.NoScrollViewPager;

import app.binding.common.HeaderViewBinding;
import app.choosestatus.UserInfoBean;

public class MainTabBinding2 extends TabAppBarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots. The root in slot 0 includes header_view, whose binding lands in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[]{"header_view"},
        new int[]{6}, new int[]{
          R.layout.header_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 7);
    sViewsWithIds.put(R.id.image_avatar, 8);
    sViewsWithIds.put(R.id.tab_layout, 9);
    sViewsWithIds.put(R.id.view_pager, 10);
  }
  public final HeaderViewBinding headerView;
  public final RelativeLayout rootLayout;
  public final TextView textFirst;
  public final TextView textSecond;
  public final TextView textThird;
  public final TextView textFourth;

  public MainTabBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MainTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[7]
        , (ImageView) bindings[8]
        , (TabLayout) bindings[9]
        , (TextView) bindings[1]
        , (NoScrollViewPager) bindings[10]
        );
    this.headerView = (HeaderViewBinding) bindings[6];
    // Marks the header as contained, so its rebind requests go through this binding instead of
    // being scheduled on their own.
    setContainedBinding(this.headerView);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textFirst = (TextView) bindings[2];
    this.textFirst.setTag(null);
    this.textSecond = (TextView) bindings[3];
    this.textSecond.setTag(null);
    this.textThird = (TextView) bindings[4];
    this.textThird.setTag(null);
    this.textFourth = (TextView) bindings[5];
    this.textFourth.setTag(null);
    // titleText is a base field filled from slot 1.
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is flag 6, which every mask in executeBindings includes, so the next pass sets all
      // five texts.
      mDirtyFlags = 0x40L;
    }
    // The header is invalidated too, because executeBindings below runs the header's pass as part
    // of this one.
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, since this object runs the header's
    // bindings.
    if (headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((UserInfoBean) object, fieldId);
    }
    return false;
  }

  // Each observed field id of the data object marks its own dirty flag.
  private boolean onChangeData(UserInfoBean data, int fieldId) {
    // Id 0 sets flag 0, which is in every text mask, so it refreshes all five texts. Ids not
    // listed return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 44) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 29) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 26) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 34) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 17) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String textFirstValue = null;
    java.lang.String textSecondValue = null;
    java.lang.String textThirdValue = null;
    synchronized(this) {
      // Flags are copied and zeroed under the lock. A change that arrives during the writes below
      // therefore sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0x7f covers flags 0 to 6. For example, field 26 sets 0x8; 0x8 & 0x49 is nonzero, so only
    // textSecond gets "0", while 0x45, 0x51, 0x61 and 0x43 all give zero and leave the other texts
    // untouched.
    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x45L) != 0) {
                textFirstValue = String.valueOf(0);
        }
        if ((dirtyFlags & 0x49L) != 0) {
                textSecondValue = String.valueOf(0);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                // 0L is appended as 0, so the text is the fixed prefix followed by 0.
                textThirdValue = "乐ID：" + 0L;
        }
    }
    // Each guard repeats the mask from the value step above, so a text is written only in the pass
    // where its value was computed. 0x45 is flags 6, 2 and 0, which ties textFirst to field 29.
    if ((dirtyFlags & 0x45L) != 0) {
        TextViewBindingAdapter.setText(this.textFirst, textFirstValue);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        TextViewBindingAdapter.setText(this.textSecond, textSecondValue);
    }
    if ((dirtyFlags & 0x51L) != 0) {
        TextViewBindingAdapter.setText(this.textThird, textThirdValue);
    }
    // 0x61 is flags 6, 5 and 0, so field 17 clears textFourth.
    if ((dirtyFlags & 0x61L) != 0) {
        TextViewBindingAdapter.setText(this.textFourth, (String) null);
    }
    // 0x43 is flags 6, 1 and 0, so field 44 drives titleText.
    if ((dirtyFlags & 0x43L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, (String) null);
    }
    executeBindingsOn(headerView);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data field 44
        flag 2 (0x4L): data field 29
        flag 3 (0x8L): data field 26
        flag 4 (0x10L): data field 34
        flag 5 (0x20L): data field 17
        flag 6 (0x40L): null
      flag mapping end*/
}
