/*
 * Binds the room screen: mapBindings fills the base binding and four fields here, seven
 * ItemClickHandler listeners with ids 1 to 7 send taps to onItemClick, and text from a RoomUiState
 * is copied into TextViews. Two inputs drive it: setViewModel stores the RoomViewModel the tap
 * handlers read, and setListener registers a RoomUiState whose property changes arrive in
 * onFieldChange. Both set bits in dirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. Tap handlers
 * read the live room data and either send network requests, toggle voice, or open dialogs.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import support.binding.BindingAdapters
import app.common.RoomCallback
import app.room.dialog.SendMessageDialog
import app.room.dialog.ShareDialog
import app.room.dialog2.RoomMoreDialog
import app.room.ui.CancelReadyHandler
import app.room.ui.ExitRoomAction
import app.room.ui.GameStartErrorHandler
import app.room.ui.OrderItemConsumer
import app.room.ui.SendMessageHandler
import app.game.dialog.DmManualDialog
import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.ui.base.BaseActivity
import app.ui.listener.ItemClickHandler
import app.util.SafeObserver
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.room.RoomViewModel

/**
 * Slots 14 to 25 come from sViewsWithIds and the lower slots are tagged views; each slot must
 * match its cast here.
 */
class RoomBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    views: Array<Any?>,
) : RoomBinding(
    bindingComponent,
    view,
    1,
    views[13] as TextView,
    views[4] as ImageButton,
    views[9] as TextView,
    views[11] as ImageView,
    views[10] as ImageView,
    views[21] as FrameLayout,
    views[15] as ImageButton,
    views[14] as ImageView,
    views[19] as ImageView,
    views[5] as ImageView,
    views[22] as ImageView,
    views[17] as ImageView,
    views[20] as RelativeLayout,
    views[25] as RecyclerView,
    views[23] as RecyclerView,
    views[1] as TextView,
    views[7] as TextView,
    views[16] as TextView,
    views[18] as TextView,
    views[2] as TextView,
    views[3] as TextView,
    views[24] as TextView
), ItemClickHandler.ItemClickListener {
    /**
     * Bits: 0x1 whole RoomUiState, 0x2 view model, 0x4, 0x8 and 0x10 single RoomUiState
     * properties, and 0x20 full invalidation, which also attaches listeners. The initial -1 sets
     * every bit until init calls invalidateAll.
     */
    var dirtyFlags = -1L

    public val layoutContainer: FrameLayout

    public val textRoomName: TextView

    public val textRoomNumber: TextView

    public val textOnlineCount: TextView

    public val onClickListener6: View.OnClickListener

    public val onClickListener5: View.OnClickListener

    public val onClickListener3: View.OnClickListener

    public val onClickListener1: View.OnClickListener

    public val onClickListener7: View.OnClickListener

    public val onClickListener4: View.OnClickListener

    public val onClickListener2: View.OnClickListener

    /**
     * mapBindings fills 26 slots, matching the highest index 25 used in the casts.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 26, null, sViewsWithIds)
    )

    init {
        this.titleText.setTag(null)
        this.backButton.setTag(null)
        this.subtitleText.setTag(null)
        this.avatarImage.setTag(null)
        this.coverImage.setTag(null)
        this.iconThree.setTag(null)
        this.layoutContainer = views[0] as FrameLayout
        this.layoutContainer.setTag(null)
        this.textRoomName = views[12] as TextView
        this.textRoomName.setTag(null)
        this.textRoomNumber = views[6] as TextView
        this.textRoomNumber.setTag(null)
        this.textOnlineCount = views[8] as TextView
        this.textOnlineCount.setTag(null)
        this.text1.setTag(null)
        this.text2.setTag(null)
        this.text5.setTag(null)
        this.text6.setTag(null)
        // After the tags are cleared, the root stores this binding so it can be fetched from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Each id must match a case in onItemClick; onClickListener7 carries 7 and opens
        // DmManualDialog.
        this.onClickListener6 = ItemClickHandler(this, 6)
        this.onClickListener5 = ItemClickHandler(this, 5)
        this.onClickListener3 = ItemClickHandler(this, 3)
        this.onClickListener1 = ItemClickHandler(this, 1)
        this.onClickListener7 = ItemClickHandler(this, 7)
        this.onClickListener4 = ItemClickHandler(this, 4)
        this.onClickListener2 = ItemClickHandler(this, 2)
        invalidateAll()
    }

    /**
     * position is the id the listener was created with, not a list position; each case does
     * nothing while mViewModel is null.
     */
    override fun onItemClick(position: Int, view: View) {
        when (position) {
            1 -> {
                val uiState = mViewModel
                if (uiState != null) {
                    // The icon set is the state after the toggle: resuming shows ic_voice and
                    // muting shows ic_voice_mute. The view must be an ImageButton.
                    if (VoiceHelper.isManualMutePlayback()) {
                        (view as ImageButton).setImageResource(R.drawable.ic_voice)
                        VoiceHelper.manualResumePlayback()
                    } else {
                        (view as ImageButton).setImageResource(R.drawable.ic_voice_mute)
                        VoiceHelper.manualMutePlayback()
                    }
                }
            }
            2 -> {
                val uiState = mViewModel
                if (uiState != null) {
                    RoomMoreDialog().also {
                        // roomLiveData must already hold a room, or !! throws. Room types for
                        // which isStoryRunningType is true get a tip flag instead of a share
                        // action.
                        if (!GameRoomHelper.isStoryRunningType(uiState.roomLiveData.value!!.roomType)) {
                            it.shareAction = RoomCallback(0, uiState, view)
                        } else {
                            it.showPiaofangTip = true
                        }
                        it.roomInfoAction = RoomCallback(1, uiState, view)
                        val masterPlayer = uiState.findMasterPlayer()
                        // The user counts as master only when findMasterPlayer returns a player
                        // whose userId equals the signed-in user's, so no master means false. This
                        // one flag picks the exit label and is passed to ExitRoomAction.
                        val isRoomMaster = masterPlayer != null && masterPlayer.userId == UserCenter.getInstance().userId
                        if (isRoomMaster) {
                            it.exitText = "解散房间"
                        } else {
                            it.exitText = "退出房间"
                        }
                        it.exitAction = ExitRoomAction(uiState, view, isRoomMaster)
                        it.show((view.context as BaseActivity).supportFragmentManager, "RoomMoreDialog")
                    }
                }
            }
            3 -> {
                val roomViewModel = mViewModel
                if (roomViewModel != null) {
                    val selfPlayer = roomViewModel.findSelfPlayer()
                    if (selfPlayer != null) {
                        // The DM, or the master of a room of type 1 or lower without a DM, starts the game
                        if (((roomViewModel.getRoomType() <= 1 && selfPlayer.masterFlag && roomViewModel.getDmPlayer() == null) || selfPlayer.DMFlag)) {
                            // The start request goes out only when startGameStartFlag is 1. For
                            // example, in a type 1 room without a DM, the master reaches this
                            // check, but any flag value other than 1 makes the tap do nothing.
                            if (roomViewModel.roomLiveData.value!!.startGameStartFlag == 1) {
                                val reqBody = NetworkRequest.GameStartReq()
                                reqBody.roomId = roomViewModel.roomLiveData.value!!.roomId
                                reqBody.scriptDataType = roomViewModel.roomLiveData.value!!.scriptDataType
                                RequestSender.sendRequest(reqBody, NetworkResponse.GameStartResp::class.java).subscribe(
                                    SafeObserver(GameStartErrorHandler)
                                )
                            }
                        } else if (selfPlayer.roleId > 0) {
                            // This branch is reached by a player who cannot start the game but has
                            // roleId above 0. For example, the master of a type 2 room with no DM
                            // and roleId 3 who is not ready sends GetOrderItemReq, and the reply
                            // goes to OrderItemConsumer. A ready player sends a cancel-ready
                            // request instead.
                            if (selfPlayer.readyFlag) {
                                val cancelReadyReq = NetworkRequest.CancelReadyActionReq()
                                cancelReadyReq.roomId = roomViewModel.roomLiveData.value!!.roomId
                                cancelReadyReq.scriptDataType = roomViewModel.roomLiveData.value!!.scriptDataType
                                RequestSender.sendRequest(cancelReadyReq, NetworkResponse.CancelReadyActionResp::class.java).subscribe(
                                    SafeObserver(CancelReadyHandler(roomViewModel))
                                )
                            } else {
                                val core = NetworkRequest.GetOrderItemReq()
                                core.roomId = roomViewModel.roomLiveData.value!!.roomId
                                RequestSender.sendRequest(core, NetworkResponse.GetOrderItemResp::class.java).subscribe(
                                    SafeObserver(OrderItemConsumer(roomViewModel, view, null))
                                )
                            }
                        } else {
                            // A player with roleId 0 or less only gets a toast.
                            ViewUtils.showToast("准备游戏需要选择角色")
                        }
                    }
                }
            }
            4 -> {
                val uiState = mViewModel
                if (uiState != null) {
                    // ShareDialog gets the room as it stands at tap time; !! throws if no room has
                    // loaded.
                    ShareDialog(uiState.roomLiveData.value!!).show((view.context as BaseActivity).supportFragmentManager, "ShareDialog")
                }
            }
            5 -> {
                val uiState = mViewModel
                if (uiState != null) {
                    // The icon changes only when the voice call returns 0, so a failed mute or
                    // resume keeps the old icon. The view must be an ImageView.
                    if (VoiceHelper.isManualMuteRecord()) {
                        if (VoiceHelper.manualResumeRecord() == 0) {
                            (view as ImageView).setImageResource(R.drawable.ic_game_voice)
                        }
                    } else if (VoiceHelper.manualMuteRecord() == 0) {
                        (view as ImageView).setImageResource(R.drawable.ic_voice_mute_2)
                    }
                }
            }
            6 -> {
                val uiState = mViewModel
                if (uiState != null) {
                    SendMessageDialog().also {
                        it.setOnMessageSend(SendMessageHandler(uiState))
                        it.show((view.context as BaseActivity).supportFragmentManager, "SendMessageDialog")
                    }
                }
            }
            7 -> {
                val uiState = mViewModel
                if (uiState != null) {
                    // The view model is not passed on; the null check only gates opening the
                    // dialog.
                    DmManualDialog().show((view.context as BaseActivity).supportFragmentManager, "GameDMManualDialog")
                }
            }
            else -> {}
        }
    }

    /**
     * Each mask pairs one property bit with 0x1 and 0x20. For example, 0x25 is 0x20, 0x4 and 0x1,
     * so subtitle is read on full invalidation, on a new RoomUiState, or on a change to field 62.
     * A value stays null when its bits are clear or no RoomUiState is set, and 0x2 appears in no
     * mask.
     */
    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val roomUiState = this.listener
        var pageTitle: String? = null
        var nickname: String? = null
        var avatarUrl: String? = null
        var description: String? = null
        var title: String? = null
        var subtitle: String? = null
        if ((flags and 0x3d) != 0L) {
            subtitle = if ((flags and 0x25) == 0L || roomUiState == null) null else roomUiState.subtitle
            title = if ((flags and 0x29) == 0L || roomUiState == null) null else roomUiState.title
            if ((flags and 0x21) != 0L && roomUiState != null) {
                nickname = roomUiState.nickname
                avatarUrl = roomUiState.avatarUrl
                description = roomUiState.description
            }
            pageTitle = if ((flags and 0x31) == 0L || roomUiState == null) null else roomUiState.pageTitle
        }
        // Listeners are attached only on a pass carrying 0x20, which invalidateAll sets.
        if ((flags and 0x20) != 0L) {
            ViewUtils.onClick(this.titleText, this.onClickListener7)
            ViewUtils.onClick(this.backButton, this.onClickListener1)
            ViewUtils.onClick(this.subtitleText, this.onClickListener3)
            ViewUtils.onClick(this.avatarImage, this.onClickListener5)
            ViewUtils.onClick(this.coverImage, this.onClickListener4)
            ViewUtils.onClick(this.iconThree, this.onClickListener2)
            ViewUtils.onClick(this.textRoomName, this.onClickListener6)
        }
        // These three values have no property bit of their own, so they refresh only on a new or
        // wholly changed RoomUiState or on full invalidation.
        if ((flags and 0x21) != 0L) {
            BindingAdapters.setText(this.textRoomNumber, avatarUrl)
            BindingAdapters.setText(this.textOnlineCount, description)
            BindingAdapters.setText(this.text2, nickname)
        }
        if ((flags and 0x25) != 0L) {
            BindingAdapters.setText(this.text1, subtitle)
        }
        if ((flags and 0x29) != 0L) {
            BindingAdapters.setText(this.text5, title)
        }
        if ((flags and 0x31) != 0L) {
            BindingAdapters.setText(this.text6, pageTitle)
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
     * Sets exactly 0x20. Every mask in executeBindings contains 0x20, so the next pass reads every
     * value and reattaches all listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Only slot 0, the RoomUiState registered in setListener, is handled. Field id 0 sets 0x1, and
     * ids 62, 61 and 81 set 0x4, 0x8 and 0x10, which drive subtitle, title and pageTitle. Any
     * other id sets nothing and returns false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        val uiState = obj as RoomViewModel.RoomUiState?
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 0x1L
            }
        } else if (fieldId == 62) {
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 0x4L
            }
        } else if (fieldId == 61) {
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 0x8L
            }
        } else if (fieldId == 81) {
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 0x10L
            }
        } else {
            return false
        }
        return true
    }

    /**
     * updateRegistration runs before the field is stored, so observation moves to the new
     * RoomUiState; passing null leaves nothing observed.
     */
    override fun setListener(uiState: RoomViewModel.RoomUiState?) {
        updateRegistration(0, uiState)
        this.listener = uiState
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Sets 0x2, which no text or listener mask tests, so the views stay as they are. Tap handlers
     * pick up the new model when they read mViewModel.
     */
    public override fun setViewModel(uiState: RoomViewModel?) {
        this.mViewModel = uiState
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(40)
        super.requestRebind()
    }

    public companion object {
        /**
         * Maps layout ids to slots 14 to 25; R.id.recycler_view_avatar goes to 25, which the
         * private constructor casts to RecyclerView.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.image_bg, 14)
            sViewsWithIds.put(R.id.image_back, 15)
            sViewsWithIds.put(R.id.text_number, 16)
            sViewsWithIds.put(R.id.image_script, 17)
            sViewsWithIds.put(R.id.text_online, 18)
            sViewsWithIds.put(R.id.image_flag_mnkb, 19)
            sViewsWithIds.put(R.id.layout_ready, 20)
            sViewsWithIds.put(R.id.container, 21)
            sViewsWithIds.put(R.id.image_more_roles, 22)
            sViewsWithIds.put(R.id.recycler_view_chat, 23)
            sViewsWithIds.put(R.id.text_wait, 24)
            sViewsWithIds.put(R.id.recycler_view_avatar, 25)
        }
    }
}
