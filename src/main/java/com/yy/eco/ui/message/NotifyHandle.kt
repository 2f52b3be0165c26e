/*
 * Binds notification rows in the message list and keeps their status label in step with what the
 * user has done. The two handle functions fill an InfoRowBinding2 from a DM invite or a test
 * invitation, draw the status through handelStatus, and on tap push a NotifyDetailFragment that
 * carries the LMessage. That fragment's callback writes the new read state and operation back into
 * the message and its notification, then redraws the same row. A second handelStatus overload
 * draws the same three states on a CheckRowBinding, using NType values.
 */
package com.yy.eco.ui.message

import android.os.Bundle
import android.view.View
import com.jubens.R
import com.push.net.highlight
import com.push.net.onClick
import app.ui.binding.CheckRowBinding
import app.ui.binding.InfoRowBinding2
import app.ui.base.BaseActivity
import app.util.AppUtils
import com.yy.imm.bean.LMessage

object NotifyHandle {
    fun handleDMNotify(binding: InfoRowBinding2, itemData: LMessage, position: Int = 0) {
        // The cast throws ClassCastException unless the caller has already routed only DM invite
        // messages here.
        val notify = itemData.mediaObject as NotificationObject.DMInviteNotification
        val text =
            "${notify.srcName}(乐ID: ${notify.openId})邀请你成为《${notify.scriptTitle}》的DM，是否同意？"
        // Only the sender name is coloured; the ID and title stay in the default text colour.
        val spannableString = text.highlight(
            notify.srcName.toString(),
            AppUtils.getColor2(R.color.color_FFB249),
            null
        )
        binding.textDesc.text = spannableString
        // This first draw uses the state stored on the message, so the row is right even before it
        // is opened.
        handelStatus(binding, itemData.readState, notify.operation)
        binding.root.onClick {
            val frag = NotifyDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("LMessage", itemData)
            frag.arguments = bundle
            // The callback changes itemData and notify in place, so a later rebind of this message
            // shows the updated state as well.
            frag.addCallback {
                itemData.readState = 1
                notify.operation = it
                handelStatus(binding, itemData.readState, it)
            }
            (it.context as BaseActivity).navController.pushFragment(frag)
        }
    }

    fun handleTestInvitationNotify(
        binding: InfoRowBinding2,
        itemData: LMessage,
        position: Int = 0
    ) {
        // The cast throws ClassCastException unless the message holds a test invitation.
        val notify = itemData.mediaObject as NotificationObject.TestInvitationNotification

        binding.textTitle.text = notify.noticeTitle
        binding.textDesc.text = notify.noticeHeader

        handelStatus(binding, itemData.readState, notify.operation)
        binding.root.onClick {
            val frag = NotifyDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("LMessage", itemData)
            frag.arguments = bundle
            frag.addCallback {
                itemData.readState = 1
                notify.operation = it
                handelStatus(binding, itemData.readState, it)
            }
            (it.context as BaseActivity).navController.pushFragment(frag)
        }
    }

    /**
     * An operation of 1 wins over the read state. For example, operationType 1 with readStatus 0
     * still shows the participated label and hides the unread dot. Only readStatus 1 counts as
     * read; any other value shows unread.
     */
    fun handelStatus(binding: InfoRowBinding2, readStatus: Int, operationType: Int) {
        if (operationType == 1) {
            binding.textStatus.text = "已参与"
            binding.textStatus.setTextColor(AppUtils.getColor2(R.color.color_FB8A70))
            binding.viewUnread.visibility = View.GONE
        } else {
            if (readStatus == 1) {
                binding.textStatus.text = "已读"
                binding.textStatus.setTextColor(AppUtils.getColor2(R.color.text_gray_color_A9AEB4))
                binding.viewUnread.visibility = View.GONE
            } else {
                binding.textStatus.text = "未读"
                binding.textStatus.setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
                binding.viewUnread.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Maps one NType value to a label: agree shows participated; readed, ignore, refuse and
     * outDate all show read with no dot; any other value shows unread with the dot visible.
     */
    fun handelStatus(binding: CheckRowBinding, readStatus: Int) {
        if (readStatus == NotifyListFragment2.NType.agree.value) {
            binding.textStatus.text = "已参与"
            binding.textStatus.setTextColor(AppUtils.getColor2(R.color.color_FB8A70))
            binding.viewUnread.visibility = View.GONE
        } else {
            if (readStatus == NotifyListFragment2.NType.readed.value ||
                readStatus == NotifyListFragment2.NType.ignore.value ||
                readStatus == NotifyListFragment2.NType.refuse.value ||
                readStatus == NotifyListFragment2.NType.outDate.value
            ) {
                binding.textStatus.text = "已读"
                binding.textStatus.setTextColor(AppUtils.getColor2(R.color.text_gray_color_A9AEB4))
                binding.viewUnread.visibility = View.GONE
            } else {
                binding.textStatus.text = "未读"
                binding.textStatus.setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
                binding.viewUnread.visibility = View.VISIBLE
            }
        }
    }
}
