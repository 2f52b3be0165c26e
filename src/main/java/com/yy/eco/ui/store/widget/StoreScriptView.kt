/*
 * Binds one script card in the store detail list from the cell's ScriptAppletVo. It sets a rounded
 * cover with a fallback image, the title, the summary and a flag derived from the script type, and
 * a tap opens the script detail page by id. Nothing is bound when the cell carries no data.
 */
package com.yy.eco.ui.store.widget

import android.content.Context
import android.widget.TextView
import app.push.net.ViewUtils
import app.game.ui.GameRoomHelper
import app.script.detail.ScriptDetailFragment
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.tmall.wireless.tangram.structure.BaseCell

/**
 * 门店详情剧本item
 */
class StoreScriptView(context: Context): TBaseItemViewKt(context, R.layout.item_store_script) {

    companion object {

        const val TYPE: String = "StoreScriptView"
    }

    override fun postBindView(item: BaseCell<*>) {
        val data = TDataHelper.getData(item, NetworkResponse.ScriptAppletVo::class.java)
        if (data != null) {
            // 封面
            ViewUtils.loadRoundImage(
                data.coverUrl,
                findViewById(R.id.image)
                , R.drawable.ic_script_empty, 6
            )

            // 剧本名称
            findViewById<TextView>(R.id.text_script_name).apply {
                text = data.title
            }

            // 剧本描述
            findViewById<TextView>(R.id.text_desc).apply {
                // A null or blank summary shows as empty text.
                text = if (data.summary?.isNotBlank() == true) data.summary else ""
            }

            // 联机/单机
            GameRoomHelper.bindScriptFlag(data.type.toInt(), findViewById(R.id.text_online))

            // 点击跳转剧本详情页
            getBinding()?.root?.let {
                ViewUtils.onClick(it, {
                    ScriptDetailFragment.start(context, data.id)
                })
            }
        }
    }

}
