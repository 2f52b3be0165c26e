/*
 * Shows a single-choice question for a game room and sends the player's answer to the server. The
 * title and question text come from `choose`, and `choose.options` fills a RecyclerView. Tapping a
 * row stores its position in `selectedIndex`, enables the confirm button and redraws every row, so
 * only the chosen row gets the stroked background. Confirm sends a `ChooseElementReq` with the
 * room id, the script data type from the shared game view model and the chosen option's id, and it
 * dismisses the dialog when the response observer fires. The hide icon shows a floating button
 * through the game view model and then dismisses the dialog.
 */
package app.game.dialog

import app.push.net.onClick
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.binding.ItemQuestionViewBinding
import app.util.SafeObserver
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class ChooseDialog(
    private val roomId: Long,
    private val choose: NetworkResponse.ChooseDetailAppVo
) : GameBaseDialog() {

    /**
     * -1 means nothing is chosen yet. Any other value is a position in `choose.options`, because
     * the list shows that same list.
     */
    private var selectedIndex: Int = -1
    private var adapter: GenericListAdapter<NetworkResponse.ChooseDetailViewAppVo>? = null

    override fun initData() {
        super.initData()
        requireView().apply {
            val titleTextView = findViewById<TextView>(R.id.text_title)
            titleTextView.text = choose.name
            val confirmButton = findViewById<Button>(R.id.btn_ok)
            confirmButton.isEnabled = false
            val questionTextView = findViewById<TextView>(R.id.text_question)
            questionTextView.text = choose.question
            val recyclerView2 = findViewById<RecyclerView>(R.id.recycler_view).apply {
                val listAdapter = (StringHelper.createResultWrapper(
                    this,
                    "recycler_view",
                    this,
                    "recyclerView",
                    null
                ) as GenericListAdapter<NetworkResponse.ChooseDetailViewAppVo>).apply {
                    (itemAnimator as? SimpleItemAnimator)?.apply {
                        supportsChangeAnimations = false
                        changeDuration = 0L
                    }
                    if (layoutManager == null) {
                        layoutManager = LinearLayoutManager(context)
                    }
                    layoutResId = com.jubens.R.layout.item_question_view
                    items = choose.options
                    // This runs for each bound row. A row gets the stroked background only when
                    // its position equals `selectedIndex`. For example, tapping row 2 sets
                    // `selectedIndex` to 2, and the full refresh gives row 2 the stroked
                    // background while the previously chosen row goes back to the plain one.
                    bindItem = { itemView, item, position ->
                        ItemQuestionViewBinding.bind(itemView).apply {
                            text.text = "${item.name} ${item.optionContent}"
                            if(selectedIndex == position){
                                root.setBackgroundResource(com.jubens.R.drawable.bg_f6edde_color_round_12_stroke)
                            } else {
                                root.setBackgroundResource(com.jubens.R.drawable.bg_33b18762_color_round_12)
                            }
                            // The listener is attached again on every bind, so it always captures
                            // the row's current position.
                            root.onClick {
                                selectedIndex = position
                                confirmButton.isEnabled = true
                                // A full refresh is needed because two rows change: the newly
                                // chosen row and the one that loses its highlight.
                                adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
                // Inside this `apply` the receiver is the RecyclerView, so this sets the
                // RecyclerView's own adapter, not the dialog field.
                adapter = listAdapter
                listAdapter.dataLoader?.let { StringHelper.registerCallback(listAdapter, it) }
            }
            // Outside the RecyclerView scope, `adapter` is the dialog field, so it is filled here
            // from the adapter just attached.
            adapter = recyclerView2.adapter as GenericListAdapter<NetworkResponse.ChooseDetailViewAppVo>?

            findViewById<Button>(R.id.btn_ok).onClick {
                // This guard repeats the disabled-button state: with no choice made, it only shows
                // a toast asking the player to choose first.
                if(selectedIndex == -1){
                    ViewUtils.showToast("请先选择选项")
                    return@onClick
                }
                RequestSender.sendRequest(NetworkRequest.ChooseElementReq().apply {
                    this.roomId = this@ChooseDialog.roomId
                    // This is null when the room live data holds no value yet.
                    this.scriptDataType = gameViewModel.roomLiveData.value?.scriptDataType
                    this.optionId = choose.options[selectedIndex!!].id
                }, NetworkResponse.ChooseElementResp::class.java).subscribe(SafeObserver<NetworkResponse.ChooseElementResp> {
                    dismissAllowingStateLoss()
                })
            }
            findViewById<ImageView>(R.id.image_hide).onClick {
                // `context` is cast to `FragmentActivity` for both the view model lookup and the
                // floating button call.
                GameRoomHelper.getGameViewModel(this@ChooseDialog.context as FragmentActivity)?.showFlowButton(this@ChooseDialog.context as FragmentActivity, "选择", -1)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Both flags are set on every start, so back presses and outside taps cannot close the
        // dialog, leaving only confirm or hide.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_choose
    }

}
