package app.game.dialog

import android.widget.ImageView
import com.jubens.R
import com.yy.eco.R.id
import kotlin.jvm.internal.Ref

/**
 * Starts background music at the saved position; the Long in positionRef is narrowed to Int
 * milliseconds.
 */
class PlayAudioAction(val positionRef: Ref.ObjectRef<Long>, val outer: MaterialBgmDialog) :
    Function0<Unit> {
    override fun invoke() {
        outer.adapter.notifyDataSetChanged()
        // Always reports index 1 to the listener.
        outer.onIndexChanged?.invoke(1)
        outer.requireView().findViewById<ImageView>(id.btn_play).setImageResource(R.drawable.ic_bgm_pause_4)
        // Uses selectedItem as an index into datas, so it must be in range and viewModel must be
        // set.
        outer.viewModel!!.playBackgroundBgm(
            outer.datas[outer.selectedItem].basicId,
            outer.datas[outer.selectedItem].audioElementAppVO.audioUrl, positionRef.element.toInt()
        )
        outer.refreshPlayer(true)
    }
}
