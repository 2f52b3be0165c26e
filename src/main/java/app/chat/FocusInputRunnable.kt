/*
 * Moves the message input's cursor to the end of the dialog's draft text, then shows the soft
 * keyboard for that input.
 */
package app.chat

import app.util.AppUtils
import com.yy.imui.ChatActivityViewModel

class FocusInputRunnable(private val viewModel: ChatActivityViewModel) : Runnable {

    override fun run() {
        viewModel.binding.layoutSendMsg.icmsgbarEdietext.setSelection(viewModel.dialog.draftText.length)
        AppUtils.showKeyboard(viewModel.binding.layoutSendMsg.icmsgbarEdietext)
    }
}
