/*
 * Shows one task's details in a game dialog: name, scrollable description, completion condition,
 * status, a five-column reward grid and a claim button. Everything is filled in by initData from
 * the element passed in, and completeFlag decides which parts appear and whether the button is
 * enabled. Pressing the button sends a reward-claim request for the current room. On errorCode 0
 * it reports 2 through onCountSelected, and the dialog is dismissed either way. Reward cells are
 * drawn by a shared stateless binder object.
 */
package app.game.dialog

import app.push.net.onClick
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.ui.GameRoomHelper
import app.comm.web.list.decoration.SpaceItemDecoration
import app.index.applyAdapter
import app.network.api.RequestSender
import app.push.net.loadImage
import app.util.AppUtils
import app.util.SafeObserver
import com.yy.comm.widget.StrokeTextView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class TaskDetailDialog(private val acquire: NetworkResponse.AcquireElementDetailVO) : GameBaseDialog() {

    /**
     * Invoked with 2 only after a claim returns errorCode 0; nothing is reported while it is null.
     */
    var onCountSelected: ((Int) -> Unit)? = null

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_task
    }

    override fun initData() {
        super.initData()
        // The model is null when the dialog has no context, and the claim request then carries a
        // null room id and script type.
        val model = context?.let { GameRoomHelper.getGameViewModel(it) }
        requireView().findViewById<TextView>(R.id.text_desc).text = acquire.obj.content
        requireView().findViewById<TextView>(R.id.text_name).text = acquire.obj.name
        requireView().findViewById<TextView>(R.id.text_condition).text = acquire.obj.accomplishCondition
        requireView().findViewById<TextView>(R.id.text_desc).movementMethod = ScrollingMovementMethod.getInstance()

        val c = acquire.obj
        // Flag 0 shows progress as current/all, so 3 and 5 give 3/5. Flag 4 hides the reward
        // section, button and condition and shows the no-condition view. Any other flag is shown
        // as done.
        when (c.completeFlag) {
            0 -> {
                // 未完成，显示进度
                requireView().findViewById<TextView>(R.id.text_status).text =
                    "未完成 " + c.currentPlannedSpeed + '/' + c.allPlannedSpeed
                requireView().findViewById<ImageView>(R.id.image_ok).visibility = View.GONE
            }
            4 -> {
                // 无需完成，直接显示为无需完成
                requireView().findViewById<TextView>(R.id.text_status).text = "无需完成"
                requireView().findViewById<ImageView>(R.id.image_ok).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.layout_reward).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btn_ok).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.text_condition).visibility = View.GONE
                requireView().findViewById<View>(R.id.no_condition).visibility = View.VISIBLE
            }
            else -> {
                requireView().findViewById<TextView>(R.id.text_status).text = "已完成"
                requireView().findViewById<ImageView>(R.id.image_ok).visibility = View.VISIBLE
            }
        }
        // A null or empty reward list hides the reward section, which for flag 4 is already
        // hidden.
        if (c.rewardList.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.layout_reward).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(context, 5)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(SpaceItemDecoration(5, AppUtils.dpToPxStatic(6f), false))
            requireView().findViewById<RecyclerView>(R.id.recycler_view).applyAdapter<NetworkResponse.PlayerTaskRewardVo>(com.jubens.R.layout.item_task_acqure_obj) {
                items = c.rewardList
                bindItem = TaskRewardItemBinder
            }
        }

        // Only flag 1 enables the button. Flag 2 also relabels it as claimed, and every other flag
        // leaves it disabled with its layout text.
        requireView().findViewById<Button>(R.id.btn_ok).also {
            // 完成了但是没领取
            it.isEnabled = c.completeFlag == 1
            if (c.completeFlag == 2) {
                requireView().findViewById<Button>(R.id.btn_ok).text = "已领取"
            }
        }.onClick {
            val req = NetworkRequest.ReceiveTaskRewardReq()
            req.roomId = model?.roomLiveData?.value?.roomId
            req.scriptDataType = model?.roomLiveData?.value?.scriptDataType
            req.taskId = acquire.obj.id
            RequestSender.sendRequest(req, NetworkResponse.ReceiveTaskRewardResp::class.java)
                .subscribe(SafeObserver<NetworkResponse.ReceiveTaskRewardResp> {
                    if (it.errorCode == 0) onCountSelected?.invoke(2)
                    // Dismiss runs for every response passed to this callback, so a claim with a
                    // non-zero error code also closes the dialog.
                    dismiss()
                })
        }
    }

    object TaskRewardItemBinder : (View, NetworkResponse.PlayerTaskRewardVo, Int) -> Unit {
        override fun invoke(p1: View, p2: NetworkResponse.PlayerTaskRewardVo, p3: Int) {

            val view: View = p1
            val vo = p2
            // Each required view is looked up, and a missing one throws with its resource name, so
            // a wrong item layout fails at bind time.
            val image = view.findViewById<ImageView?>(com.jubens.R.id.image) ?: throw NullPointerException("Missing required view with ID: ${
            view.getResources().getResourceName(com.jubens.R.id.image)}")
            val textName = view.findViewById<TextView?>(com.jubens.R.id.text_name) ?: throw NullPointerException("Missing required view with ID: ${
            view.getResources().getResourceName(com.jubens.R.id.text_name)}")
            val textNum = view.findViewById<StrokeTextView?>(com.jubens.R.id.text_num) ?: throw NullPointerException("Missing required view with ID: ${
            view.getResources().getResourceName(com.jubens.R.id.text_num)}")

            loadImage(vo.imgUrl, image)
            textName.text = vo.name
            textNum.text = vo.num.toString()
        }
    }
}
