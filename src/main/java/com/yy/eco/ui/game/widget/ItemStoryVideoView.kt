/*
 * Binds a Tangram cell holding a VideoElementDetail: it shows the element's name and a rounded
 * cover, and tapping the cover opens VideoPlayActivity with the whole element serialized to JSON.
 * The findViewById calls inside context.apply resolve on the item view itself, because Context has
 * no such method.
 */
package com.yy.eco.ui.game.widget

import app.push.net.onClick
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.jubens.R
import app.push.net.ViewUtils
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.video.VideoPlayActivity

class ItemStoryVideoView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_story_video) {
    companion object {
        const val TYPE = "ItemStoryVideoView"
    }

    override fun postBindView(itemData: BaseCell<*>?) {
        // If the cell's data can't be read as a VideoElementDetail, the bind stops here and the
        // views keep whatever they showed before.
        val data = TDataHelper.getData(
            itemData,
            NetworkResponse.VideoElementDetail::class.java
        ) ?: return
        context.apply {
            findViewById<TextView>(com.yy.eco.R.id.text_name).text = data.name
            ViewUtils.loadRoundImage(
                AliyunHelper.getInstance()
                    .getUrlFromKey(data.videoCover),
                findViewById(com.yy.eco.R.id.image),
                0,
                radiusDp = 4
            )
            findViewById<ImageView>(com.yy.eco.R.id.image).onClick {
                val intent = Intent(context, VideoPlayActivity::class.java)
                // The element is passed as a fastjson string under the "data" extra rather than as
                // a Parcelable.
                val js = JSON.toJSONString(data)
                intent.putExtra("data", js)
                context?.startActivity(intent)
            }

        }
    }
}
