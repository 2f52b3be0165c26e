/*
 * Shows a room's chat messages in a RecyclerView, choosing one view class for each message's
 * displayType. getItemViewType resolves system messages lazily and caches the notification object
 * and its display type on the message itself, so later calls skip the conversion.
 * onCreateViewHolder turns that type into a view, and onBindViewHolder passes every ChatBaseView
 * its message together with the one before it.
 */
package com.yy.eco.ui.message

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.game.ui.GameRoomHelper
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.message.widget.ChatBaseView
import com.yy.eco.ui.message.widget.ChatGiftView
import com.yy.eco.ui.message.widget.ChatInvisibleView
import com.yy.eco.ui.message.widget.ChatSysTextView
import com.yy.eco.ui.message.widget.ChatTextView
import com.yy.eco.ui.message.widget.ChatUnknownView
import com.yy.imm.bean.LMessage

class RoomChatAdapter(
    var mContext: Context,
    var mMessages: ArrayList<LMessage>,
    var isDialog: Boolean = false
) : RecyclerView.Adapter<RoomChatAdapter.Holder>() {

    override fun getItemCount(): Int {
        return mMessages.size;
    }

    override fun getItemViewType(position: Int): Int {
        val it = mMessages[position]
        // A value of -1 means not yet resolved. If conversion returns null, -1 is returned without
        // caching, so the message is retried on the next call and meanwhile uses ChatUnknownView.
        if (it.displayType == -1) {
            if (it.senderCategory.toInt() == 1) {
                val entity =
                    NotificationObject.convertMessageToNotification(it) ?: return -1
                it.mediaObject = entity
                it.displayType = entity.displayType
                // This notification is shown as system text (2) only if the current user is in
                // acceptUserSet and roleClueMap holds a non-empty clue for that user's role id.
                // Otherwise it gets -2, the invisible view. For example, role id 7 with map {"7":
                // ""} gives -2.
                if (entity is NotificationObject.CheckboxMaterialGiveOutNotification) {
                    val gameViewModel: GameViewModel =
                        GameRoomHelper.getGameViewModel(mContext) ?: return it.displayType
                    if (entity.acceptUserSet.contains(UserCenter.getInstance().userId)) {
                        if (entity.roleClueMap != null) {
                            val clueId =
                                entity.roleClueMap[gameViewModel.findPlayerRole()!!.id.toString()]
                            if (clueId == null || clueId.isEmpty()) {
                                //不显示
                                it.displayType = -2
                            } else {
                                //显示
                                it.displayType = 2
                            }
                        } else {
                            //不显示
                            it.displayType = -2
                        }
                    } else {
                        //不显示
                        it.displayType = -2
                    }
                }
            }
        }
        return it.displayType
    }

    private fun getData(position: Int): LMessage {
        return mMessages[position]
    }

    private fun getPreData(position: Int): LMessage? {
        // The first message has no predecessor, so null is passed on.
        return if (position == 0) return null else mMessages[position - 1]
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (holder.itemView) {
            is ChatBaseView -> {
                val it = holder.itemView as ChatBaseView
                it.setData(getPreData(position), getData(position), position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = when (viewType) {
            1 -> ChatTextView(mContext)
            2 -> ChatSysTextView(mContext)
            -2 -> ChatInvisibleView(mContext)
            3 -> ChatGiftView(mContext)
            else -> ChatUnknownView(mContext)
        }
        // -2 is WRAP_CONTENT for both width and height.
        val params = RecyclerView.LayoutParams(-2, -2)
        view.layoutParams = params
        view.initBackground(isDialog)
        return Holder(view)
    }

    class Holder(item: View) : RecyclerView.ViewHolder(item)
}
