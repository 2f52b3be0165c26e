/*
 * Applies the result of a private-chat toggle request to an ImageTextBinding menu item. On code 0,
 * mode 0 shows the setup icon with the start-chat label and mode 1 shows the stop icon with the
 * end-chat label. A non-zero code shows the error message as a toast instead. Other modes do
 * nothing.
 */
package com.yy.eco.ui.game

import app.push.net.ViewUtils
import app.ui.binding.ImageTextBinding
import com.jubens.R
import kotlin.jvm.internal.Lambda

/**
 * binding is cast to ImageTextBinding only when code is 0, so a mismatched binding type surfaces
 * only on success.
 */
class PrivateChatToggleResultHandler(
    private val mode: Int,
    private val binding: Any
) : Lambda<Unit>(2), Function2<Int, String?, Unit> {

    override operator fun invoke(code: Int, errorMessage: String?) {
        when (mode) {
            0 -> {
                // 开启私聊
                if (code == 0) {
                    (binding as ImageTextBinding).icon.setImageResource(R.drawable.ic_game_more_chat_setup)
                    binding.label.text = "开启私聊"
                } else {
                    ViewUtils.showToast(errorMessage)
                }
            }
            
            1 -> {
                // 结束私聊
                if (code == 0) {
                    (binding as ImageTextBinding).icon.setImageResource(R.drawable.ic_game_more_chat_stop)
                    binding.label.text = "结束私聊"
                } else {
                    ViewUtils.showToast(errorMessage)
                }
            }
        }
    }
}
