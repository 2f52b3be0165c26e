/*
 * Top header of a script detail page, bound from the ScriptDetailViewModel held by the cell.
 * cellInited sets up the danmaku widget once per view instance, guarded by isInitDanmaku, and only
 * once scriptDetail exists. postBindView then fills the cover, title, up to four tags, room count,
 * the score/duration/players line, studio, type and online flag, and wires the nearby-rooms and
 * send-danmaku clicks. sendDanmuReq posts typed text to the barrage API and, on success, shows the
 * returned text in the danmaku widget. In VER_MINI builds the room count is hidden and the nearby
 * click does nothing.
 */
package com.yy.eco.ui.script.widget

import app.push.net.onClick
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.util.AppUtils
import app.util.SafeObserver
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.eco.BuildConfig
import app.ui.binding.ScriptTagItemBinding
import ui.script.comment.DanmuInputDialog
import app.danmaku.style.DanmakuHelper
import app.game.ui.GameRoomHelper
import app.room.ui.ScriptRoomFragment
import app.push.net.highlightText
import app.push.net.hostActivity
import app.push.net.loadImage
import app.push.net.loadRoundImage
import com.common.ext.request as requestApi
import app.push.net.showToast
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.script.ScriptDetailViewModel
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.item_script_detail_header.view.*

class ScriptDetailHeaderView : TBaseItemViewKt {
    companion object {
        const val TYPE = "ScriptDetailHeaderView"
    }

    // Becomes true once DanmakuHelper has been given this view's danmaku widget, so later
    // cellInited calls skip the setup.
    var isInitDanmaku = false

    constructor(context: Context) : super(context, R.layout.item_script_detail_header)

    override fun cellInited(data: BaseCell<*>?) {
        super.cellInited(data)
        (TDataHelper.getViewModel(data) as ScriptDetailViewModel?)?.let {
            vm ->
            if(vm.scriptDetail != null && !isInitDanmaku) {
                DanmakuHelper.init(danmaku)
                // The helper's listener is replaced with one whose callbacks do nothing.
                DanmakuHelper.listener = object: DanmakuHelper.DanmakuListener {
                    override fun onPrepared() {}
                    override fun onDanmakuClick2(obj: Any) {}
                }
                isInitDanmaku = true
            }
        }
    }

    // Inflates one tag chip without a parent; the caller adds it to flex_box.
    fun makeTagView(txt: String): View {
        val binding = ScriptTagItemBinding.inflate(LayoutInflater.from(context))
        binding.textTag.text = txt
        return binding.root
    }

    override fun postBindView(data: BaseCell<*>?) {
        (TDataHelper.getViewModel(data) as ScriptDetailViewModel?)?.let {
            vm ->

            vm.scriptDetail?.let {
                detailVo ->

                val DEF_HEAD = R.drawable.ic_script_empty
                // The same cover URL feeds both the background and the rounded thumbnail, with
                // ic_script_empty as the fallback for each.
                loadImage(detailVo.coverUrl, image_bg, DEF_HEAD, false)
                text_title.text = detailVo.title
                loadRoundImage(detailVo.coverUrl, image_script, DEF_HEAD, 6)

                // Old chips are removed first, so a rebind does not stack them on top of tags from
                // a previous bind.
                flex_box.removeAllViews()
                detailVo.tag?.let {
                    if(it.isNotEmpty()) {
                        // tag holds a JSON array of strings, and an empty tag string is skipped.
                        // Only the first four entries become chips, so five tags give four chips.
                        val taglist = JSON.parseArray(detailVo.tag, String::class.java)
                        taglist.subList(0, if (taglist.size <= 4) taglist.size else 4)?.forEach {
                            flex_box.addView(makeTagView(it))
                        }
                    }
                }

                text_room_num.text = StringBuilder().append(vm.sortIndex).append("个房间正在开局").toString()

                // Whole hours are shown without a fraction, otherwise one decimal place
                val time = if (detailVo.costTime % 60 > 0) {
                    String.format("%.1f", detailVo.costTime.toFloat() / 60) + "小时"
                } else {
                    (detailVo.costTime / 60).toString() + "小时"
                }
                // Builds a line such as 8.5分 | 2.5小时 | 6人 and passes the pipe pattern with a gray
                // color to highlightText, so the separators are set apart from the values.
                text_number.text = StringBuilder()
                        .append(String.format("%.1f", detailVo.score)).append("分 | ")
                        .append(time)
                        .append(" | ").append(detailVo.roleNum).append('人').toString().highlightText("\\|",
                        AppUtils.getColor2(R.color.text_gray_color_A9AEB4), null)

                if(detailVo.studioName.isNullOrBlank())
                    text_workspace.visibility = View.GONE
                else {
                    text_workspace.text = detailVo.studioName
                    text_workspace.visibility = View.VISIBLE
                }

                // type is converted to Int both for the type name and for the flag shown on
                // text_online.
                text_type.text = GameRoomHelper.getScriptTypeName(detailVo.type.toInt())
                GameRoomHelper.bindScriptFlag(detailVo.type.toInt(), text_online)

                layout_nearby.onClick {
                    if(!BuildConfig.VER_MINI) {
                        // The id and title are read from vm.scriptDetail when the click happens,
                        // not from the detailVo captured at bind.
                        CommonActivity.startFragment(context, ScriptRoomFragment::class.java, Bundle().apply {
                            putLong("scriptId", vm.scriptDetail!!.scriptId)
                            putString("title", vm.scriptDetail!!.title)
                        })
                    }
                }

                image_send_danmu.onClick {
                    DanmuInputDialog().apply {
                        // The submitted text goes to sendDanmuReq with the script id that is
                        // current at submit time.
                        onSubmit = { text -> sendDanmuReq(vm.scriptDetail!!.scriptId, text) }
                    }.show(hostActivity.supportFragmentManager, "SendCommentDialog")
                }

                // In the mini build, the room count and its more label are hidden on every bind.
                if(BuildConfig.VER_MINI) {
                    text_room_num.visibility = View.GONE

                    text_room_more.visibility = View.GONE
                }

            }
        }
    }

    // Sends the barrage request and handles the reply inside SafeObserver. An errorCode of 0 means
    // success: the locally shown danmaku uses the current user's nickname and the textContent from
    // the server reply, not the typed text. Any other code shows errorMessage as a toast.
    fun sendDanmuReq(scriptId: Long, text: String) {
        requestApi("barrage", "insertBarrage", NetworkRequest.InsertBarrageReq().apply {
            barrageInfo = NetworkRequest.BarrageInfo().apply {
                this.scriptId = scriptId
            }
            // textContent is set after the nested apply, once barrageInfo has been created.
            barrageInfo.textContent = text
        }, NetworkResponse.InsertBarrageResp::class.java).subscribe(SafeObserver(Consumer<NetworkResponse2<*>> { response ->
            if(response.errorCode == 0) {
                DanmakuHelper.sendDanmaku(NetworkResponse.BarragetVo().apply {
                    userNickName = UserCenter.getInstance().nickName
                    textContent = (response.response as NetworkResponse.InsertBarrageResp).textContent
                }, 200, 1)
            } else {
                showToast(response.errorMessage)
            }
        }))
    }
}
