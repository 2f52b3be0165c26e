/*
 * Renders one offline room element as a Tangram item. The cell's AppOfflineElementVO carries a
 * JSON string, which is parsed into an OfflineMadeElementAppVO that supplies the name, the HTML
 * introduction and the type. The element's status comes from the current room's madeStatusMap and
 * decides the status label, colour, background and whether the setup button shows. Two click
 * handlers then act on the stored status: the setup button lets the room's DM player send a
 * request to open the element, and the row opens the element through GameRoomHelper.
 */
package com.yy.eco.ui.room.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AppUtils
import app.util.SafeObserver
import app.util.TextBinder
import app.network.api.RequestSender
import app.room.dialog2.IcebreakerStatusConsumer
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.room.RoomViewModel

class RoomMechanismView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_material_mechanism) {
    companion object {
        const val TYPE = "RoomMechanismView"
    }

    /**
     * Kept as a field so both click handlers read the value set by the latest bind at the moment
     * they are clicked.
     */
    var status = 0

    override fun postBindView(item: BaseCell<*>?) {
        val data =
            TDataHelper.getData(item, NetworkResponse.AppOfflineElementVO::class.java) ?: return
        val appVo = JSON.parseObject(
            data.obj,
            NetworkResponse.OfflineMadeElementAppVO::class.java
        )
        // Caches the parsed object on the cell data, which is passed to
        // GameRoomHelper.openOfflineElement when the row is clicked.
        data.offlineMadeElementAppVO = appVo
        findViewById<TextView>(R.id.text_name)?.text = appVo.name
        TextBinder.setHtmlText(
            findViewById(R.id.text_desc),
            appVo.introduction
        )
        // Without a context or a room model the bind stops here, after name and description, so
        // the status views and click handlers keep whatever an earlier bind left.
        val roomModel = GameRoomHelper.getRoomModel(context ?: return) ?: return //房间没进入
        // The map is keyed by basicId as a string, so basicId 42 looks up key "42". A missing room
        // value, map or key gives 0, which falls into the final else branch.
        status = roomModel.roomLiveData.value
            ?.madeStatusMap?.get(data.basicId.toString()) ?: 0
        if (status == 1) {
            val textView = findViewById<TextView>(R.id.text_status)
            textView.text = "进行中"
            textView.setTextColor(AppUtils.getColor2(R.color.color_795023))
            textView.visibility = VISIBLE
            findViewById<TextView>(R.id.text_setup).visibility = GONE
            findViewById<LinearLayout>(R.id.root_view).setBackgroundResource(R.drawable.bg_game_dialog_item_sel)
        } else if (status == 2) {
            val textView = findViewById<TextView>(R.id.text_status)
            textView.text = "已结束"
            textView.setTextColor(AppUtils.getColor2(R.color.color_9E7F76))
            textView.visibility = VISIBLE
            findViewById<TextView>(R.id.text_setup).visibility = GONE
            findViewById<LinearLayout>(R.id.root_view).setBackgroundResource(R.drawable.bg_game_dialog_item_nol)
        } else if (status == 3) {
            val textView = findViewById<TextView>(R.id.text_status)
            textView.text = "可进入"
            textView.setTextColor(AppUtils.getColor2(R.color.color_795023))
            textView.visibility = VISIBLE
            findViewById<TextView>(R.id.text_setup).visibility = GONE
            findViewById<LinearLayout>(R.id.root_view).setBackgroundResource(R.drawable.bg_game_dialog_def_item)
        } else {
            // Any status other than 1, 2 or 3 lands here, and the room model must be a
            // RoomViewModel for this cast. Only the user whose id matches the DM player sees the
            // setup button; everyone else gets a waiting label.
            val roomVo = (roomModel as RoomViewModel).getDmPlayer()
            if (roomVo != null && roomVo.userId == UserCenter.getInstance().userId) {
                findViewById<TextView>(R.id.text_status).visibility = GONE
                findViewById<TextView>(R.id.text_setup).visibility = VISIBLE
                findViewById<LinearLayout>(R.id.root_view).setBackgroundResource(R.drawable.bg_game_dialog_def_item)
            } else {
                val textView = findViewById<TextView>(R.id.text_status)
                textView.text = "待启动"
                textView.setTextColor(AppUtils.getColor2(R.color.color_9E7F76))
                textView.visibility = VISIBLE
                findViewById<TextView>(R.id.text_setup).visibility = GONE
                findViewById<LinearLayout>(R.id.root_view).setBackgroundResource(R.drawable.bg_game_dialog_item_nol)
            }
        }
        findViewById<TextView>(R.id.text_setup)?.let {
            ViewUtils.onClick(it) {
                // Reads the field at click time, so once a later bind has set status 1, 2 or 3 the
                // button does nothing.
                if (status == 1 || status == 2 || status == 3) return@onClick

                val roomVo = (roomModel as RoomViewModel).getDmPlayer()
                if (roomVo != null && roomVo.userId == UserCenter.getInstance().userId) {
                    //主持人，开启
                    val req = NetworkRequest.DMOpenIcebreakerMadeElementReq()
                    req.basicElementId = data.basicId
                    // The room id is read at click time from the current live room value.
                    req.roomId = roomModel.roomLiveData.value!!.roomId

                    RequestSender
                        .sendRequest(
                            req,
                            NetworkResponse.DMOpenIcebreakerMadeElementResp::class.java
                        ).subscribe(
                            SafeObserver(IcebreakerStatusConsumer(this))
                        )
                } else {
                    //普通人
                    ViewUtils.showToast("待DM启动")
                }
            }
        }
        findViewById<LinearLayout>(R.id.root_view)?.let {
            ViewUtils.onClick(it) {
                // Opening needs both a status of 1 or 3 and element type 3. For example, status 3
                // with type 2 ignores the click.
                if ((status == 1 || status == 3) && appVo.type == 3) {
                    GameRoomHelper.openOfflineElement(context, roomModel, data)
                }
            }
        }
    }
}
