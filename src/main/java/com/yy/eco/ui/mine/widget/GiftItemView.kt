/*
 * Grid cell for one gift record. It reads a UserGiftRecordPageVo, loads the goods image with no
 * placeholder, and shows the name and the count, so num 3 reads "X3". If getData returns null, the
 * method returns early and the earlier content stays.
 */
package com.yy.eco.ui.mine.widget

import android.content.Context
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse
import com.tmall.wireless.tangram.structure.BaseCell
import kotlinx.android.synthetic.main.item_gift_view.view.*

class GiftItemView(context: Context) : TBaseItemViewKt(context, R.layout.item_gift_view) {

    companion object {
        val TYPE = "GiftItemView"
    }
    override fun postBindView(item: BaseCell<*>?) {
        val data =
            TDataHelper.getData(item, NetworkResponse.UserGiftRecordPageVo::class.java) ?: return
        ViewUtils.loadImage(data.baseGoodsAvatarUrl, image, 0, false)
        text_title.text = data.baseGoodsName

        text_num.text = "X${data.num}"
    }

}
