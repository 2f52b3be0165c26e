/*
 * Binds a puzzle action bar layout to a PuzzleGameViewModelNew by giving four views numbered
 * ItemClickHandler listeners that route into onItemClick. The inflating constructor maps 5 slots
 * without an id map, and slots 1 and 0 go to the PuzzleGameBinding2 base as actionButton and
 * contentLayout. invalidateAll sets the listener bit, executeBindings attaches the listeners, and
 * setViewModel only stores the model, which the handlers read at tap time. Branches 3 and 4 also
 * need the room LiveData to hold a value before they open a dialog.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.fragment.app.FragmentActivity
import app.puzzle.clue.PuzzleClueDialog
import app.puzzle.clue.PuzzleDescFragment
import app.puzzle.detail.PuzzleNewSendMessage
import app.room.dialog.SendMessageDialog
import app.ui.base.BaseActivity
import app.ui.base.dialog.BaseDialog2
import app.ui.listener.ItemClickHandler
import com.yy.eco.ui.game.RoomModel
import com.yy.eco.ui.puzzle.PuzzleGameViewModelNew
import app.push.net.ViewUtils

class PuzzleActionBarBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PuzzleGameBinding2(bindingComponent, root, 0,
      bindings[1] as ImageButton,
      bindings[0] as LinearLayout), ItemClickHandler.ItemClickListener {
  // 0x1: view model changed, 0x2: click listeners still to be bound
  var dirtyFlags:Long = -1
  /**
   * These views are in slots 2, 3 and 4 and exist only in this subclass.
   */
  val sendMessageText: TextView
  val textDialogIcon: ImageView
  val clueIcon: ImageView

  val clueClickListener: View.OnClickListener
  val sendMessageClickListener: View.OnClickListener
  val textDialogClickListener: View.OnClickListener
  val helpClickListener: View.OnClickListener
  init {
    // Tags are cleared on the base's views as well as on this subclass's views, because all of
    // them came from binding tags.
    this.actionButton.setTag(null);
    this.contentLayout.setTag(null)
    this.sendMessageText = bindings[2] as TextView
    this.sendMessageText.setTag(null)
    this.textDialogIcon = bindings[3] as ImageView
    this.textDialogIcon.setTag(null)
    this.clueIcon = bindings[4] as ImageView
    this.clueIcon.setTag(null)
    root.setTag(R.id.dataBinding, this)
    // The numbers are the keys in onItemClick. helpClickListener (1) sits on actionButton and
    // calls onVoiceClick.
    this.clueClickListener = ItemClickHandler(this, 4)
    this.sendMessageClickListener = ItemClickHandler(this, 2)
    this.textDialogClickListener = ItemClickHandler(this, 3)
    this.helpClickListener = ItemClickHandler(this, 1)
    invalidateAll()
  }
  /**
   * Passing null for the id map means all 5 slots, 0 to 4, must carry binding tags in the layout.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View
  ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
      , null, null))

  override fun onFieldChange(fieldId: Int, pageModel: Any?, state: Int): Boolean {
    return false
  }
  /**
   * Branch 1 forwards the tap to the model, branch 2 opens a message dialog whose send action
   * wraps the model, and branches 3 and 4 open dialogs built from the current room's script id and
   * data type. A null model makes every tap a no-op.
   */
  override fun onItemClick(pageNumber: Int, view: View) {
    when(pageNumber) {
      1 -> {

                 val viewModel = this.viewModel
                 if (viewModel != null) {
                     viewModel.onVoiceClick(view)
                 }


      }
      2 -> {

                 val viewModel = this.viewModel
                 if (viewModel != null) {
                     val dialog = SendMessageDialog()
                     dialog.setOnMessageSend(PuzzleNewSendMessage(viewModel))
                     val context = view.getContext()
                     dialog.show(((context) as BaseActivity).supportFragmentManager,
                         "SendMessageDialog")
                 }


      }
      3 -> {

                 // The RoomModel type is enough here because this branch reads only roomLiveData.
                 val viewModel: RoomModel? = this.viewModel
                 if (viewModel != null) {
                     // A tap before the room data arrives is ignored.
                     val room = viewModel.roomLiveData.value ?: return
                     val scriptId = room.scriptId
                     val scriptDataType = room.scriptDataType
                     // The leading 1 is passed to PuzzleDescFragment unchanged, together with the
                     // room's script id and data type.
                     val textDialog: BaseDialog2 = PuzzleDescFragment(1, scriptId, scriptDataType)
                     // This cast only needs a FragmentActivity, which is looser than the
                     // BaseActivity cast in branch 2.
                     val context = view.getContext()
                     textDialog.show(((context) as FragmentActivity).supportFragmentManager, "PuzzleTextDialog")
                 }


      }
      4 -> {

                 val viewModel: RoomModel? = this.viewModel
                 if (viewModel != null) {
                     // As in branch 3, the return leaves onItemClick entirely while roomLiveData
                     // has no value, so no clue dialog is shown.
                     val room = viewModel.roomLiveData.value ?: return
                     val scriptId = room.scriptId
                     val scriptDataType = room.scriptDataType
                     val clueDialog: BaseDialog2 = PuzzleClueDialog(scriptId, scriptDataType)
                     val context = view.getContext()
                     clueDialog.show(((context) as FragmentActivity).supportFragmentManager,
                         "PuzzleClueDialog")
                 }


      }


    }
  }
  /**
   * The flags are taken and cleared under the lock. Only 0x2 attaches the four listeners, so a
   * rebind caused by setViewModel (0x1) does no view work.
   */
  public override fun executeBindings() {
      var dirtyFlags: Long = 0
      synchronized(this) {
          dirtyFlags = this.dirtyFlags
          this.dirtyFlags = 0
      }
      if ((dirtyFlags and 0x2L) != 0L) {

          ViewUtils.onClick(this.actionButton, this.helpClickListener)
          ViewUtils.onClick(this.sendMessageText, this.sendMessageClickListener)
          ViewUtils.onClick(this.textDialogIcon, this.textDialogClickListener)
          ViewUtils.onClick(this.clueIcon, this.clueClickListener)
      }
  }
  /**
   * This overwrites every bit with 0x2, which also drops a pending 0x1, and then schedules
   * executeBindings.
   */
  override fun invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x2L
      }
      requestRebind();
  }
  /**
   * Reports pending work while any bit is set, including the model bit that executeBindings never
   * acts on.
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
   * For example, flags at 0 become 0x1, property id 40 is announced to observers, and a rebind is
   * requested. Handlers see the new model at their next tap.
   */
  override fun setViewModel(variable: PuzzleGameViewModelNew?) {
    this.viewModel = variable
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1L
    }
    notifyPropertyChanged(40)
    super.requestRebind()
  }
}
