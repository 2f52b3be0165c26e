/*
 * Dialog that shows one clue by hosting a ClueDetailFragment. The fragment is fed either an
 * acquired-element detail or an offline element, and a FromType says where the dialog was opened
 * from. The constructor that is called fills one of the two nullable sources. initData binds
 * whichever source is set, adds the fragment to the container, and closes the dialog when a
 * "ClueDetailClose" event is posted on LiveEventBus. The companion object holds a clue-acquisition
 * check and a URL opener that hands off to GameRoomHelper.
 */
package app.game.dialog

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse.AcquireElementDetailVO
import com.yy.eco.model.http.bean.NetworkResponse.AppOfflineElementVO
import com.yy.eco.model.http.bean.NetworkResponse.OfflineClueElementAppVO
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.RoomModel
import app.game.ui.ClueDetailFragment
import app.game.ui.GameRoomHelper

class ClueDetailDialog : GameBaseDialog {

    private var acquire: AcquireElementDetailVO? = null
    private var elementVO: AppOfflineElementVO? = null

    /**
     * Both constructors overwrite this, so Default is only the fallback.
     */
    private var fromType: FromType = FromType.Default

    constructor(acquire: AcquireElementDetailVO, fromType: FromType) {
        this.acquire = acquire
        this.fromType = fromType
    }

    constructor(elementVO: AppOfflineElementVO, fromType: FromType) {
        this.elementVO = elementVO
        this.fromType = fromType
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_clue_new
    }

    override fun initData() {
        super.initData()
        val fragment = ClueDetailFragment(fromType)
        // Each constructor sets exactly one source, so only one of these two bind calls runs.
        acquire?.apply {
            fragment.bindAcquireDetail(this)
        }
        elementVO?.apply {
            fragment.bindOfflineClue(this)
        }
        // commitAllowingStateLoss lets the add go through even after the host has saved its state;
        // the transaction may then be lost on restore.
        childFragmentManager.beginTransaction().run {
            add(R.id.container, fragment, "MaterialClueDetailFragment")
            commitAllowingStateLoss()
        }

        // The observer is tied to viewLifecycleOwner, so it stops once this dialog's view is
        // destroyed.
        LiveEventBus.get<Any?>("ClueDetailClose")
            .observe(viewLifecycleOwner) {
                dismissAllowingStateLoss()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    enum class FromType {
        Default, // 默认
        DMMaterialPage,
        GameAcquire,
        DMGiveOut
    }

    companion object {
        /**
         * 判断能否获取线索
         */
        fun canAcquireClue(
            gameViewModel: GameViewModel,
            elementId: Long,
            clue: OfflineClueElementAppVO
        ): Boolean {
            // Only addType 4 clues can ever pass. A clue with preProcessingType 0 passes at once;
            // any other value needs the player's clue entry for elementId to have lockStatus 1.
            if (clue.addType == 4) {
                val clueLockInfo = clue.preProcessingType
                if (clueLockInfo == 0)
                    return true
                // A missing player, map or entry makes the safe-call chain null, which is not
                // equal to 1, so the result is false.
                val isDMUnLock = gameViewModel.getPlayerInfo()?.clueInfoListMap?.get(elementId)?.lockStatus == 1
                if (isDMUnLock)
                    return true
            }
            return false
        }

        fun openRoomUrl(context: Context, roomViewModel: RoomModel, url: String, autoDismiss: Boolean) {
            GameRoomHelper.openCustomUrl(context, roomViewModel, url, autoDismiss)
        }
    }
}
