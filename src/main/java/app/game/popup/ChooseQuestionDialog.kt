/*
 * Shows a choice question with its options in a list. Tapping an option records its index, rebinds
 * the list so only that row is highlighted, and enables OK. OK sends a ChooseElementReq carrying
 * the chosen option's id, and ChooseResultConsumer dismisses the dialog only when the response
 * succeeds. The hide button instead asks the game view model to show a flow button labelled "选择"
 * and dismisses the dialog.
 */
package app.game.popup

import app.push.net.onClick
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.index.bind
import app.network.api.RequestSender
import app.push.net.showToast
import app.ui.binding.ItemQuestionViewBinding
import app.util.SafeObserver
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import kotlinx.android.synthetic.main.dialog_game_choose.*

class ChooseQuestionDialog(
    private val mContext: Context,
    private val roomId: Long,
    private val popModuleId: String,
    private val choose: NetworkResponse.ChooseDetailAppVo
) :
    AbstractPopDialog(mContext, popModuleId) {

    private lateinit var adapter: GenericListAdapter<NetworkResponse.ChooseDetailViewAppVo>
    // -1 means nothing is picked yet; any other value indexes choose.options.
    private var selectedIndex = -1

    override fun getContextHolder(): Context {
        return mContext
    }

    override fun getModuleIdValue(): String {
        return popModuleId
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_choose
    }

    override fun onStart() {
        super.onStart()
        // The dialog cannot be cancelled by touch or back, so it only closes through OK, hide or
        // the result consumer; setting shown here makes it dismissible only after start.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        shown = true
    }

    override fun initData() {
        super.initData()
        text_title.text = choose.name
        // OK stays disabled until an option row is tapped.
        btn_ok.isEnabled = false
        // 加载问题
        text_question.text = choose.question
        // 加载选项
        this.adapter = recycler_view.bind(choose.options, R.layout.item_question_view) { view, item, itemIndex ->
            val binding = ItemQuestionViewBinding.bind(view)
            binding.text.text = "${item.name} ${item.optionContent}"
            // Highlighting is computed from selectedIndex on every bind, so notifyDataSetChanged
            // after a tap clears the previously highlighted row.
            if (selectedIndex == itemIndex) {
                binding.root.setBackgroundResource(R.drawable.bg_f6edde_color_round_12_stroke)
            } else {
                binding.root.setBackgroundResource(R.drawable.bg_33b18762_color_round_12)
            }
            binding.root.onClick() {
                selectedIndex = itemIndex
                adapter.notifyDataSetChanged()
                btn_ok.isEnabled = true
            }
        }

        btn_ok.onClick() {
            // Guard kept even though OK is disabled until a pick is made.
            if (selectedIndex == -1) {
                showToast("请先选择选项")
            } else {
                RequestSender.sendRequest(NetworkRequest.ChooseElementReq().apply {
                    this.roomId = this@ChooseQuestionDialog.roomId
                    // scriptDataType is null when the room live data has no value yet.
                    this.scriptDataType = gameViewModel.roomLiveData.value?.scriptDataType
                    this.optionId = choose.options[selectedIndex].id
                }, NetworkResponse.ChooseElementResp::class.java)
                    .subscribe(SafeObserver(ChooseResultConsumer<NetworkResponse.ChooseElementResp>(this)))
            }
        }

        image_hide.onClick() {
            GameRoomHelper.getGameViewModel(context as FragmentActivity)
                ?.showFlowButton(context as FragmentActivity, "选择", -1)
            dismissAllowingStateLoss()
        }
    }
}
