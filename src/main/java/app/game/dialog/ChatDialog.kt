/*
 * Shows a game room's chat history in an undimmed dialog 0.8 of the screen tall, and lets the
 * player open a separate input dialog to send a message. initView copies the room view model's
 * current messages into the local list the adapter reads, scrolls to the newest entry, then
 * subscribes to the TimedMessage channel with this dialog as lifecycle owner. The send path in
 * initData looks up the same view model and stops players flagged as muted before the input dialog
 * is shown.
 */
package app.game.dialog

import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event2.TimedMessage
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.room.dialog.SendMessageDialog
import app.ui.base.BaseActivity
import app.ui.base.dialog.BaseDialog2
import app.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R
import com.yy.eco.ui.message.RoomChatAdapter
import com.yy.imm.bean.LMessage

class ChatDialog(val roomId: Long) : BaseDialog2() {

    /**
     * Filled once in initView from the view model's list; the adapter is built over this same list
     * instance.
     */
    val messages = ArrayList<LMessage>()
    var adapter: RoomChatAdapter? = null

    lateinit var layoutManager: LinearLayoutManager

    /**
     * Example: a 2400 px tall screen gives 1920 px; the double is truncated, not rounded.
     */
    override fun getContentHeight(): Int {
        return (AppUtils.getScreenHeight(context) * 0.8).toInt()
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_chat
    }

    override fun initData() {
        val editMsg = findViewById<TextView>(R.id.edit_msg)
        ViewUtils.onClick(editMsg) {
            // If no room model is found for the host activity, the tap does nothing.
            val gameViewModel = GameRoomHelper.getRoomModel(
                context as BaseActivity
            ) ?: return@onClick
            val p = gameViewModel.findSelfPlayerOrNull()
            // A prohibitWriting value of 1 shows a toast and never opens the input dialog; a
            // missing self player is let through.
            if (p != null && p.prohibitWriting == 1) {
                ViewUtils.showToast("您已被禁言")
                return@onClick
            }
            val sendMessageDialog = SendMessageDialog()
            sendMessageDialog.setOnMessageSend(SendMessageAction(this))
            sendMessageDialog.show(
                (context as BaseActivity).supportFragmentManager,
                "SendMessageDialog"
            )
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.jubens.R.color.color_1F1C1A)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarDarkIcon(false, 0.2f)
            .init()
    }

    override fun initView() {
        val gameViewModel = GameRoomHelper.getRoomModel(
            context as BaseActivity
        ) ?: return

        messages.addAll(gameViewModel.messages)

        val imageClose = findViewById<ImageButton>(R.id.image_close)
        ViewUtils.onClick(imageClose) {
            dismissAllowingStateLoss()
        }
        layoutManager = LinearLayoutManager(
            context
        )
        findViewById<RecyclerView>(R.id.recycler_view_chat).layoutManager = layoutManager
        // Stays null when the dialog has no context.
        adapter = context?.let { RoomChatAdapter(it, messages, true) }
        findViewById<RecyclerView>(R.id.recycler_view_chat).adapter = adapter

        // With an empty history last is -1, so no scroll is attempted.
        val last = messages.size - 1
        if (last >= 0) {
            if (layoutManager.findViewByPosition(last) != null) {
                val lastChildView = layoutManager.findViewByPosition(last)
                val lastChildBottom = lastChildView!!.bottom.toInt()
                layoutManager.scrollToPositionWithOffset(last, -lastChildBottom)
            } else {
                findViewById<RecyclerView>(R.id.recycler_view_chat).scrollToPosition(messages.size - 1)
            }
            val snaped = messages.size - 1
        }

        // Observed with this dialog as lifecycle owner, so LiveEventBus stops delivering to it
        // once the dialog is destroyed.
        LiveEventBus.get(TimedMessage::class.java.name, Any::class.java).observe(this, MessageObserver<Any>(this))
    }

    override fun initWindow() {
        super.initWindow()

        val attributes = mWindow.attributes
        // Zero dim leaves the screen behind the dialog undarkened.
        attributes.dimAmount = 0f
        mWindow.attributes = attributes

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
