/*
 * Renders a game room's state from the screen's shared GameViewModel: it observes elementLive,
 * shows the current story element and swaps the background image. It also formats the countdown
 * and opens question popups. shownElementKey and shownBackground keep repeated room refreshes from
 * redrawing the same content. gameViewModel uses requireContext, so it can only be read while the
 * fragment is attached.
 */
package app.game.ui

import android.widget.TextView
import app.game.popup.QuestionPopup
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2
import app.ui.base.dialog.BaseDialog
import com.jubens.R
import com.yy.eco.model.http.bean.GameElementAppVO
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.widget.ScalingRelativeLayout

/**
 * The game scene (fragment_game_base) inside a game screen, reading the screen's game view model.
 */
open class GameBaseFragment : BaseFragment2(R.layout.fragment_game_base) {

    /**
     * The view model is looked up again on each access rather than cached, and the non-null
     * assertion throws if the helper finds none.
     */
    val gameViewModel: GameViewModel
        get() = GameRoomHelper.getGameViewModel(requireContext())!!

    var dialog: BaseDialog? = null
    var currentElement: GameElementAppVO.CollectEvidenceElementAppVo? = null
    var remainingTime = 0L
    var displayReady = false
    var gameStarted = false
    private var shownElementKey: String? = null
    private var shownBackground: String? = null
    val timerRunnable = TimerTickRunnable(this)

    /**
     * Falls back to an empty string when there is no room or no current element id.
     */
    val currentElementId: String
        get() = gameViewModel.roomLiveData.value?.currentBasicElementId?.toString() ?: ""

    override fun showDefaultTitleBar(): Boolean = false

    /** The fragment a room refresh (CheckMyRoomCallback) works on. */
    class OwnerRef(val fragment: GameBaseFragment) {
        val owner: GameBaseFragment get() = fragment
    }

    /** Shows the room's current story element once each time it or the player's step changes. */
    fun displayReady() {
        val room = gameViewModel.roomLiveData.value ?: return
        val player = gameViewModel.findSelfPlayerOrNull()
        // The key joins element id, detail and step counter, so element 7 with detail A and
        // counter 2 gives "7_A_2". If any of the three changes, the element is shown again.
        val key = "${room.currentBasicElementId}_${player?.currentDetail}_${player?.nextStepCounter}"
        if (key == shownElementKey) return
        shownElementKey = key
        ElementUpdateTask(GameRoomHelper.cachedScriptResp?.basicElementMap?.get(room.currentBasicElementId.toString()), this).run()
    }

    /** Shows the background the DM set for the room. */
    fun updateBackground() {
        val url = gameViewModel.roomLiveData.value?.currentBackground
        // A blank, unchanged or detached case returns early, because playBackground calls
        // requireView.
        if (url.isNullOrBlank() || url == shownBackground || view == null) return
        shownBackground = url
        playBackground(NetworkResponse.BackgroundElementVO().apply { picUrl = url })
    }

    override fun initData() {
        gameViewModel.elementLive.observe(viewLifecycleOwner, ElementChangeObserver<Any>(this))
    }

    fun updateTimeText() {
        // The remaining seconds are split into minutes and seconds, so 125 shows as "02:05".
        requireView().findViewById<TextView>(R.id.text_time).text = String.format("%02d:%02d", remainingTime / 60, remainingTime % 60)
    }

    fun playBackground(background: NetworkResponse.BackgroundElementVO) {
        // flowButtonText takes the image URL, or an empty string when picUrl is null.
        gameViewModel.flowButtonText = background.picUrl ?: ""
        ViewUtils.loadImage(background.picUrl, requireView().findViewById<ScalingRelativeLayout>(R.id.container), 0, BackgroundImageCallback(this))
    }

    fun showQuestions(autoExec: Int, stepCounter: Int, detail: NetworkResponse.QuestionsAnswersElementDetailVO?, index: Int) {
        QuestionPopup(requireContext(), gameViewModel, currentElementId, autoExec, stepCounter, detail).show()
    }
}
