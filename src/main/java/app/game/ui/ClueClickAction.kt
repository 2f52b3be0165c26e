/*
 * Handles the media clicks inside a clue detail page, and the kind given at construction picks the
 * action. Kind 0 opens the video player, kind 1 toggles audio playback, kind 2 opens the image
 * browser, and any other kind does nothing. Each action reads the clue fields and the view model
 * from the owning ClueDetailFragment. The video and audio actions also write back into the
 * fragment's pendingVideoReturn and audioPlaying flags. The fragment's onResume and onDestroy read
 * those flags to turn offline background music back on.
 */
package app.game.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.push.net.fileExists
import app.util.FileStorageManager
import app.ui.base.BaseActivity
import com.alibaba.fastjson.JSON
import com.yy.comm.tangram.widgets.ResizableImageView
import com.yy.comm.ui.imagebrowse.ImageBrowseActivity
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse.VideoElementDetail
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.ui.video.VideoPlayActivity
import org.libpag.PAGView

class ClueClickAction(private val kind: Int, private val owner: ClueDetailFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                // Set before leaving for the video screen, so the fragment's onResume restores
                // background music once the user comes back.
                owner.pendingVideoReturn = true
                owner.gameViewModel?.bgmEnabled = false
                val intent = Intent(owner.context,VideoPlayActivity::class.java).apply {
                    putExtra("data", JSON.toJSONString(VideoElementDetail().apply {
                        videoUrl = owner.clueArgs.imageUrl; videoCover = owner.clueArgs.videoCover
                        playingModeType =owner.clueArgs.playingMode
                    }))
                    // Portrait is true only for playingMode 2. The default value 1 launches the
                    // player in landscape.
                    putExtra("portrait",owner.clueArgs.playingMode==2)
                }
                owner.context?.startActivity(intent)
            }
            1 -> {
                // audioPlaying is the toggle state: the first click starts playback and shows the
                // pause icon, and the next click reverses every step.
                if (!owner.audioPlaying) {
                    owner.audioPlaying = true
                    owner.gameViewModel?.bgmEnabled = false
                    owner.requireView().findViewById<ImageView>(R.id.image_audio).setImageResource(com.jubens.R.drawable.ic_video_pause_2)
                    // Prefers the local file that FileStorageManager maps this URL to when it
                    // exists; otherwise the player gets the remote URL itself.
                    val downloadAudioPath = FileStorageManager.getInstance().getCollectionPath(3, owner.clueArgs.imageUrl)
                    if (fileExists(downloadAudioPath)) {
                        VoiceHelper.playBackgroundEffect(downloadAudioPath,0)
                    } else {
                        VoiceHelper.playBackgroundEffect(owner.clueArgs.imageUrl,0)
                    }
                    owner.requireView().findViewById<PAGView>(R.id.pag_view).play()
                }else{
                    owner.audioPlaying = false
                    owner.requireView().findViewById<PAGView>(R.id.pag_view).stop()
                    owner.gameViewModel?.bgmEnabled = true
                    owner.requireView().findViewById<ImageView>(R.id.image_audio).setImageResource(com.jubens.R.drawable.ic_video_play_4)
                    VoiceHelper.onStopBackgroundEffect()
                    // The cast assumes the host context is a BaseActivity. Stopping the clue audio
                    // hands playback back to the offline background music.
                    owner.gameViewModel?.playOfflineBgm(owner.context as BaseActivity)
                }
            }
            2 -> {
                GameRoomHelper.gameH5Launched = true
                // Passes the on-screen image view as the thumbnail source, plus the room's
                // copy-protection text, which may be null.
                ImageBrowseActivity.startWithThumbnail(owner.context, owner.clueArgs.imageUrl, owner.view?.findViewById<ResizableImageView>(R.id.image)
                    ,owner.gameViewModel?.roomLiveData?.value?.userCopyProtection
                )
            }
        }
    }
}
