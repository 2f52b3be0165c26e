/*
 * Shows one test-invitation notification, passed in as JSON under the "data" argument, and lets
 * the user accept it or open the invited script. initData parses the notification, fills the
 * static description, then fetches the invitation detail and builds the rest of the screen from
 * that response. The answer request and the acknowledgement request both go through
 * setNotifyStatus, which broadcasts the new state on success. The last known state is kept in
 * operation and handed to callback when the fragment is destroyed.
 */
package com.yy.eco.ui.message

import app.push.net.onClick
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.push.net.getStringArg
import app.push.net.loadImage
import app.push.net.loadRoundImage
import app.push.net.showToast
import app.ui.base.BaseFragment2
import app.util.AppUtils
import app.util.ClickSpan
import app.util.SafeObserver
import app.script.detail.ScriptDetailFragment
import app.network.api.RequestSender
import app.text.StringHelper
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.eco.model.event.UpdateNotifyStateEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.message.NotifyListFragment2.NType
import com.gyf.immersionbar.ImmersionBar

class TestInviteDetailFragment :
    BaseFragment2(R.layout.fragment_test_invite),
    CommonActivity.StatusBarHandler {

    /**
     * Parsed in initData; every later method reads it, so nothing touching it may run before
     * initData.
     */
    lateinit var notify: NetworkResponse.UserSystemNotificationVo
    /**
     * State reported to callback on destroy; it stays default unless an acknowledgement succeeds
     * or the notification already carried a non-default ack.
     */
    var operation = NType.default.value

    var callback: ((Int) -> Unit)? = null

    /**
     * Replaces any earlier callback; only the last one registered is invoked from onDestroy.
     */
    fun addCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    override fun initData() {
        initTitle("通知详情", true)
        mHeaderToolbar?.setNavigationIcon(R.drawable.ic_back_white)

        notify = JSON.parseObject(
            getStringArg("data"),
            NetworkResponse.UserSystemNotificationVo::class.java
        )

        val des: TextView = requireView().findViewById(R.id.text_desc)
        var descString = "参与您将获得内测资格，可在“我的-测试空间-内测”中看到相关剧本，邀请朋友一起内测。"
        val sp = SpannableString(descString)
        val highlightColor = AppUtils.getColor2(R.color.color_3F2713)

        val highlightContent = "“我的-测试空间-内测”"
        // Each literal match of the quoted menu path gets a ClickSpan with a null action, so it is
        // only recoloured.
        if (!TextUtils.isEmpty(highlightContent)) {
            val pattern = StringHelper.matchLiteral(highlightContent, sp)
            while (pattern.find()) {
                val content = pattern.group()
                val start = pattern.start()
                val clickSpan = ClickSpan(content, highlightColor, null)
                StringHelper.setSpanAtOffset(content, start, sp, clickSpan, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        des.text = sp

        val request = NetworkRequest.GetTestInvitationDetailReq().apply {
            pushId = notify.pushId
        }

        RequestSender.sendRequest(request, NetworkResponse.GetTestInvitationDetailResp::class.java)
            .subscribe(SafeObserver { resp ->
                if (resp.errorCode == 0) {
                    // An invitation counts as joined if either the local ack is agree or the
                    // server reports joinYn 1; the same test decides the click behaviour below.
                    if (notify.ack == NotifyListFragment2.NType.agree.value || resp.joinYn == 1) {
                        requireView().findViewById<Button>(R.id.btn_join).text = "去内测"
                    } else {
                        // Expired invitations hide the button entirely instead of offering to
                        // join.
                        if (notify.ack == NotifyListFragment2.NType.outDate.value) {
                            requireView().findViewById<Button>(R.id.btn_join).visibility = View.GONE
                        } else {
                            requireView().findViewById<Button>(R.id.btn_join).text = "参与"
                        }
                    }

                    requireView().findViewById<TextView>(R.id.text_title).text = resp.title
                    requireView().findViewById<TextView>(R.id.text_intro).text = resp.introduce
                    loadRoundImage(resp.scriptCoverUrl, requireView().findViewById<ImageView>(R.id.image), R.drawable.ic_script_empty, 13)
                    loadImage(resp.scriptCoverUrl, requireView().findViewById<ImageView>(R.id.image_bg), R.drawable.ic_script_empty)

                    requireView().findViewById<TextView>(R.id.text_name).text = resp.scriptTitle
                    val studioText: TextView = requireView().findViewById(R.id.text_studio)
                    // Reuses descString for the studio line; the earlier description span is
                    // already built from its old value.
                    descString = "${resp.studioName}邀请您参与《${resp.scriptTitle}》的内测"
                    val studioSp = SpannableString(descString)

                    val name = resp.studioName
                    val highlightColor2 = AppUtils.getColor2(R.color.color_1D37BD)
                    // Every occurrence of the studio name is coloured, so a script title
                    // containing the name is coloured too.
                    if (!TextUtils.isEmpty(name)) {
                        val pattern = StringHelper.matchLiteral(name, studioSp)
                        while (pattern.find()) {
                            val content = pattern.group()
                            val start = pattern.start()
                            val clickSpan = ClickSpan(content, highlightColor2, null)
                            StringHelper.setSpanAtOffset(content, start, studioSp, clickSpan, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    studioText.text = studioSp
                    // Collapse the intro to three lines once its line count is known
                    requireView().findViewById<TextView>(R.id.text_intro).viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            if (requireView().findViewById<TextView>(R.id.text_intro).lineCount > 3) {
                                requireView().findViewById<TextView>(R.id.text_intro).maxLines = 3
                                requireView().findViewById<ImageView>(R.id.btn_expand).visibility = View.VISIBLE
                            }
                            requireView().findViewById<TextView>(R.id.text_intro).viewTreeObserver.removeOnPreDrawListener(this)
                            return false
                        }
                    })
                    // Toggles between 3 lines and 9999 lines; for example a 5-line intro starts at
                    // 3, one tap shows all 5 with the up arrow, a second tap (9999 > 3) collapses
                    // it again.
                    requireView().findViewById<ImageView>(R.id.btn_expand).onClick {
                        if (requireView().findViewById<TextView>(R.id.text_intro).maxLines > 3) {
                            requireView().findViewById<TextView>(R.id.text_intro).maxLines = 3
                            requireView().findViewById<ImageView>(R.id.btn_expand).setImageResource(R.drawable.ic_arrow_down_3)
                        } else {
                            requireView().findViewById<TextView>(R.id.text_intro).maxLines = 9999
                            requireView().findViewById<ImageView>(R.id.btn_expand).setImageResource(R.drawable.ic_arrow_up_3)
                        }
                    }

                    requireView().findViewById<Button>(R.id.btn_join).onClick {
                        // Not yet joined: send an acceptance (answerStatus 1) for this push and
                        // activity; already joined: open the script detail screen instead.
                        if (!(notify.ack == NotifyListFragment2.NType.agree.value || resp.joinYn == 1)) {
                            val request = NetworkRequest.TestInviteAnswerReq().apply {
                                pushId = resp.pushId
                                activityId = resp.activityId
                                answerStatus = 1
                            }

                            RequestSender.sendRequest(request, NetworkResponse.TestInviteAnswerResp::class.java)
                                .subscribe(SafeObserver { resp ->
                                    when (resp.errorCode) {
                                        0 -> {
                                            // The local ack is set to agree at once, so a second
                                            // tap opens the script even if the acknowledgement
                                            // below fails.
                                            notify.ack = NType.agree.value
                                            requireView().findViewById<Button>(R.id.btn_join).text = "去内测"
                                            setNotifyStatus(NType.agree.value)
                                        }

                                        // The invitation has expired
                                        1342570507 -> {
                                            // The button is hidden and the toast shown regardless
                                            // of whether the outDate acknowledgement succeeds.
                                            this.setNotifyStatus(NType.outDate.value)
                                            requireView().findViewById<Button>(R.id.btn_join).visibility = View.GONE
                                            resp.errorMessage.showToast()
                                        }
                                        else -> {
                                            resp.errorMessage.showToast()
                                        }
                                    }
                                })
                        } else {
                            this.context?.let { ctx ->
                                ScriptDetailFragment.start(ctx, resp.scriptId, resp.scriptDataType, resp.examineVersionType)
                            }
                        }
                    }

                    // Only an untouched notification is marked read; any other ack is copied into
                    // operation so the callback reports it unchanged.
                    if (notify.ack == NotifyListFragment2.NType.default.value) {
                        setNotifyStatus(NType.readed.value)
                    } else {
                        operation = notify.ack
                    }
                } else {
                    // Any non-zero detail response leaves the screen with only the static
                    // description and no button handlers.
                    resp.errorMessage.showToast()
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.navigationBarColor(R.color.color_FCF8F5)
        bar.fitsSystemWindows(false)
        bar.navigationBarDarkIcon(false, 0.2f)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the final state after the view is gone, so callers must not expect this
        // fragment's views to exist.
        callback?.invoke(operation)
    }

    override fun setStatusAndNavBar(activity: CommonActivity) {
    }

    override fun showDefaultTitleBar() = false

    /**
     * Acknowledges the state for this notification's msgId; on success it updates operation and
     * posts UpdateNotifyStateEvent, on failure nothing changes.
     */
    fun setNotifyStatus(state: Int) {
        val request = NetworkRequest.SystemNotificationAckReq().apply {
            ack = state
            msgIds = listOf(notify.msgId)
        }

        RequestSender.sendRequest(request, NetworkResponse.SystemNotificationAckResp::class.java)
            .subscribe(SafeObserver { resp ->
                if (resp.errorCode == 0) {
                    operation = state
                    LiveEventBus.get(UpdateNotifyStateEvent::class.java)
                        .post(UpdateNotifyStateEvent(notify.msgId, state))
                }
            })
    }
}
