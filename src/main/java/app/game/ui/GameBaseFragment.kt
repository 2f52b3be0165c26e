package app.game.ui

import app.ui.base.BaseFragment2
import com.jubens.R
import com.yy.eco.ui.game.GameViewModel

/**
 * The game scene (fragment_game_base) inside a game screen, reading the screen's game view model.
 */
open class GameBaseFragment : BaseFragment2(R.layout.fragment_game_base) {

    val gameViewModel: GameViewModel
        get() = GameRoomHelper.getGameViewModel(requireContext())!!

    override fun showDefaultTitleBar(): Boolean = false
}
