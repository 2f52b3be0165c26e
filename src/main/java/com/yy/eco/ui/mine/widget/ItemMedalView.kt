/*
 * Medal cell. It reads a DmScriptMedalPageVo, loads medalCover with no placeholder image, and puts
 * openScriptNum straight into the times text. If getData returns null, the method stops early and
 * the earlier content stays.
 */
package com.yy.eco.ui.mine.widget

import android.content.Context
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse
import com.tmall.wireless.tangram.structure.BaseCell
import kotlinx.android.synthetic.main.item_dm_medal.view.*

class ItemMedalView(context: Context) : TBaseItemViewKt(context, R.layout.item_dm_medal){

    companion object {
        val TYPE = "ItemMedalView"
    }
    override fun postBindView(item: BaseCell<*>?) {
        val data =
            TDataHelper.getData(item, NetworkResponse.DmScriptMedalPageVo::class.java) ?: return
        ViewUtils.loadImage(data.medalCover, image, 0, false)
        text_times.text = data.openScriptNum
    }
}
