package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout_contact_sticky layout: the contact list with its letter side bar.
 */
public final class LayoutContactStickyBinding implements ViewBinding {
  @NonNull
  public final android.widget.FrameLayout rootView;

  @NonNull
  public final se.emilsjolander.stickylistheaders.StickyListHeadersListView lvContactStickyList;

  @NonNull
  public final android.widget.TextView sideDialog;

  @NonNull
  public final com.yy.comm.widget.SideBar sidebar;

  public LayoutContactStickyBinding(@NonNull android.widget.FrameLayout rootView, @NonNull se.emilsjolander.stickylistheaders.StickyListHeadersListView lvContactStickyList, @NonNull android.widget.TextView sideDialog, @NonNull com.yy.comm.widget.SideBar sidebar) {
    this.rootView = rootView;
    this.lvContactStickyList = lvContactStickyList;
    this.sideDialog = sideDialog;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactStickyBinding bind(@NonNull View rootView) {
    se.emilsjolander.stickylistheaders.StickyListHeadersListView list = rootView.findViewById(R.id.lv_contact_sticky_list);
    android.widget.TextView sideDialog = rootView.findViewById(R.id.side_dialog);
    com.yy.comm.widget.SideBar sidebar = rootView.findViewById(R.id.sidebar);
    if (list == null || sideDialog == null || sidebar == null) {
      throw new NullPointerException("Missing required view in layout_contact_sticky");
    }
    return new LayoutContactStickyBinding((android.widget.FrameLayout) rootView, list, sideDialog, sidebar);
  }
}
