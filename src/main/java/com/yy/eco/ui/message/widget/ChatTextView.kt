/*
 * Builds the displayed chat line from a UserSendMessageNotification. With a game room model, it
 * prefixes a role title or the sender name and adds a DM icon when the sender is the room's DM
 * player. Without one, it highlights the leading name inside the notification's own text.
 * highlightName and addDmFlag both clamp their ranges to the string length.
 */
package com.yy.eco.ui.message.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jubens.R
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.message.NotificationObject
import com.yy.imm.bean.LMessage
import app.ui.binding.ChatTextBinding
import app.util.AppUtils
import app.util.ClickSpan
import app.game.ui.GameRoomHelper

class ChatTextView(context: Context) : ChatBaseView(context) {

    lateinit var binding: ChatTextBinding

    override fun onCreateView(context: Context, parentView: ViewGroup): View {
        binding = ChatTextBinding.inflate(LayoutInflater.from(context), parentView, false)
        return binding.root
    }

    private fun isCurrentUserSender(msg: LMessage): Boolean {
        return msg.srcId == UserCenter.getInstance().userId
    }

    // Colors the leading name part of the text
    private fun highlightName(content: String, nameLength: Int, color: Int): SpannableString {
        // Example: "Ann：hi" with nameLength 3 spans 0..3, and nameLength 9 on a 6-character string
        // is clamped to 6. Empty content or a non-positive length leaves no span.
        val string = SpannableString(content)
        var length = nameLength
        if (string.length > 0 && length > 0) {
            if (length > string.length) {
                length = string.length
            }
            val name = string.subSequence(0, length).toString()
            string.setSpan(ClickSpan(name, color, null), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return string
    }

    // Puts the DM flag icon over the two characters right after the name
    private fun addDmFlag(string: SpannableString, nameLength: Int) {
        // For "BobDM：hi" with nameLength 3, the icon covers indices 3..5, the "DM" text; the end
        // is clipped when the string is shorter.
        val start = nameLength
        val end = nameLength + 2
        val span = ImageSpan(context, R.drawable.ic_flag_dm_txt)
        if (string.length > start && start < end) {
            string.setSpan(span, start, if (end > string.length) string.length else end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onBindView(position: Int, msg: LMessage) {
        // Hard cast: another notification type throws ClassCastException.
        val notification = NotificationObject.convertMessageToNotification(msg)
                as NotificationObject.UserSendMessageNotification
        binding.text.text = notification.text

        val roome = GameRoomHelper.getRoomModel(context)

        if (roome != null) {
            val role = roome.findRoleByUserId(msg.srcId)
            // A blank or missing role title falls back to the sender name.
            var source = role?.title
            if (source.isNullOrBlank()) {
                source = notification.srcName
            }
            // The DM check compares the room's DM player id with the sender. The inner branches
            // differ only in name color: color_FF6969 for the current user's own messages and
            // color_F5C47D for others.
            if (roome.getDmPlayer()?.userId == msg.srcId) {
                if (isCurrentUserSender(msg)) {
                    // The literal "DM" sits right after the name, so addDmFlag, given the name
                    // length, lays the icon over exactly those two characters.
                    val prefixText = source + "DM：" + notification.content
                    val text = binding.text
                    val string = highlightName(prefixText, source!!.length, AppUtils.getColor2(R.color.color_FF6969))
                    addDmFlag(string, source.length)
                    text.text = string
                } else {
                    val prefixText = source + "DM：" + notification.content
                    val text = binding.text
                    val string = highlightName(prefixText, source!!.length, AppUtils.getColor2(R.color.color_F5C47D))
                    addDmFlag(string, source.length)
                    text.text = string
                }
            } else {
                val prefixText = source + "：" + notification.content
                if (isCurrentUserSender(msg)) {
                    val text = binding.text
                    text.text = highlightName(prefixText, source!!.length, AppUtils.getColor2(R.color.color_FF6969))
                } else {
                    val text = binding.text
                    text.text = highlightName(prefixText, source!!.length, AppUtils.getColor2(R.color.color_F5C47D))
                }
            }
        } else if (isCurrentUserSender(msg)) {
            // Without a room model, the span length comes from srcName, so it only lines up with
            // the name when notification.text starts with it.
            val text = binding.text
            text.text = highlightName(notification.text, notification.srcName.length, AppUtils.getColor2(R.color.color_FF6969))
        } else {
            val text = binding.text
            text.text = highlightName(notification.text, notification.srcName.length, AppUtils.getColor2(R.color.color_F5C47D))
        }
    }
}
