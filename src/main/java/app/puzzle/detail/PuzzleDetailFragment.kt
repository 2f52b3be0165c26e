/*
 * Shows the detail page of one puzzle script and walks the user through three steps: reading the
 * case, viewing clues, and starting a room. initData parses the script from the "data" argument,
 * binds scriptInfo to the layout, starts loadData and restores the step reached from an int stored
 * under "puzzle_<id>". The case and clue dialogs raise that stored step when they are dismissed.
 * loadData fills the header, tags and collapsible summary from the detail response, and when
 * passStatus is 2 it marks every step done and clears the stored step. The start step chains order
 * creation, room creation and resource download, while room events from LiveEventBus either check
 * a room or reload the details.
 */
package app.puzzle.detail

import app.push.net.onClick
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexboxLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.CommonActivity
import app.ui.binding.RoomDetailBinding
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.push.net.getStringArg
import app.push.net.closeFragment
import app.push.net.showToast
import app.ui.base.BaseActivity
import app.ui.base.ImmersionFragment
import app.ui.base.dialog.BaseDialogFragment
import app.util.AppUtils
import app.util.LocationUtils
import app.util.PrefScope
import app.util.SafeObserver
import app.puzzle.clue.PuzzleClueDialog
import app.puzzle.clue.PuzzleDescFragment
import ui.dialog.auth.RealNameAuthDialog

class PuzzleDetailFragment : ImmersionFragment(R.layout.fragment_puzzle_detail), CommonActivity.StatusBarHandler {

    /**
     * Observable header data bound as the layout's viewModel in initData; loadData sets its fields
     * and then calls notifyChange so the binding redraws.
     */
    private val scriptInfo = ScriptInfo()
    /**
     * Parsed from the "data" argument in initData; loadData and the start click read its id and
     * scriptDataType, so initData must set it before either runs.
     */
    lateinit var scriptBasicVO: NetworkResponse.ScriptBasicVO
    /**
     * Null until the first successful loadData; every step click is ignored while it is null, and
     * the dismiss listeners read its passStatus.
     */
    private var scriptDetailResp: NetworkResponse.GetScriptDetailResp? = null
    /**
     * Set from the create-room response in the start chain.
     */
    var roomVO: NetworkResponse.RoomVO? = null

    /**
     * Preference key holding the step reached for this script; loadData's response handler removes
     * it once passStatus is 2, so it must hold "puzzle_<id>" by the time a response is handled.
     */
    private var progressKey: String = ""

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * Left empty; the bar styling for this page comes from initImmersionBar.
     */
    override fun setStatusAndNavBar(activity: CommonActivity?) {
    }

    override fun initData() {
        val data = getStringArg("data")
        scriptBasicVO = JSON.parseObject(data, NetworkResponse.ScriptBasicVO::class.java)

        (getBinding() as RoomDetailBinding).viewModel = scriptInfo
        // Forced to 1 before loadData runs, so the detail, order and room requests all send data
        // type 1.
        scriptBasicVO.scriptDataType = 1

        requireView().findViewById<ImageButton>(R.id.image_back).onClick {
            closeFragment()
        }

        // The step restore below works on the stored value alone; when the response reports
        // passStatus 2, loadData overrides it and shows every step as done.
        loadData()



        progressKey = "puzzle_${scriptBasicVO.id}"
        // Stored step: 0 means nothing done, 1 means the case was read, 2 means the clues were
        // viewed. It is a local var captured by the dismiss listeners below, which raise it so
        // that later dismisses compare against the new value. Example: a stored 1 gives a finished
        // case mark and an enabled clue row with an arrow, while the second else branch leaves
        // start disabled.
        var step = ViewUtils.getInt(context, progressKey, 0)
        if (step >= 1) {
            updateCaseState(true)
            updateClueState(false)
        } else {
            // Before the case is read, neither later row is enabled; only updateClueState and
            // updateStartState enable them again.
            requireView().findViewById<RelativeLayout>(R.id.layout_clue).isEnabled = false
            requireView().findViewById<RelativeLayout>(R.id.layout_start).isEnabled = false
        }
        if (step >= 2) {
            updateClueState(true)
            updateStartState(false)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.layout_start).isEnabled = false
        }
        requireView().findViewById<RelativeLayout>(R.id.layout_case).onClick {
            scriptDetailResp?.run {
                // PuzzleDescFragment is opened in mode 1. On dismiss, progress moves to 1 only
                // from 0 or 1, so dismissing the case again at step 2 does not lower it. Nothing
                // is stored once the script is passed (passStatus 2).
                PuzzleDescFragment(1, this).setOnDismissListener {
                    if (scriptDetailResp!!.scriptDetailVO.passStatus != 2) {
                        if (step <= 1) {
                            step = 1
                            ViewUtils.putInt(context, progressKey, 1)

                            updateCaseState(true)
                            updateClueState(false)
                        }
                    }
                }.show(childFragmentManager, "GameTextDialog")

            }
        }

        requireView().findViewById<RelativeLayout>(R.id.layout_clue).onClick {
            scriptDetailResp?.run {
                // Same pattern as the case step: dismissing raises the step to 2, stores it, marks
                // the clues done and enables the start row with an arrow.
                PuzzleClueDialog(this).setOnDismissListener {
                    if (scriptDetailResp!!.scriptDetailVO.passStatus != 2) {
                        if (step <= 2) {
                            step = 2
                            ViewUtils.putInt(context, progressKey, 2)

                            updateClueState(true)
                            updateStartState(false)
                        }
                    }
                }.show(childFragmentManager, "PuzzleClueDialog")
            }
        }

        // This row is visible only when loadData finds passStatus 2; it opens PuzzleDescFragment
        // in mode 3.
        requireView().findViewById<RelativeLayout>(R.id.layout_truly).onClick {
            scriptDetailResp?.run {
                PuzzleDescFragment(3, this).show(childFragmentManager, "GameTextDialog")
            }
        }

        // Unverified users get the real-name dialog instead of an order. The dialog is shown on
        // the hosting BaseActivity's fragment manager, so the clicked view's context must be a
        // BaseActivity.
        requireView().findViewById<RelativeLayout>(R.id.layout_start).onClick { view ->
            if (!UserCenter.getInstance().verifiedFlag) {
                (RealNameAuthDialog() as BaseDialogFragment).show((view.context as BaseActivity).supportFragmentManager, "RealnameAuthDialog")
            } else {
                scriptDetailResp?.run {
                    // Without a detail VO the click does nothing, and no loading dialog is shown.
                    val scriptGetSupportVO = scriptDetailVO ?: return@onClick
                    showLoadingProgressDialog("")
                    // The order carries the costs and free-open status from the detail, with
                    // payWay 1.
                    val addOrderReq = NetworkRequest.AddOrderReq().apply {
                        scriptId = scriptGetSupportVO.scriptId
                        openScriptMoney = scriptGetSupportVO.formatCost
                        serviceMoney = scriptGetSupportVO.serveCost
                        scriptDataType = scriptBasicVO.scriptDataType
                        freeOpenStatus = scriptGetSupportVO.freeOpenStatus
                        payWay = 1
                    }
                    // The room request is sent only after the order succeeds and reuses its
                    // orderId, orderNo and roomId; a nonzero errorCode shows the server's message
                    // instead.
                    RequestSender.sendRequest(addOrderReq, NetworkResponse.AddOrderResp::class.java).concatMap {
                        if (it.errorCode == 0) {
                            val createRoomReq = NetworkRequest.CreateRoomReq().apply {
                                scriptId = scriptGetSupportVO.scriptId
                                scriptDataType = scriptBasicVO.scriptDataType
                                // Both coordinates are null when no location is cached.
                                latitude = LocationUtils.getInstance().getCachedLocation()?.latitude
                                longitude = LocationUtils.getInstance().getCachedLocation()?.longitude
                                orderId = it.orderId
                                orderNo = it.orderNo
                                roomId = it.roomId
                                freeOpenStatus = scriptGetSupportVO.freeOpenStatus
                            }
                            return@concatMap RequestSender.sendRequest(createRoomReq, NetworkResponse.CreateRoomResp::class.java)
                        } else {

                            showToast(it.errorMessage)
                        }
                        null
                    }.concatMap {
                        // On room success the room is kept in roomVO and the script resources for
                        // that room are fetched. Results go to RoomCreateConsumer and errors to
                        // DownloadErrorConsumer, both through SafeObserver.
                        if (it.errorCode == 0) {
                            this@PuzzleDetailFragment.roomVO = it.roomVO
                            return@concatMap GameRoomHelper.fetchScriptResourceFromNetwork(scriptDetailResp!!.scriptDetailVO!!.scriptId, scriptBasicVO.scriptDataType, it.roomVO.roomId)
                        } else {
                            showToast(it.errorMessage)
                        }
                        null
                    }.subscribe(SafeObserver(RoomCreateConsumer<Any>(this@PuzzleDetailFragment), DownloadErrorConsumer<Any>(this@PuzzleDetailFragment)))
                }
            }
        }


        // Observed with viewLifecycleOwner, so the observation is tied to this fragment's view
        // rather than to the fragment itself.
        LiveEventBus.get(RoomEvent::class.java).observe(viewLifecycleOwner, Observer {
            // positions of the event's type constant
            when (it.type.ordinal) {
                5 -> {
                    // Ordinal 5 asks the server about the event's room, and the response goes to
                    // CheckRoomConsumer.
                    val checkRoomReq = NetworkRequest.CheckMyRoomReq().apply {
                        roomId = it.roomId
                    }
                    checkRoomReq.run {
                        RequestSender.sendRequest(this, NetworkResponse.CheckMyRoomResp::class.java).subscribe(
                                SafeObserver(
                                        CheckRoomConsumer<Any>(this@PuzzleDetailFragment)
                                )
                        )
                    }
                }
                // Ordinal 6 reloads the script details. The flex box is cleared before tags are
                // added, so each reload shows them once.
                6 -> {
                    loadData()
                }
                else -> {
                }
            }
        })
    }

    /**
     * Transparent status bar drawn over the content (fitsSystemWindows off), with a white
     * navigation bar, dark navigation icons and dark status bar text.
     */
    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarColor(R.color.white)
            fitsSystemWindows(false)
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    /**
     * Enables the case row. finish picks the ic_right_2 icon for a done step; otherwise
     * ic_arrow_right marks the row as the next step.
     */
    fun updateCaseState(finish: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.layout_case).isEnabled = true
        if (finish) {

            requireView().findViewById<ImageView>(R.id.image_case_state).setImageResource(R.drawable.ic_right_2)
        } else {
            requireView().findViewById<ImageView>(R.id.image_case_state).setImageResource(R.drawable.ic_arrow_right)
        }
    }

    /**
     * Besides enabling the clue row, recolors the links and step-2 badge leading to it and gives
     * the row the highlighted background; the icon is chosen as in updateCaseState.
     */
    fun updateClueState(finish: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.layout_clue).isEnabled = true
        requireView().findViewById<View>(R.id.step1_link).setBackgroundResource(R.drawable.ic_puzzle_step_link)
        requireView().findViewById<View>(R.id.step1_link_2).setBackgroundResource(R.drawable.ic_puzzle_step_link)
        requireView().findViewById<TextView>(R.id.text_step_2).setBackgroundResource(R.drawable.ic_puzzle_step)
        requireView().findViewById<TextView>(R.id.text_step_2).setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
        requireView().findViewById<RelativeLayout>(R.id.layout_clue).setBackgroundResource(R.drawable.bg_fff8e6_color_round_gradient)

        if (finish) {
            requireView().findViewById<ImageView>(R.id.image_clue_state).setImageResource(R.drawable.ic_right_2)
        } else {
            requireView().findViewById<ImageView>(R.id.image_clue_state).setImageResource(R.drawable.ic_arrow_right)
        }
    }

    /**
     * Applies the same styling as updateClueState to the step-3 links, badge and start row.
     */
    fun updateStartState(finish: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.layout_start).isEnabled = true
        requireView().findViewById<View>(R.id.step2_link).setBackgroundResource(R.drawable.ic_puzzle_step_link)
        requireView().findViewById<View>(R.id.step2_link_2).setBackgroundResource(R.drawable.ic_puzzle_step_link)

        requireView().findViewById<TextView>(R.id.text_step_3).setBackgroundResource(R.drawable.ic_puzzle_step)
        requireView().findViewById<TextView>(R.id.text_step_3).setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
        requireView().findViewById<RelativeLayout>(R.id.layout_start).setBackgroundResource(R.drawable.bg_fff8e6_color_round_gradient)

        if (finish) {
            requireView().findViewById<ImageView>(R.id.image_start_state).setImageResource(R.drawable.ic_right_2)
        } else {
            requireView().findViewById<ImageView>(R.id.image_start_state).setImageResource(R.drawable.ic_arrow_right)
        }
    }

    /**
     * Requests the puzzle detail for scriptBasicVO's id and data type. Only errorCode 0 is
     * handled; any other code leaves the page unchanged. It is called from initData and again on
     * RoomEvent ordinal 6.
     */
    fun loadData() {
        val getPuzzleScriptDetailReq = NetworkRequest.GetPuzzleScriptDetailReq().apply {
            scriptId = scriptBasicVO.id
            scriptDataType = scriptBasicVO.scriptDataType
        }
        RequestSender.sendRequest(getPuzzleScriptDetailReq, NetworkResponse.GetScriptDetailResp::class.java)
            .subscribe(SafeObserver(io.reactivex.functions.Consumer<NetworkResponse.GetScriptDetailResp> {
                when (it.errorCode) {
                    0 -> {
                        // Stored even when scriptDetailVO is null; the start click checks for that
                        // case itself.
                        scriptDetailResp = it
                        it.scriptDetailVO?.run {
                            scriptInfo.title = this.title
                            scriptInfo.authorText = "作者：${this.author}"

                            requireView().findViewById<TextView>(R.id.text_room_num).setText(
                                    "${it.roomNum}个房间正在开局"
                            )
                            requireView().findViewById<FlexboxLayout>(R.id.flex_box).removeAllViews()
                            if (!tag.isNullOrEmpty()) {
                                var tags = JSON.parseArray(tag, String::class.java)
                                // At most six tags are shown: eight parsed tags keep only the
                                // first six, while four tags all stay.
                                if (tags.size > 6) {
                                    tags = tags.subList(0, 6)
                                } else {
                                    tags = tags.subList(0, tags.size)
                                }
                                for (it in tags) {
                                    requireView().findViewById<FlexboxLayout>(R.id.flex_box).addView(LayoutInflater.from(requireContext()).inflate(R.layout.item_puzzle_script_tag, null, false).apply {
                                        this as TextView
                                        text = it
                                    })
                                }
                            }

                            requireView().findViewById<TextView>(R.id.text_desc).setText(summary)
                            // Line count is known only after layout, so it is checked in a
                            // one-shot pre-draw listener that removes itself first. A summary
                            // longer than 4 lines is clamped to 4 with an end ellipsis and the
                            // expand button is shown; otherwise the button is hidden.
                            requireView().findViewById<TextView>(R.id.text_desc).getViewTreeObserver().addOnPreDrawListener(
                                    object : ViewTreeObserver.OnPreDrawListener {
                                        override fun onPreDraw(): Boolean {
                                            requireView().findViewById<TextView>(R.id.text_desc).viewTreeObserver.removeOnPreDrawListener(this)
                                            if (requireView().findViewById<TextView>(R.id.text_desc).lineCount > 4) {
                                                requireView().findViewById<TextView>(R.id.text_desc).setMaxLines(4)
                                                requireView().findViewById<TextView>(R.id.text_desc).setEllipsize(TextUtils.TruncateAt.END)
                                                requireView().findViewById<ImageView>(R.id.btn_expand).visibility = View.VISIBLE
                                            } else {
                                                requireView().findViewById<ImageView>(R.id.btn_expand).visibility = View.GONE
                                            }
                                            return true
                                        }
                                    })
                            // Toggles on the button's selected state: selected shows every line,
                            // and unselected returns to 4 lines with an ellipsis.
                            requireView().findViewById<ImageView>(R.id.btn_expand).onClick {
                                if ((it as ImageView).isSelected) {
                                    it.isSelected = false
                                    requireView().findViewById<TextView>(R.id.text_desc).setMaxLines(4)
                                    requireView().findViewById<TextView>(R.id.text_desc).setEllipsize(TextUtils.TruncateAt.END)
                                } else {
                                    it.isSelected = true
                                    requireView().findViewById<TextView>(R.id.text_desc).setMaxLines(Int.MAX_VALUE)
                                    requireView().findViewById<TextView>(R.id.text_desc).setEllipsize(null)
                                }
                            }

                            // passStatus 2 marks all three steps done whatever the stored step,
                            // shows the truth row and deletes the stored progress; the dismiss
                            // listeners also stop storing steps in this state.
                            if (passStatus == 2) {
                                updateCaseState(true)
                                updateClueState(true)
                                updateStartState(true)
                                requireView().findViewById<RelativeLayout>(R.id.layout_truly).visibility = View.VISIBLE
                                ViewUtils.remove(PrefScope.DEFAULT, context, progressKey)
                            } else {
                                requireView().findViewById<RelativeLayout>(R.id.layout_truly).visibility = View.GONE
                            }
                        }
                        // Called for every errorCode 0 response, even when it has no VO.
                        scriptInfo.notifyChange()
                    }
                    else -> {
                    }
                }
            }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Plain vars with no per-field notification. authorText holds only the author label until
     * loadData appends the name.
     */
    inner class ScriptInfo : BaseObservable() {
        var title = ""
        var authorText = "作者："
    }
}
