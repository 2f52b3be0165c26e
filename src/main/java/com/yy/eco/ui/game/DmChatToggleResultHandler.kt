/*
 * Applies the result of a private-chat toggle request to an ImageLabelBinding menu item. On code
 * 0, mode 0 shows the play icon with the start-chat label and mode 1 shows the chat icon with the
 * end-chat label. Any non-zero code shows the error message as a toast and leaves the item
 * unchanged. Modes other than 0 and 1 do nothing.
 */
package com.yy.eco.ui.game

import app.push.net.ViewUtils
import app.ui.binding.ImageLabelBinding
import com.jubens.R
import kotlin.jvm.internal.Lambda

/**
 * binding is typed Any and is cast to ImageLabelBinding only on a success path, so a binding of
 * another type fails only when code is 0.
 */
class DmChatToggleResultHandler(
    private val mode: Int,
    private val binding: Any
) : Lambda<Unit>(2), Function2<Int, String?, Unit> {

    override operator fun invoke(code: Int, errorMessage: String?) {
        when (mode) {
            0 -> {
                // 开启私聊
                if (code == 0) {
                    (binding as ImageLabelBinding).iconImage.setImageResource(R.drawable.ic_more_dm_chat_play)
                    binding.labelText.text = "开启私聊"
                } else {
                    ViewUtils.showToast(errorMessage)
                }
            }
            
            1 -> {
                // 结束私聊
                if (code == 0) {
                    (binding as ImageLabelBinding).iconImage.setImageResource(R.drawable.ic_more_dm_chat)
                    binding.labelText.text = "结束私聊"
                } else {
                    ViewUtils.showToast(errorMessage)
                }
            }
        }
    }
}
