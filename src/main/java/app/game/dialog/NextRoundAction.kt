package app.game.dialog

import app.game.ui.BgmPreloader

class NextRoundAction(private val owner: MaterialBgmDialog) : () -> Unit {

	override fun invoke() {
		// selectedItem moves forward by one, and the bgm started is the one after the new
		// position. So datas needs at least selectedItem + 2 entries, or this throws.
		owner.selectedItem++
		owner.adapter.notifyDataSetChanged()
		owner.onIndexChanged?.invoke(1)
		// The override is cleared before playback so the new track uses the default play config.
		BgmPreloader.overridePlayConfig = 0
		owner.viewModel!!.playBackgroundBgm(owner.datas[owner.selectedItem + 1].basicId, owner.datas[owner.selectedItem + 1].audioElementAppVO.audioUrl, 0)
		owner.refreshPlayer(true)
	}
}
