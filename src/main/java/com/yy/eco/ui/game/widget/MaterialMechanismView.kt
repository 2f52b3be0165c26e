/*
 * Binds one made-element row, such as a mechanism, event or script, from an offline element. It
 * parses the element's obj JSON for the name and HTML introduction. It then looks up the element's
 * status in the room's madeStatusMap and shows the matching status label and background, or a
 * setup button for the DM. Tapping setup asks the server to open the element. Tapping the row
 * opens a type-3 element that is running or enterable.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import app.util.AppUtils
import app.util.SafeObserver
import app.util.TextBinder
import app.network.api.RequestSender
import app.game.ui.GameRoomHelper
import app.game.dialog.OpenMadeElementConsumer
import com.push.net.setClickListener
import com.push.net.showToast
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.game.MaterialTypeViewModel

/**
 * 开启机制/事件/剧本
 *
 */
class MaterialMechanismView(context: Context) : TBaseItemViewKt(context, com.jubens.R.layout.item_material_mechanism) {

    companion object {
        const val TYPE = "MaterialMechanismView"
    }

    override fun postBindView(data: BaseCell<*>?) {
        val item = TDataHelper.getData(data, NetworkResponse.AppOfflineElementVO::class.java)
        if (item != null) {

            // The parsed VO is stored back on the item, so the response consumer and
            // openOfflineElement, which both receive the item, can read it.
            val madeVo = JSON.parseObject(item.obj, NetworkResponse.OfflineMadeElementAppVO::class.java)
            item.offlineMadeElementAppVO = madeVo
            findViewById<TextView>(R.id.text_name)?.text = madeVo.name
            TextBinder.setHtmlText(findViewById<TextView>(R.id.text_desc), madeVo.introduction)

            // With no game view model, only the name and description are refreshed. The status
            // views keep whatever they showed for their last element.
            val gameViewModel = GameRoomHelper.getGameViewModel(context)
            gameViewModel?.let { gameViewModel ->
                val materialTypeViewModel = TDataHelper.getViewModel(data) as MaterialTypeViewModel
                // The map key joins the ids with an underscore: basicId 12 and rankingId 3 look up
                // "12_3". A missing room, map or key gives null and falls through to else.
                val statusList = gameViewModel.roomVOData.value?.madeStatusMap?.get(item.basicId.toString()+ "_" + item.rankingId)
                // 1 shows "in progress", 2 shows "ended" and 3 shows "enterable". Each hides the
                // setup button.
                when (statusList) {
                    1 -> {
                        findViewById<TextView>(R.id.text_status).text = "进行中"
                        findViewById<TextView>(R.id.text_status).setTextColor(AppUtils.getColor2(com.jubens.R.color.color_795023))
                        findViewById<TextView>(R.id.text_status).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.text_setup).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.root_view).setBackgroundResource(com.jubens.R.drawable.bg_game_dialog_item_sel)
                    }
                    2 -> {
                        findViewById<TextView>(R.id.text_status).text = "已结束"
                        findViewById<TextView>(R.id.text_status).setTextColor(AppUtils.getColor2(com.jubens.R.color.color_9E7F76))
                        findViewById<TextView>(R.id.text_status).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.text_setup).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.root_view).setBackgroundResource(com.jubens.R.drawable.bg_game_dialog_item_nol)
                    }
                    3 -> {
                        findViewById<TextView>(R.id.text_status).text = "可进入"
                        findViewById<TextView>(R.id.text_status).setTextColor(AppUtils.getColor2(com.jubens.R.color.color_795023))
                        findViewById<TextView>(R.id.text_status).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.text_setup).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.root_view).setBackgroundResource(com.jubens.R.drawable.bg_game_dialog_def_item)
                    }
                    else -> {
                        // Only when loading is set and the current user is the room's DM does the
                        // setup button replace the status label. Everyone else sees "waiting to
                        // start".
                        if (materialTypeViewModel.loading && gameViewModel.getDmPlayer()?.userId == UserCenter.getInstance().userId) {
                            findViewById<TextView>(R.id.text_status).visibility = View.GONE
                            findViewById<TextView>(R.id.text_setup).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.root_view).setBackgroundResource(com.jubens.R.drawable.bg_game_dialog_def_item)
                        } else {
                            findViewById<TextView>(R.id.text_status).text = "待启动"
                            findViewById<TextView>(R.id.text_status).setTextColor(AppUtils.getColor2(com.jubens.R.color.color_9E7F76))
                            findViewById<TextView>(R.id.text_status).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.text_setup).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.root_view).setBackgroundResource(com.jubens.R.drawable.bg_game_dialog_item_nol)
                        }
                    }
                }

                // The row itself is handed to the response consumer, which updates its status views
                findViewById<TextView>(R.id.text_setup)?.setClickListener(object : (View) -> Unit {
                    override fun invoke(view: View) {
                        // The status is the one captured at bind time. A tap on an element already
                        // in state 1, 2 or 3 does nothing.
                        if (statusList == 1 || statusList == 2 || statusList == 3) {
                        } else {
                            val dmPlayer = gameViewModel.getDmPlayer()
                            // The DM check is repeated at tap time. A non-DM gets a toast saying
                            // the DM has to start it.
                            if (dmPlayer != null && dmPlayer.userId == UserCenter.getInstance().userId) {
                                // 创建发放请求
                                val request =
                                    NetworkRequest.DMOpenMadeElementReq().apply {
                                        basicElementId = item.basicId
                                        roomId = gameViewModel.roomVOData.value!!.roomId
                                        rankingId = item.rankingId
                                    }
                                // The row view and the item go to OpenMadeElementConsumer, wrapped
                                // in SafeObserver.
                                RequestSender.sendRequest(request, NetworkResponse.DMOpenMadeElementResp::class.java).subscribe(SafeObserver(OpenMadeElementConsumer<Any>(this@MaterialMechanismView, item)))
                            } else {
                                showToast("待DM启动")
                            }
                        }
                    }
                })

                findViewById<LinearLayout>(R.id.root_view)?.setClickListener {
                    // Only a type-3 element whose bound status is 1 or 3 opens on a row tap. Any
                    // other tap is ignored.
                    if (statusList == 1 || statusList == 3) {
                        if (madeVo.type == 3) {
                            context?.let {
                                GameRoomHelper.openOfflineElement(it, gameViewModel, item)
                            }
                        }
                    }
                }
            }
        }
    }
}
