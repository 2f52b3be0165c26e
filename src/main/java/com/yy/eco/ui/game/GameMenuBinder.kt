/*
 * Styles one item of the more-options menu from GameViewModel, with the mode choosing the item: 0
 * private chat, 1 background music, 2 background settings, 3 raise hand. Each branch sets the
 * icon, the label text and the enabled state on an ImageLabelBinding, and its disabled paths turn
 * off both the root and the label. Modes 0, 2 and 3 read roomLiveData with !!, so the room must be
 * loaded before binding, while mode 1 reads only the DM player. Any other mode leaves the binding
 * untouched.
 */
package com.yy.eco.ui.game

import app.game.ui.GameRoomHelper
import app.ui.binding.ImageLabelBinding
import com.jubens.R
import kotlin.jvm.internal.Lambda

class GameMenuBinder(private val mode: Int, private val viewModel: GameViewModel) : Lambda<Unit>(1), Function1<ImageLabelBinding, Unit> {
    override operator fun invoke(binding: ImageLabelBinding) {
        when (mode) {
            0 -> {
                val room = viewModel.roomLiveData.value!!
                // Private chat is greyed out and disabled while GameRoomHelper counts the room
                // type as story-running, or while the room status is 3.
                if (GameRoomHelper.isStoryRunningType(room.roomType) || room.status == 3) {

                    binding.iconImage.setImageResource(R.drawable.ic_more_dm_chat_disable)
                    binding.labelText.text = "开启私聊"
                    binding.root.isEnabled = false
                    binding.labelText.isEnabled = false
                } else {
                    val room = viewModel.roomLiveData.value
                    // A privateChatRoomFlag of 1 shows the end-chat state. Any other value, or a
                    // missing room, shows the start-chat state.
                    if (room == null || room.privateChatRoomFlag != 1) {
                        binding.iconImage.setImageResource(R.drawable.ic_more_dm_chat_play)
                        binding.labelText.text = "开启私聊"
                        binding.labelText.isEnabled = true
                    } else {
                        binding.iconImage.setImageResource(R.drawable.ic_more_dm_chat)
                        binding.labelText.text = "结束私聊"
                        binding.labelText.isEnabled = true
                    }
                }
            }

            1 -> {
                binding.labelText.text = "BGM"
                binding.iconImage.setImageResource(R.drawable.ic_more_dm_bgm)
                val dmPlayer = viewModel.getDmPlayer()
                val playerOfflineInfo = dmPlayer?.offlinePlayerInfo
                // With no DM player or no offline info, the default BGM icon set above stays.
                if (playerOfflineInfo != null) {
                    // The stop icon appears only when the audio id is above 0 and
                    // musicPlayerStatus is 1. For example, id 5 with status 0 shows the plain BGM
                    // icon.
                    if (playerOfflineInfo.playAudioId > 0L && playerOfflineInfo.musicPlayerStatus == 1) {
                        binding.iconImage.setImageResource(R.drawable.ic_more_dm_bgm_stop)
                    } else {
                        binding.iconImage.setImageResource(R.drawable.ic_more_dm_bgm)
                    }
                }
            }

            2 -> {
                binding.labelText.text = "背景设置"
                val room = viewModel.roomLiveData.value!!
                // Background settings are disabled only when the room is story-running and
                // findPlayerRole returns null. Either condition on its own keeps them enabled.
                if (GameRoomHelper.isStoryRunningType(room.roomType) && viewModel.findPlayerRole() == null) {
                    binding.iconImage.setImageResource(R.drawable.ic_more_dm_bg_disable)
                    binding.root.isEnabled = false
                    binding.labelText.isEnabled = false
                } else {
                    binding.iconImage.setImageResource(R.drawable.ic_more_dm_bg)
                    binding.labelText.isEnabled = true
                }
            }

            3 -> {
                val room = viewModel.roomLiveData.value!!

                // Raise hand is enabled only for roomType 2. The label below is set in either
                // case.
                if (room.roomType == 2) {
                    binding.iconImage.setImageResource(R.drawable.ic_more_handup)
                    binding.labelText.isEnabled = true
                } else {
                    binding.iconImage.setImageResource(R.drawable.ic_more_handup_disable)
                    binding.root.isEnabled = false
                    binding.labelText.isEnabled = false
                }

                val room2 = viewModel.roomLiveData.value!!
                // A raiseHandSwitch of 1 means raising is on, so the label offers to close it. Any
                // other value offers to open it.
                if (room2.raiseHandSwitch == 1) {
                    binding.labelText.text = "关闭举手"
                } else {
                    binding.labelText.text = "开启举手"
                }
            }
        }
    }
}
