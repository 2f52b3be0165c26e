package app.game.dialog

import app.game.ui.BgmPreloader

class SelectNextAudioAction(private val dialog: MaterialBgmDialog) : () -> Unit {
    /**
     * Steps back one entry, then plays the track at currentIndex-1, so currentIndex is treated as
     * one-based here.
     */
    override fun invoke() {
        dialog.currentIndex--
        dialog.adapter.notifyDataSetChanged()
        dialog.onIndexChanged?.invoke(1)

        BgmPreloader.overridePlayConfig = 0
        // Reading currentIndex-1 assumes the decrement left currentIndex at 1 or more.
        dialog.viewModel!!.playBackgroundBgm(dialog.playlist[dialog.currentIndex-1].basicId, dialog.playlist[dialog.currentIndex-1].audioElementAppVO.audioUrl, 0)

        dialog.refreshPlayer(true)
    }
}
