/*
 * Click handler for one entry of the offline-mode playlist in MaterialBgmDialog. It compares the
 * clicked index with owner.currentIndex and the playing state, then sends playAudio or pauseAudio
 * through GameRoomHelper for the current room. If the room LiveData has no value, nothing is sent.
 */
package app.game.dialog

import android.view.View
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.VoiceHelper
import app.game.ui.GameRoomHelper
import kotlin.jvm.internal.Ref
import unnamed.GameRoomSwitchHandler

/**
 * 离线模式音乐点击
 */
class OfflineMusicClickAction(val owner: MaterialBgmDialog, val index: Int, val element: NetworkResponse.AppOfflineElementVO) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // needCmd is true only when the clicked entry is the current song and music is playing.
        var needCmd = false
        if (index != owner.currentIndex) {
            needCmd = false
        } else {
            //同一首歌
            if (owner.isMusicPlaying()) {
                needCmd = true
            } else {
                needCmd = false
            }
        }
        //暂停/播放 都需要协议通知
        if (needCmd) {
            owner.viewModel?.roomLiveData?.value?.let {
                val roomId = it.roomId
                val scriptDataType = it.scriptDataType
                // Sends the current song's basicId and the live playback position from
                // VoiceHelper.
                GameRoomHelper.playAudio(roomId, scriptDataType, owner.playlist[owner.currentIndex].basicId, VoiceHelper.getCurrentPosition(), GameRoomSwitchHandler(1, this))
            }
            return
        }

        owner.viewModel?.roomLiveData?.value?.let {
            val roomId = it.roomId
            val scriptDataType = it.scriptDataType
            if(index != owner.currentIndex) {
                // Another song was clicked, so the request names that element with position 0.
                GameRoomHelper.pauseAudio(roomId, scriptDataType, element.basicId, 0, GameRoomSwitchHandler(0, this))
            } else {
                // The time sits in a Ref so that RoleSelectAction shares the same holder. It falls
                // back to 0 when the DM player or its musicPlayerTime is null.
                val timeRef = Ref.ObjectRef<Long>()
                timeRef.element = owner.viewModel!!.getDmPlayer()?.offlinePlayerInfo?.musicPlayerTime
                if (timeRef.element == null) {
                    timeRef.element = 0
                }
                GameRoomHelper.pauseAudio(roomId, scriptDataType, element.basicId, timeRef.element, RoleSelectAction(timeRef, this))
            }
        }
    }
}
