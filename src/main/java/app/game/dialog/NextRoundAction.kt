package app.game.dialog

import app.game.ui.BgmPreloader

class NextRoundAction(private val owner: MaterialBgmDialog) : () -> Unit {

	override fun invoke() {
		// currentIndex moves forward by one to the track the request named, which is then played.
		owner.currentIndex++
		owner.adapter.notifyDataSetChanged()
		owner.onIndexChanged?.invoke(1)
		// The override is cleared before playback so the new track uses the default play config.
		BgmPreloader.overridePlayConfig = 0
		owner.viewModel!!.playBackgroundBgm(owner.playlist[owner.currentIndex].basicId, owner.playlist[owner.currentIndex].audioElementAppVO.audioUrl, 0)
		owner.refreshPlayer(true)
	}
}
