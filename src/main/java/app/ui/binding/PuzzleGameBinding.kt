/*
 * Wires the puzzle game screen's views to click handling, routing each tap to the current view
 * model or to a dialog built from the room data. Views found by mapBindings go either to the base
 * binding or to the fields here. Six ItemClickHandler listeners, each carrying an id from 1 to 6,
 * are attached when executeBindings runs with bit 0x2 set, and every tap comes back through
 * onItemClick, which switches on that id. The shared state is dirtyFlags: invalidateAll and
 * setViewModel set bits under a lock, and executeBindings takes and clears them in one locked step
 * before touching views.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.push.net.ViewUtils
import app.puzzle.clue.PuzzleClueDialog
import app.puzzle.clue.PuzzleDescFragment
import app.puzzle.detail.PuzzleSendMessage
import app.room.dialog.SendMessageDialog
import app.ui.base.BaseActivity
import app.ui.listener.ItemClickHandler
import com.jubens.R
import com.yy.comm.widget.ButtonDrawable
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.RoomModel
import com.yy.eco.ui.puzzle.PuzzleGameViewModel
import org.libpag.PAGView

/**
 * The views array holds slots 7 to 17 for views listed in sViewsWithIds and lower slots for the
 * tagged views captured in init. Each slot must hold the type it is cast to here, or construction
 * fails with ClassCastException.
 */
class PuzzleGameBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    views: Array<Any?>,
) : ActivityPuzzleGameBinding(
    bindingComponent,
    view,
    0,
    views[15] as ButtonDrawable,
    views[1] as ImageButton,
    views[3] as ImageButton,
    views[7] as FrameLayout,
    views[10] as ImageView,
    views[13] as LinearLayout,
    views[16] as FrameLayout,
    views[9] as RelativeLayout,
    views[17] as PAGView,
    views[14] as RecyclerView,
    views[12] as RecyclerView,
    views[11] as TextView,
    views[8] as TextView
), ItemClickHandler.ItemClickListener {
    /**
     * Pending work as bits: 0x1 marks a new view model and 0x2 marks listeners to attach. Starting
     * at -1 sets every bit until invalidateAll in init replaces the value with 2.
     */
    var dirtyFlags = -1L

    public val rootLayout: RelativeLayout

    public val buttonHelp: ImageButton

    public val textHint: TextView

    public val imageLeft: ImageView

    public val imageRight: ImageView

    public val showPuzzleClueListener: View.OnClickListener

    public val sendMessageListener: View.OnClickListener

    public val puzzleTextListener: View.OnClickListener

    public val onClickListener2: View.OnClickListener

    public val onClickListener3: View.OnClickListener

    public val onClickListener1: View.OnClickListener

    /**
     * mapBindings walks the layout under view into 18 slots using sViewsWithIds, which the
     * companion object fills before any instance is built.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds)
    )

    init {
        // Each captured view has its tag reset to null, and the root then stores this binding
        // under the dataBinding id so the binding can be fetched from the view.
        this.btnBack.setTag(null)
        this.btnShare.setTag(null)
        this.rootLayout = views[0] as RelativeLayout
        this.rootLayout.setTag(null)
        this.buttonHelp = views[2] as ImageButton
        this.buttonHelp.setTag(null)
        this.textHint = views[4] as TextView
        this.textHint.setTag(null)
        this.imageLeft = views[5] as ImageView
        this.imageLeft.setTag(null)
        this.imageRight = views[6] as ImageView
        this.imageRight.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The id given to each listener must match a case in onItemClick; showPuzzleClueListener
        // carries 6, so tapping imageRight opens PuzzleClueDialog.
        this.showPuzzleClueListener = ItemClickHandler(this, 6)
        this.sendMessageListener = ItemClickHandler(this, 4)
        this.puzzleTextListener = ItemClickHandler(this, 5)
        this.onClickListener2 = ItemClickHandler(this, 2)
        this.onClickListener3 = ItemClickHandler(this, 3)
        this.onClickListener1 = ItemClickHandler(this, 1)
        // Called last so every listener field is set before the first rebind reads them.
        invalidateAll()
    }

    /**
     * Every case copies mViewModel to a local and does nothing when it is null, so taps before
     * setViewModel are dropped.
     */
    override fun onItemClick(viewId: Int, view: View) {
        when (viewId) {
            1 -> {
                val uiState: GameViewModel? = mViewModel
                if (uiState != null) {
                    uiState.togglePlayback(view)
                }
            }
            2 -> {
                val uiState = mViewModel
                if (uiState != null) {
                    uiState.showExitMenu(view)
                }
            }
            3 -> {
                val uiState = mViewModel
                if (uiState != null) {
                    uiState.onVoiceClick(view)
                }
            }
            4 -> {
                val uiState = mViewModel
                if (uiState != null) {
                    // The dialog uses the activity's fragment manager, so view.context must be a
                    // BaseActivity or the cast throws.
                    SendMessageDialog().also {
                        it.setOnMessageSend(PuzzleSendMessage(uiState))
                        it.show((view.context as BaseActivity).supportFragmentManager, "SendMessageDialog")
                    }
                }
            }
            5 -> {
                val uiState: RoomModel? = mViewModel
                if (uiState != null) {
                    // A tap before the room data arrives is ignored.
                    val room = uiState.roomLiveData.getValue() ?: return
                    PuzzleDescFragment(1, room.scriptId, room.scriptDataType)
                        .show((view.context as FragmentActivity).supportFragmentManager, "PuzzleTextDialog")
                }
            }
            6 -> {
                val uiState: RoomModel? = mViewModel
                if (uiState != null) {
                    // As in case 5, scriptId and scriptDataType only exist once roomLiveData holds
                    // a value, so an earlier tap returns without opening anything.
                    val room = uiState.roomLiveData.getValue() ?: return
                    PuzzleClueDialog(room.scriptId, room.scriptDataType)
                        .show((view.context as FragmentActivity).supportFragmentManager, "PuzzleClueDialog")
                }
            }
            else -> {}
        }
    }

    /**
     * Flags are copied and cleared inside the lock, so a bit set during the view updates survives
     * for the next pass. Only 0x2 is tested: after init the flags equal 2, so 2 and 0x2 is nonzero
     * and all six listeners are attached, while a pass caused only by setViewModel (0x1) changes
     * no view.
     */
    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        if ((flags and 0x2L) != 0L) {
            ViewUtils.onClick(this.btnBack, this.onClickListener1)
            ViewUtils.onClick(this.btnShare, this.onClickListener3)
            ViewUtils.onClick(this.buttonHelp, this.onClickListener2)
            ViewUtils.onClick(this.textHint, this.sendMessageListener)
            ViewUtils.onClick(this.imageLeft, this.puzzleTextListener)
            ViewUtils.onClick(this.imageRight, this.showPuzzleClueListener)
        }
    }

    /**
     * Any nonzero bit counts as pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Replaces the flags with exactly 2 rather than adding to them, so the next pass reattaches
     * every listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observable is registered by this binding, so every field change is reported as unhandled.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The model is stored before the flag, the property notice and the rebind, so all three see
     * the new value.
     */
    public override fun setViewModel(uiState: PuzzleGameViewModel?) {
        this.mViewModel = uiState
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(40)
        super.requestRebind()
    }

    public companion object {
        /**
         * Maps layout ids to array slots 7 to 17; R.id.btn_flow goes to slot 15, which the private
         * constructor casts to ButtonDrawable.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.content, 7)
            sViewsWithIds.put(R.id.text_script_name, 8)
            sViewsWithIds.put(R.id.layout_title, 9)
            sViewsWithIds.put(R.id.image_avatar_dm, 10)
            sViewsWithIds.put(R.id.text_scene_name, 11)
            sViewsWithIds.put(R.id.recycler_view_role, 12)
            sViewsWithIds.put(R.id.layout_bottom, 13)
            sViewsWithIds.put(R.id.recycler_view_chat, 14)
            sViewsWithIds.put(R.id.btn_flow, 15)
            sViewsWithIds.put(R.id.layout_cloud, 16)
            sViewsWithIds.put(R.id.pag_view_cloud, 17)
        }
    }
}
