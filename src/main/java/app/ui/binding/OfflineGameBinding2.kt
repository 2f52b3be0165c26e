/*
 * Binds the offline game screen layout to an OfflineGameViewModel by giving seven views numbered
 * ItemClickHandler listeners, and all of them route into onItemClick. The inflating constructor
 * maps 22 slots, with sViewsWithIds supplying slots 8 to 21, casts most of them into the
 * OfflineGameBinding base, and then calls invalidateAll to mark the listeners as not yet bound.
 * executeBindings takes and clears dirtyFlags under the lock and attaches every listener when bit
 * 0x2 is set. setViewModel only stores the model and sets 0x1, since each click reads viewModel at
 * tap time and does nothing while it is null.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jubens.R
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.offline.OfflineGameViewModel
import app.game.offline.chat.LeaveRoomAction
import app.room.dialog.ExitGameDialog
import app.ui.base.BaseActivity
import app.ui.listener.ItemClickHandler
import app.push.net.ViewUtils

/**
 * Slots 0 to 7 are missing from sViewsWithIds, so mapBindings fills them from binding tags. Slots
 * 0, 4, 6 and 7 stay in this subclass and the rest go to the base, so a layout that disagrees with
 * these indexes fails with ClassCastException.
 */
class OfflineGameBinding2 private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>):
      OfflineGameBinding(bindingComponent, root, 0,
      bindings[3] as Button,
      bindings[21] as Button,
      bindings[1] as ImageButton,
      bindings[5] as TextView,
      bindings[8] as FrameLayout,
      bindings[11] as ImageView,
      bindings[13] as RelativeLayout,
      bindings[19] as LinearLayout,
      bindings[10] as LinearLayout,
      bindings[15] as LinearLayout,
      bindings[18] as View,
      bindings[14] as androidx.core.widget.ContentLoadingProgressBar,
      bindings[20] as RecyclerView,
      bindings[16] as RecyclerView,
      bindings[17] as RecyclerView,
      bindings[2] as TextView,
      bindings[12] as TextView,
      bindings[9] as TextView), ItemClickHandler.ItemClickListener {
  // 0x1: view model changed, 0x2: click listeners still to be bound
  var dirtyFlags:Long = -1
  /**
   * These are the views in slots 0, 6, 4 and 7. Their names need not match what a tap on them
   * does; see executeBindings.
   */
  val rootLayout: RelativeLayout
  val exitText: TextView
  val roomText: TextView
  val scoreText: TextView

  val exitClickListener: View.OnClickListener
  val roomClickListener: View.OnClickListener
  val finishClickListener: View.OnClickListener
  val helpClickListener: View.OnClickListener
  val nextStepClickListener: View.OnClickListener
  val flowClickListener: View.OnClickListener
  val backClickListener: View.OnClickListener
  init {
    // Views held by the base also get their binding tags cleared here, since this subclass is the
    // one that inflated them.
    this.exitRoomButton.setTag(null)
    this.backButton.setTag(null)
    this.titleText.setTag(null)
    this.rootLayout = bindings[0] as RelativeLayout
    this.rootLayout.setTag(null)
    this.roomText = bindings[4] as TextView
    this.roomText.setTag(null)
    this.exitText = bindings[6] as TextView
    this.exitText.setTag(null)
    this.scoreText = bindings[7] as TextView
    this.scoreText.setTag(null)
    this.finishText.setTag(null)

      // Registering the binding on the root lets DataBindingUtil.getBinding(root) return it.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this)
      // onItemClick switches on these numbers, and the action there, not the field name, is what
      // happens: backClickListener (1) calls togglePlayback and titleText's nextStepClickListener
      // (5) calls onNextStepClick.
      this.exitClickListener = ItemClickHandler(this, 6)
      this.roomClickListener = ItemClickHandler(this, 4)
      this.finishClickListener = ItemClickHandler(this, 2)
      this.helpClickListener = ItemClickHandler(this, 7)
      this.nextStepClickListener = ItemClickHandler(this, 5)
      this.flowClickListener = ItemClickHandler(this, 3)
      this.backClickListener = ItemClickHandler(this, 1)
      invalidateAll()
  }
  /**
   * 22 slots cover indexes 0 to 21, and 21 is btn_flow.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View
  ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22
      , null, sViewsWithIds))

  /**
   * No observable fields are tracked, so this never asks for a rebind.
   */
  override fun onFieldChange(fieldId: Int, pageModel: Any?, state: Int): Boolean {
    return false
  }
  /**
   * Each branch reads viewModel once into a local, so the check and the use see the same object.
   * Branch 1 toggles playback, 2 finishes the host activity, 3 asks for confirmation before
   * leaving, and 4 to 7 open dialogs through the model.
   */
  override fun onItemClick(pageNumber: Int, view: View) {
    when(pageNumber) {
      1 -> {

                 val viewModel: GameViewModel? = this.viewModel
                 if (viewModel != null) {
                     viewModel.togglePlayback(view)
                 }


      }
      2 -> {

                 val viewModel = this.viewModel
                 if (viewModel != null) {
                     // The model is only null-checked here. The cast requires the view's context
                     // to be a BaseActivity, otherwise it throws ClassCastException.
                     val context = view.getContext()
                     ((context) as BaseActivity).finish()
                 }


      }
      3 -> {

                 val viewModel = this.viewModel
                 if (viewModel != null) {
                     // At tap time the model and the tapped view are only handed to
                     // LeaveRoomAction, which becomes the dialog's OK callback. The dialog is
                     // shown under the tag ExitRoomDialog.
                     val dialog = ExitGameDialog()
                     dialog.setOkCallback(LeaveRoomAction(viewModel, view))
                     val context = view.getContext()
                     dialog.show(((context) as BaseActivity).supportFragmentManager,
                         "ExitRoomDialog")
                 }


      }
      4 -> {

                 val viewModel = this.viewModel
                 if (viewModel != null) {
                     viewModel.showStoryDialog(view)
                 }


      }
      5 -> {

                 val viewModel: GameViewModel? = this.viewModel
                 if (viewModel != null) {
                     viewModel.onNextStepClick(view)
                 }


      }
      6 -> {

                 val viewModel: GameViewModel? = this.viewModel
                 if (viewModel != null) {
                     viewModel.showGoodsDialog(view)
                 }


      }
      7 -> {

                 val viewModel: GameViewModel? = this.viewModel
                 if (viewModel != null) {
                     viewModel.showNotesDialog(view)
                 }


      }


    }
  }
  /**
   * Both bits are cleared together, but only 0x2 leads to work, so a pass caused only by
   * setViewModel (flags 0x1) changes no views.
   */
  public override fun executeBindings() {
      var dirtyFlags: Long = 0
      synchronized(this) {
          dirtyFlags = this.dirtyFlags
          this.dirtyFlags = 0
      }
      if ((dirtyFlags and 0x2L) != 0L) {

          // Pairing of views and numbers: exitRoomButton 3 (exit confirmation), backButton 1,
          // titleText 5, roomText 4, exitText 6, scoreText 7, finishText 2.
          ViewUtils.onClick(this.exitRoomButton, this.flowClickListener)
          ViewUtils.onClick(this.backButton, this.backClickListener)
          ViewUtils.onClick(this.titleText, this.nextStepClickListener)
          ViewUtils.onClick(this.roomText, this.roomClickListener)
          ViewUtils.onClick(this.exitText, this.exitClickListener)
          ViewUtils.onClick(this.scoreText, this.helpClickListener)
          ViewUtils.onClick(this.finishText, this.finishClickListener)
      }
  }
  /**
   * This assigns 0x2 outright, which overwrites the initial -1 and any pending 0x1, and then asks
   * the base to schedule executeBindings.
   */
  override fun invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x2L
      }
      requestRebind();
  }
  /**
   * Returns true while either bit, or the initial -1, is still set.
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
   * For example, flags at 0 become 0x1, property id 40 is announced, and a rebind is requested.
   * Because executeBindings ignores 0x1, that rebind only clears the flag, and the new model takes
   * effect at the next tap.
   */
  override fun setViewModel(variable: OfflineGameViewModel?) {
    this.viewModel = variable
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1L
    }
    notifyPropertyChanged(40)
    super.requestRebind()
  }

  /**
   * Maps layout ids to slot indexes 8 to 21. It is shared by all instances and filled once when
   * the class loads.
   */
  companion object {
      @JvmField
      val sViewsWithIds: SparseIntArray = SparseIntArray()
      init {
          sViewsWithIds.put(R.id.content, 8)
          sViewsWithIds.put(R.id.text_script_name, 9)
          sViewsWithIds.put(R.id.layout_title, 10)
          sViewsWithIds.put(R.id.image_dm, 11)
          sViewsWithIds.put(R.id.text_scene_name, 12)
          sViewsWithIds.put(R.id.layout_next_step, 13)
          sViewsWithIds.put(R.id.progress_bar_next, 14)
          sViewsWithIds.put(R.id.layout_wait_other, 15)
          sViewsWithIds.put(R.id.recycler_view_role1, 16)
          sViewsWithIds.put(R.id.recycler_view_role2, 17)
          sViewsWithIds.put(R.id.mask_view, 18)
          sViewsWithIds.put(R.id.layout_tab, 19)
          sViewsWithIds.put(R.id.recycler_view_chat, 20)
          sViewsWithIds.put(R.id.btn_flow, 21)
      }
  }
}
