/*
 * On connect, stores the bound music service on the activity's view model and gives the service a
 * back-reference to that view model. It then resumes the player's audio. Playback starts only when
 * the offline player info has a positive playAudioId, musicPlayerStatus is 1, and the cached
 * script response holds an element for that id. Disconnecting only logs.
 */
package app.game.ui

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.util.Logger
import com.yy.eco.ui.game.GameActivity
import com.yy.eco.ui.music.MusicService

class MusicServiceConnection(private val activity: GameActivity) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Logger.log("-----------------onServiceConnected-----------------")
        // A null binder leaves the view model untouched.
        if (service != null) {
            GameActivity.getViewModel(activity).musicService =
                (service as MusicService.LocalBinder).service
            GameActivity.getViewModel(activity).musicService!!.gameViewModel =
                GameActivity.getViewModel(activity)
            val playerInfo = GameActivity.getViewModel(activity).getPlayerInfo()
            var isPlayState: Boolean
            if (playerInfo != null && playerInfo.offlinePlayerInfo != null) {
                val offlinePlayerInfo = playerInfo.offlinePlayerInfo
                isPlayState = offlinePlayerInfo!!.playAudioId > 0
                        && offlinePlayerInfo.musicPlayerStatus == 1
                if (isPlayState) {
                    // The id is looked up as a decimal string, so id 42 uses the key "42"; a
                    // missing cache or a missing entry cancels playback.
                    val musics = GameRoomHelper.cachedScriptResp
                        ?.offlineBasicElementMap?.get(offlinePlayerInfo.playAudioId.toString())
                    isPlayState = musics != null
                }
                if (isPlayState) {
                    GameActivity.getViewModel(activity).musicService?.playAudio(
                        offlinePlayerInfo.playAudioId
                    )
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // musicService on the view model is not cleared here.
        Logger.log("-----------------onServiceDisconnected-----------------")
    }
}
