/*
 * Puts MaterialBgmDialog back into its stopped state. It redraws the list, reports index 0, shows
 * the play icon, stops background music and refreshes the player with false.
 */
package app.game.dialog

import android.widget.ImageView
import com.yy.eco.R

/**
 * 重置播放
 */
class ResetPlayAction(private val owner: MaterialBgmDialog) : Function0<Unit> {

    override fun invoke() {
        owner.adapter.notifyDataSetChanged()
        owner.onIndexChanged?.invoke(0)
        owner.requireView().findViewById<ImageView>(R.id.btn_play).setImageResource(com.jubens.R.drawable.ic_bgm_play_4)
        owner.viewModel!!.stopBackgroundBgm()
        owner.refreshPlayer(false)
    }
}
