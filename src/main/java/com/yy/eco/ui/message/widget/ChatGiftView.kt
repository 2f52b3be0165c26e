/*
 * Renders a gift notification as one row per receiving user, each with the giver's nickname, the
 * gift animation from gifUrl and the count. onBindView stores the converted notification so
 * handleClick can reuse it. In dialog mode a click opens GiftUseDialog; otherwise it falls back to
 * the base click event.
 */
package com.yy.eco.ui.message.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jubens.R
import com.yy.eco.model.utils.PAGModel
import com.yy.eco.ui.message.NotificationObject
import com.yy.imm.bean.LMessage
import app.game.dialog.GiftUseDialog
import app.ui.binding.ChatGiftViewBinding
import app.push.net.ViewUtils
import org.libpag.PAGView

class ChatGiftView(context: Context) : ChatBaseView(context) {

    lateinit var binding: ChatGiftViewBinding
    var notificationObject: NotificationObject.PresentGiftManNotification? = null

    override fun handleClick() {
        if (isDialog) {
            notificationObject?.let {
                // Uses the notification from the last onBindView; before any bind it is null and
                // the click does nothing.
                GiftUseDialog(it, false)
                    .show(ViewUtils.getActivity(this).supportFragmentManager, "GameGiftUseDialog")
            }
        } else {
            super.handleClick()
        }
    }

    override fun initBackground(isDialog: Boolean) {
        // Only records the flag, skipping the base margin and its RecyclerView.LayoutParams cast.
        this.isDialog = isDialog
    }

    override fun onCreateView(context: Context, parentView: ViewGroup): View {
        binding = ChatGiftViewBinding.inflate(LayoutInflater.from(context), parentView, false)
        return binding.root
    }

    override fun onBindView(position: Int, msg: LMessage) {
        // Hard cast: a message that converts to another notification type throws
        // ClassCastException.
        notificationObject =
            NotificationObject.convertMessageToNotification(msg) as NotificationObject.PresentGiftManNotification
        // Cleared first because a recycled view would otherwise keep rows from the previous
        // message.
        binding.secondaryLayout.removeAllViews()
        notificationObject?.acceptUserList?.let { userList ->
            for (user in userList) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.chat_gift_user_view, binding.secondaryLayout, false)
                val pAGView = view.findViewById<PAGView>(R.id.pag_view)
                    ?: throw missingViewException(view, R.id.pag_view)
                val textNickname = view.findViewById<TextView>(R.id.text_nickname)
                    ?: throw missingViewException(view, R.id.text_nickname)
                val textNum = view.findViewById<TextView>(R.id.text_num)
                    ?: throw missingViewException(view, R.id.text_num)
                val textUser = view.findViewById<TextView>(R.id.text_user)
                    ?: throw missingViewException(view, R.id.text_user)

                // The row layout's root must be a LinearLayout, or this cast throws.
                val layout = view as LinearLayout
                // Every row repeats the giver, gift and count; only the receiver nickname differs.
                textNickname.text = notificationObject!!.giveUserNickName
                textUser.text = "${user.nickName}"
                PAGModel.show(pAGView, notificationObject!!.gifUrl)
                textNum.text = "${notificationObject!!.num}"
                binding.secondaryLayout.addView(layout)
            }
        }
    }

    private fun missingViewException(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }
}
