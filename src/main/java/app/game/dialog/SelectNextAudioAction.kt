package app.game.dialog

import app.game.ui.BgmPreloader

class SelectNextAudioAction(private val dialog: MaterialBgmDialog) : () -> Unit {
    /**
     * Steps back one entry to the track the request named, then plays it.
     */
    override fun invoke() {
        dialog.currentIndex--
        dialog.adapter.notifyDataSetChanged()
        dialog.onIndexChanged?.invoke(1)

        BgmPreloader.overridePlayConfig = 0
        dialog.viewModel!!.playBackgroundBgm(dialog.playlist[dialog.currentIndex].basicId, dialog.playlist[dialog.currentIndex].audioElementAppVO.audioUrl, 0)

        dialog.refreshPlayer(true)
    }
}
