/*
 * Shows the detail of one play record. It reads the "id" argument, sends one detail request, and
 * on errorCode 0 fills a bound TicketInfo with display strings. Some views, such as images,
 * visibility and colors, are set directly, and one notifyChange then refreshes the binding. Any
 * other response shows a toast and leaves the screen. The stored response, playDetail, is shared
 * with the two click handlers, which open either the existing ticket's dialog or the create
 * dialog.
 */
package app.game.ui

import app.push.net.onClick
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BaseObservable
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.TextItemView
import com.yy.eco.R
import app.ui.binding.ToolbarBinding2
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import app.game.dialog.TicketCreateDialog
import app.game.dialog.TicketDetailDialog
import app.network.api.RequestSender
import app.ui.base.BaseFragment2
import app.util.SafeObserver
import app.util.AppUtils
import app.util.MoneyFormatter.formatPriceByLong as formatSeconds
import app.push.net.getColor2
import app.push.net.getLongArg
import app.push.net.loadImage
import app.push.net.loadRoundImage
import app.push.net.showToast
import io.reactivex.functions.Consumer

class PiaoGenFragment : BaseFragment2(com.jubens.R.layout.fragment_play_record_detail),
    CommonActivity.StatusBarHandler {
    /**
     * Null until the request succeeds. Both click handlers read it, so a tap before the response
     * does nothing on the detail entry and passes a null title to the create dialog.
     */
    var playDetail: NetworkResponse.PlayScriptDetailVO? = null

    /**
     * Holds the strings bound to the layout through setItem. The fields are plain vars with no
     * per-field notification, so the views see changes only when notifyChange runs. Time fields
     * start as a dash, so a missing time shows that placeholder.
     */
    class TicketInfo : BaseObservable() {
        var openNo: String? = null
        var channelText: String = ""
        var roomId: String? = null
        var openCode: String? = null
        var openStatusText: String? = null
        var statusText: String? = null
        var startTimeText: String? = "—"
        var endTimeText: String? = "—"
        var startRoomTimeText: String = "—"
        var endRoomTimeText: String = "—"
        var dmName: String? = null
        var storeName: String? = null
        var roleText: String? = null
        var totalMoneyText: String? = null
        var payWayText: String? = null
        var orderStatusText: String? = null
        var rankingText: String? = null
        var expText: String? = null
        var goldText: String? = null
        var payTypeText: String? = null
        var actualPayText: String? = null
        var roomCode: String? = null
        var refundNo: String? = null
    }

    /**
     * One instance for the fragment's life. It is bound before the request is sent, so the layout
     * first shows these defaults.
     */
    private var detailInfo = TicketInfo()

    override fun initData() {
        initTitle("玩本详情", true)
        (getBinding() as ToolbarBinding2).setItem(detailInfo)
        //获取传入参数
        val id = getLongArg("id", 0)
        //request
        val req = NetworkRequest.OpenScriptDetialReq()
        // When the "id" argument is absent, getLongArg falls back to 0. That 0 is still sent here
        // and is also passed to the create dialog.
        req.id = id
        RequestSender.sendRequest(req, NetworkResponse.OpenScriptDetailResp::class.java)
            .subscribe(SafeObserver(Consumer<NetworkResponse.OpenScriptDetailResp> { resp ->
                if (resp.errorCode == 0) {
                    val openScriptDetailVO = resp.openScriptDetailVO // 拿到 VO

                    // Kept for the click handlers, which need ticketId, type and scriptTitle.
                    playDetail = openScriptDetailVO

                    loadRoundImage(openScriptDetailVO.scriptCoverUrl,
                        view?.findViewById<ImageView>(R.id.image),
                        com.jubens.R.drawable.ic_script_empty,
                        6
                    )

                    requireView().findViewById<TextView>(R.id.text_title).text =
                        openScriptDetailVO.scriptTitle

                    requireView().findViewById<TextView>(R.id.text_type).text =
                        GameRoomHelper.getScriptTypeName(openScriptDetailVO.scriptType.toInt())

                    // A positive ticketId means a ticket exists, so only the view entry shows.
                    // Zero or negative shows only the create entry. Each branch leaves exactly one
                    // of the pair visible.
                    if (openScriptDetailVO.ticketId > 0) {
                        requireView().findViewById<TextView>(R.id.text_piaogeng).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.text_create_piaogeng).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.text_piaogeng).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.text_create_piaogeng).visibility =
                            View.VISIBLE
                    }
                    detailInfo.openNo = openScriptDetailVO.openNo
                    detailInfo.roomId = openScriptDetailVO.roomId
                    detailInfo.roomCode = openScriptDetailVO.roomCode

                    // A null or blank channelId leaves channelText at its default, so no channel
                    // label is built.
                    if (!openScriptDetailVO.channelId.isNullOrBlank())
                        detailInfo.channelText =
                            "渠道号：${openScriptDetailVO.channelId}"

                    detailInfo.openCode = openScriptDetailVO.openCode
                    // Each time is formatted only when positive. For example, startTime 0 keeps
                    // the dash, while a positive endTime shows its formatted minute.
                    if (openScriptDetailVO.startTime > 0) {
                        detailInfo.startTimeText =
                            AppUtils.formatDateMinute(openScriptDetailVO.startTime).toString()
                    }
                    if (openScriptDetailVO.endTime > 0) {
                        detailInfo.endTimeText =
                            AppUtils.formatDateMinute(openScriptDetailVO.endTime).toString()
                    }
                    if (openScriptDetailVO.startRoomTime > 0) {
                        detailInfo.startRoomTimeText =
                            AppUtils.formatDateMinute(openScriptDetailVO.startRoomTime).toString()
                    }
                    if (openScriptDetailVO.endRoomTime > 0) {
                        detailInfo.endRoomTimeText =
                            AppUtils.formatDateMinute(openScriptDetailVO.endRoomTime).toString()
                    }
                    detailInfo.apply {
                        // Codes 0 to 5 each get a label after toInt. Any other code leaves
                        // statusText null.
                        if (openScriptDetailVO.status.toInt() == 0) {
                            statusText = "创建房间"
                        } else if (openScriptDetailVO.status.toInt() == 1) {
                            statusText = "所有人都准备"
                        } else if (openScriptDetailVO.status.toInt() == 2) {
                            statusText = "进行中"
                        } else if (openScriptDetailVO.status.toInt() == 3) {
                            statusText = "已结束"
                        } else if (openScriptDetailVO.status.toInt() == 4) {
                            statusText = "退款中"
                        } else if (openScriptDetailVO.status.toInt() == 5) {
                            statusText = "已退款"
                        }
                    }
                    detailInfo.apply {
                        // Uses the same six labels as status but compares the Int directly. Values
                        // outside 0 to 5 leave openStatusText null.
                        when (openScriptDetailVO.openScriptStatus) {
                            0 -> {
                                openStatusText = "创建房间"
                            }

                            1 -> {
                                openStatusText = "所有人都准备"
                            }

                            2 -> {
                                openStatusText = "进行中"
                            }

                            3 -> {
                                openStatusText = "已结束"
                            }

                            4 -> {
                                openStatusText = "退款中"
                            }

                            5 -> {
                                openStatusText = "已退款"
                            }
                        }
                    }
                    detailInfo.storeName = openScriptDetailVO.storeName
                    // Both amounts pass through formatSeconds and get the currency sign as a
                    // prefix.
                    detailInfo.totalMoneyText =
                        "¥${formatSeconds(openScriptDetailVO.totalMoney)}"
                    detailInfo.actualPayText =
                        "¥${formatSeconds(openScriptDetailVO.actrualPayAmount)}"
                    detailInfo.apply {
                        // Only payWay 1 and 2 are mapped; any other value leaves payWayText null.
                        when (openScriptDetailVO.payWay) {
                            1 -> {
                                payWayText = "房主全额"
                            }

                            2 -> {
                                payWayText = "用户平均支付"
                            }
                        }
                    }
                    detailInfo.dmName = openScriptDetailVO.dmName
                    // The avatar goes straight to the view rather than through detailInfo. Because
                    // the view is looked up with view?, a missing view passes null.
                    openScriptDetailVO.dmAvatarUrl.loadImage(
                        view?.findViewById<ImageView>(R.id.image_dm_avatar), 0, true
                    )
                    detailInfo.apply {
                        // roomRole 0 shows as DM; every other value, including negatives, shows as
                        // a player.
                        if (openScriptDetailVO.roomRole == 0) {
                            roleText = "DM"
                        } else {
                            roleText = "玩家"
                        }
                    }
                    // These values are used as they come, with no range check. For example,
                    // ranking 2 becomes 第2, and gold 10 becomes +10.
                    detailInfo.rankingText = "第${openScriptDetailVO.ranking}"
                    detailInfo.goldText = "+${openScriptDetailVO.gold}"
                    detailInfo.expText = "+${openScriptDetailVO.exp}"
                    // A null or blank refundNo shows a dash in the default text color. A real
                    // number shows in color_3585FD. The color is set on the view itself, since the
                    // binding carries only the text.
                    if (openScriptDetailVO.refundNo.isNullOrBlank()) {
                        detailInfo.refundNo = "—"
                        requireView().findViewById<TextItemView>(R.id.tiv_refund).rightTextView.setTextColor(
                            getColor2(com.jubens.R.color.selector_131419_color_text)
                        )
                    } else {
                        detailInfo.refundNo = openScriptDetailVO.refundNo
                        requireView().findViewById<TextItemView>(R.id.tiv_refund).rightTextView.setTextColor(
                            getColor2(com.jubens.R.color.color_3585FD)
                        )
                    }
                    detailInfo.apply {
                        // Only orderStatus codes 1 to 5 are mapped; others keep orderStatusText
                        // null.
                        when (openScriptDetailVO.orderStatus) {
                            1 -> {
                                orderStatusText = "未支付"
                            }

                            2 -> {
                                orderStatusText = "支付成功"
                            }

                            3 -> {
                                orderStatusText = "退款"
                            }

                            4 -> {
                                orderStatusText = "取消"
                            }

                            5 -> {
                                orderStatusText = "退款成功"
                            }
                        }
                    }
                    detailInfo.apply {
                        // Only payType 1 and 2 are mapped; any other value leaves payTypeText
                        // null.
                        when (openScriptDetailVO.payType) {
                            1 -> {
                                payTypeText = "微信支付"
                            }

                            2 -> {
                                payTypeText = "代付"
                            }
                        }
                        // When the current user is this record's DM, the ranking row is hidden.
                        // This runs inside apply but changes the view, not detailInfo.
                        if (openScriptDetailVO.dmUserId == UserCenter.getInstance().userId) {
                            requireView().findViewById<TextItemView>(R.id.tiv_ranking).visibility = View.GONE
                        }
                    }
                    // One notification after every field is set, so the bound layout refreshes
                    // once with all values.
                    detailInfo.notifyChange()
                } else {
                    resp.errorMessage.showToast()
                    onBackPressed()
                }
            }))

        // The guard makes a tap do nothing before the response arrives, or when the record has no
        // ticket.
        requireView().findViewById<TextView>(R.id.text_piaogeng).onClick {
            if (playDetail != null && playDetail!!.ticketId > 0) {
                TicketDetailDialog(
                    playDetail!!.ticketId, playDetail!!.type.toInt()
                ).show(childFragmentManager, "PiaoGenDetailDialog")
            }
        }

        // Receives the argument id, the title if it has loaded (otherwise null), and this fragment
        // wrapped in TicketSelectHandler.
        requireView().findViewById<TextView>(R.id.text_create_piaogeng).onClick {
            TicketCreateDialog(
                id,
                playDetail?.scriptTitle,
                TicketSelectHandler(this)
            ).show(childFragmentManager, "GameCreatePiaogengDialog")
        }
    }

    /**
     * Sets a transparent status bar with dark text and a white navigation bar with dark icons,
     * without fitting system windows. init applies the settings, so it has to stay last.
     */
    override fun initImmersionBar() {
        val bar = com.gyf.immersionbar.ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.navigationBarColor(com.jubens.R.color.white)
        bar.fitsSystemWindows(false)
        bar.navigationBarDarkIcon(true, 0.2f)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
    }

    /**
     * Left empty; this fragment sets its bars in initImmersionBar.
     */
    override fun setStatusAndNavBar(activity: CommonActivity?) {
    }

    /**
     * Returns false so the default title bar stays hidden. The title itself is set by initTitle in
     * initData.
     */
    override fun showDefaultTitleBar() = false
}
