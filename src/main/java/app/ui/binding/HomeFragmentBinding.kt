/*
 * Binds the home screen layout to a HomeFragment.Lock page model by giving five views numbered
 * ItemClickHandler listeners, and each listener routes back into onItemClick by its number. The
 * inflating constructor maps 18 view slots through mapBindings, using sViewsWithIds for the views
 * that have ids. It passes most slots to the TabbedPagerBinding base, then calls invalidateAll to
 * mark the listeners as not yet bound. executeBindings takes and clears dirtyFlags under the lock
 * and attaches the listeners after a full invalidation. setPageModel only stores the model and
 * sets a flag, because each click handler reads mPageModel when the tap happens.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.BadgeView
import com.yy.comm.widget.HoriRecyclerView
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.MainActivity
import com.yy.eco.ui.message.NotifyListFragment2
import app.dm.booking.CameraPermissionCallback
import app.dm.booking.HomeFragment
import app.ui.listener.ItemClickHandler
import app.push.net.ViewUtils

/**
 * The bindings array is indexed by slot number. Slots 0 to 5 are not in sViewsWithIds, so
 * mapBindings fills them from the layout's binding tags, and slots 6 to 17 come from the id map.
 * If the layout and these indexes disagree, a cast here throws ClassCastException.
 */
class HomeFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TabbedPagerBinding(bindingComponent, root, 0,
      bindings[9] as AppBarLayout,
      bindings[7] as com.yy.comm.widget.BadgeView,
      bindings[16] as LinearLayout,
      bindings[17] as ImageView,
      bindings[6] as RelativeLayout,
      bindings[15] as LinearLayout,
      bindings[12] as HoriRecyclerView,
      bindings[8] as SwipeRefreshLayout,
      bindings[13] as TabLayout,
      bindings[2] as ImageView,
      bindings[10] as LinearLayout,
      bindings[11] as TextView,
      bindings[5] as TextView,
      bindings[14] as NoScrollViewPager), ItemClickHandler.ItemClickListener {
  // 0x2: page model changed, 0x4: click listeners still to be bound
  var dirtyFlags:Long = -1
  /**
   * These are the views in slots 0, 1, 3 and 4, held only by this subclass; the base class holds
   * the other slots.
   */
  val rootLayout: RelativeLayout
  val notifyButton: ImageButton
  val cameraIcon: ImageView
  val onlineTabIcon: ImageView

  /**
   * Each listener is an ItemClickHandler carrying a number that onItemClick switches on, so the
   * number decides the action, not the field name.
   */
  val notifyListClickListener: View.OnClickListener
  val cameraClickListener: View.OnClickListener
  val onlineTabClickListener: View.OnClickListener
  val notifyClickListener: View.OnClickListener
  val hotTabClickListener: View.OnClickListener
  init {
    this.rootLayout = bindings[0] as RelativeLayout
    // Clearing the tag removes the binding marker that the layout put on the view, which frees the
    // tag for other uses.
    this.rootLayout.setTag(null)
    this.notifyButton = bindings[1] as ImageButton
    this.notifyButton.setTag(null)
    this.cameraIcon = bindings[3] as ImageView
    this.cameraIcon.setTag(null)
    this.onlineTabIcon = bindings[4] as ImageView
    this.onlineTabIcon.setTag(null)
    this.iconImage.setTag(null)
    this.countText.setTag(null)
    // Storing this binding under the dataBinding id on the root lets
    // DataBindingUtil.getBinding(root) find it later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this)

    this.notifyListClickListener = ItemClickHandler(this, 5)
    this.cameraClickListener = ItemClickHandler(this, 3)
    this.onlineTabClickListener = ItemClickHandler(this, 4)
    this.notifyClickListener = ItemClickHandler(this, 1)
    this.hotTabClickListener = ItemClickHandler(this, 2)
    // invalidateAll replaces the initial -1 with only the listener bit 0x4 and schedules
    // executeBindings.
    invalidateAll()
  }
  /**
   * 18 is the total slot count, one more than the highest index used (17), and null means there
   * are no included layouts.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View
  ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18
      , null, sViewsWithIds))

  /**
   * No observable fields are registered, so a field change never triggers a rebind.
   */
  override fun onFieldChange(fieldId: Int, pageModel: Any?, state: Int): Boolean {
    return false
  }
  /**
   * pageNumber is the number given to ItemClickHandler in init. 1 and 5 both open
   * NotifyListFragment2, 2 and 4 select MainActivity tab 1 or 2, and 3 starts the camera branch.
   * Any other number does nothing.
   */
  override fun onItemClick(pageNumber: Int, view: View) {
    when(pageNumber) {
      1 -> {

                 // The model is read once into a local, so the null check and the use see the same
                 // object even if setPageModel runs in between. A null model turns the tap into a
                 // no-op.
                 val pageModel = this.mPageModel
                 if (pageModel != null) {
                     CommonActivity.startFragment(
                         pageModel.homeFragment.context,
                         NotifyListFragment2::class.java)
                 }


      }
      2 -> {

                 val pageModel = this.mPageModel
                 // The cast requires the fragment's context to be a MainActivity; any other host
                 // throws ClassCastException.
                 if (pageModel != null) {
                     (pageModel.homeFragment.context as MainActivity).selectTab(1)
                 }


      }
      3 -> {

                 val pageModel = this.mPageModel
                 if (pageModel != null) {
                     // This branch takes its context from the clicked view, not from the fragment
                     // as the other branches do.
                     val context = view.getContext()
                     val permissionRequest = d.l.a.i(context)
                     permissionRequest.b("android.permission.CAMERA")
                     permissionRequest.c(CameraPermissionCallback(pageModel))
                 }


      }
      4 -> {

                 val pageModel = this.mPageModel
                 if (pageModel != null) {
                     (pageModel.homeFragment.context as MainActivity).selectTab(2)
                 }


      }
      5 -> {

                 val pageModel = this.mPageModel
                 if (pageModel != null) {
                     CommonActivity.startFragment(
                         pageModel.homeFragment.context,
                         NotifyListFragment2::class.java)
                 }


      }


    }
  }
  /**
   * The flags are copied and reset in one synchronized block, so a bit set while binding runs
   * survives for the next pass. Only bit 0x4 leads to view work. A pass started by setPageModel
   * alone (flags 0x2) touches no views.
   */
  public override fun executeBindings() {
      var dirtyFlags: Long = 0
      synchronized(this) {
          dirtyFlags = this.dirtyFlags
          this.dirtyFlags = 0
      }
      if ((dirtyFlags and 0x4L) != 0L) {

          // Pairing of views and numbers: notifyButton 1, cameraIcon 3, onlineTabIcon 4, iconImage
          // 2, countText 5.
          ViewUtils.onClick(this.notifyButton, this.notifyClickListener)
          ViewUtils.onClick(this.cameraIcon, this.cameraClickListener)
          ViewUtils.onClick(this.onlineTabIcon, this.onlineTabClickListener)
          ViewUtils.onClick(this.iconImage, this.hotTabClickListener)
          ViewUtils.onClick(this.countText, this.notifyListClickListener)
      }
  }
  /**
   * This assigns 0x4 outright instead of OR-ing it in, which drops any pending 0x2 bit.
   */
  override fun invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x4L
      }
      requestRebind();
  }
  /**
   * Returns true while any bit is set, including the initial -1 and the 0x2 model bit.
   */
  override fun hasPendingBindings(): Boolean {
      synchronized(this) {
          if (dirtyFlags != 0L) {
              return true
          }
      }
      return false
  }

  /**
   * For example, flags at 0 become 0x2, property id 16 is announced to observers, and a rebind is
   * requested. The new model is used at the next tap, because onItemClick reads mPageModel at that
   * moment.
   */
  override fun setPageModel(variable: HomeFragment.Lock?) {
    this.mPageModel = variable
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2L
    }
    notifyPropertyChanged(16)
    super.requestRebind()
  }

  /**
   * Maps layout ids to slot indexes. It is built once when the class loads and shared by all
   * instances, and indexes 6 to 17 must match the casts in the constructor.
   */
  companion object {
      @JvmField
      val sViewsWithIds: SparseIntArray = SparseIntArray()
      init {
          sViewsWithIds.put(R.id.layout_header, 6)
          sViewsWithIds.put(R.id.badge_notify, 7)
          sViewsWithIds.put(R.id.swipe_refresh_layout, 8)
          sViewsWithIds.put(R.id.app_bar_layout, 9)
          sViewsWithIds.put(R.id.text_2, 10)
          sViewsWithIds.put(R.id.text_hot_title, 11)
          sViewsWithIds.put(R.id.recycler_view_hot, 12)
          sViewsWithIds.put(R.id.tab_layout, 13)
          sViewsWithIds.put(R.id.view_pager, 14)
          sViewsWithIds.put(R.id.layout_online_game, 15)
          sViewsWithIds.put(R.id.btn_enter_room, 16)
          sViewsWithIds.put(R.id.btn_find_dm, 17)
      }
  }
}
