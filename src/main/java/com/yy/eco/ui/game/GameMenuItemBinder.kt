/*
 * Styles the private-chat and raise-hand items of the ImageTextBinding menu from the room in
 * GameViewModel, with mode 0 or 1 choosing the item. Other modes leave the binding as it is.
 * Neither branch disables an item.
 */
package com.yy.eco.ui.game

import app.ui.binding.ImageTextBinding
import com.jubens.R
import kotlin.jvm.internal.Lambda

class GameMenuItemBinder(
    private val mode: Int,
    private val viewModel: GameViewModel
) : Lambda<Unit>(1), Function1<ImageTextBinding, Unit> {

    override operator fun invoke(binding: ImageTextBinding) {
        when (mode) {
            0 -> {
                val room = viewModel.roomLiveData.value

                // A missing room is handled like a privateChatRoomFlag other than 1 and shows the
                // start-chat state.
                if (room == null || room.privateChatRoomFlag != 1) {
                    binding.icon.setImageResource(R.drawable.ic_game_more_chat_setup)
                    binding.label.text = "开启私聊"
                    binding.label.isEnabled = true
                } else {
                    binding.icon.setImageResource(R.drawable.ic_game_more_chat_stop)
                    binding.label.text = "结束私聊"
                    binding.label.isEnabled = true
                }
            }

            1 -> {
                // Mode 1 needs a loaded room, because !! throws if roomLiveData holds no value.
                val room = viewModel.roomLiveData.value!!
                if (room.raiseHandSwitch == 1) {
                    binding.label.text = "关闭举手"
                    binding.icon.setImageResource(R.drawable.ic_game_more_handup_off)
                } else {
                    binding.icon.setImageResource(R.drawable.ic_game_more_handup_start)
                    binding.label.text = "开启举手"
                }
            }
        }
    }
}
