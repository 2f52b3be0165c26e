/*
 * Binds an AdvertActivity as a banner card with a round-cornered image and a title, and on tap
 * hands its linkUrl to the deep-link handler.
 */
package com.yy.eco.ui.home.widget

import app.push.net.onClick
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import app.game.ui.GameRoomHelper
import app.push.net.loadRoundImage
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.tmall.wireless.tangram.structure.BaseCell

class HotScriptItemView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_hot_script) {

    override fun postBindView(item: BaseCell<*>?) {
        val data = TDataHelper.getData(item, NetworkResponse.AdvertActivity::class.java) ?: return
        val imageView: ImageView = this.findViewById(R.id.image)
        loadRoundImage(data.bannerUrl, imageView, 0, 10)
        val textName = this.findViewById<TextView>(R.id.text_name)
        textName.text = "${data.title}"

        binding?.root?.onClick {
            // A null or blank linkUrl makes the tap do nothing; otherwise the string is parsed to
            // a Uri and passed with the context to GameRoomHelper.
            if (!data.linkUrl.isNullOrBlank()) {
                context?.run {
                    val uri = Uri.parse(data.linkUrl)
                    GameRoomHelper.handleDeepLink(context, uri)
                }
            }
        }

    }

    companion object {
        const val TYPE = "HotScriptItemView"
    }
}
