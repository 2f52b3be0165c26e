/*
 * Reacts to the outcome of the microphone permission request by switching the chat input bar. When
 * the permission is denied, it shows a confirmation dialog whose confirm button cancels any audio
 * recording and then calls i.d with the requested permission list. When it is granted, it switches
 * between text and voice input based on activity.isTextInput, swapping the toggle icon and
 * adjusting the send and plus buttons and the draft text to match.
 */
package app.chat.listeners

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.ConfirmDialog
import com.yy.imui.ChatActivityViewModel
import com.yy.imui.R
import com.yy.imui.chat.ChatActivity
import com.hjq.permissions.OnPermissionCallback
import d.l.a.i
import org.belrovo.libeasyemoji.emojicon.EmojiconEditText

/**
 * 聊天权限处理器
 * 处理麦克风权限的申请与授予/拒绝回调
 */
class ChatPermissionHandler(private val activity: ChatActivity) : OnPermissionCallback {
    
    override fun onDenied(requestCode: List<String>?, flag: Boolean) {
        activity.showConfirmDialog(
                activity.getString(R.string.request_per),
                activity.getString(R.string.PermissionNoAudio),
                activity.getString(R.string.GoSetting),
                object : ConfirmDialog.ConfirmListener {
                    override fun doConfirm(confirmDialog: ConfirmDialog) {
                        activity.cancelAudioRecord()
                        i.d(activity, requestCode)
                    }
                }
        )
    }

    override fun onGranted(requestCode: List<String>?, flag: Boolean) {
        // If the bar is in text mode, a grant switches it to voice mode; otherwise it returns to
        // text mode, so each grant toggles the mode.
        if (activity.isTextInput) {
            activity.switchVoiceInput(true)
            activity.findViewById<ImageView>(R.id.voice_text_switch_iv).setImageResource(R.drawable.chatting_keyboard)
            activity.isTextInput = false
            activity.currentInputState = 0
            // In voice mode the visible send button is replaced by the plus button.
            if (activity.findViewById<TextView>(R.id.send_btn).visibility == View.VISIBLE) {
                activity.findViewById<TextView>(R.id.send_btn).visibility = View.GONE
                activity.findViewById<ImageView>(R.id.plus_iv).visibility = View.VISIBLE
            }
            // Any typed draft is discarded, and the presenter's selected ids and per-dialog cache
            // are cleared with it.
            if (activity.findViewById<EmojiconEditText>(R.id.send_edt).text.toString() != "") {
                activity.findViewById<EmojiconEditText>(R.id.send_edt).setText("")
                val mPresenter = (activity.viewModel as ChatActivityViewModel).presenter
                mPresenter?.selectedIds?.clear()
                mPresenter?.cacheByDialog?.clear()
            }
        } else {
            activity.easyInputManager.a(activity.findViewById<EmojiconEditText>(R.id.send_edt))
            activity.switchVoiceInput(false)
            activity.findViewById<ImageView>(R.id.voice_text_switch_iv).setImageResource(R.drawable.ic_chat_voice_btn)
            activity.isTextInput = true
        }
    }
}
