package app.game.dialog

import android.widget.ImageView
import com.jubens.R
import com.yy.eco.R.id

/**
 * Starts background music at the saved position; the Long position is narrowed to Int
 * milliseconds.
 */
class PlayAudioAction(val position: Long, val outer: MaterialBgmDialog) :
    Function0<Unit> {
    override fun invoke() {
        outer.adapter.notifyDataSetChanged()
        // Always reports index 1 to the listener.
        outer.onIndexChanged?.invoke(1)
        outer.requireView().findViewById<ImageView>(id.btn_play).setImageResource(R.drawable.ic_bgm_pause_4)
        // Uses currentIndex as an index into playlist, so it must be in range and viewModel must
        // be set.
        outer.viewModel!!.playBackgroundBgm(
            outer.playlist[outer.currentIndex].basicId,
            outer.playlist[outer.currentIndex].audioElementAppVO.audioUrl, position.toInt()
        )
        outer.refreshPlayer(true)
    }
}
