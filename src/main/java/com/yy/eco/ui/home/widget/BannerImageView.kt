/*
 * Tangram cell that shows one banner image and, on tap, opens the destination chosen by the
 * banner's numeric type.
 */
package com.yy.eco.ui.home.widget

import android.content.Context
import android.widget.ImageView
import app.script.detail.ScriptDetailFragment
import app.script.detail.SequenceDetailFragment
import app.push.net.ViewUtils
import com.tmall.wireless.tangram.structure.BaseCell as ItemData
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.comm.ui.WebViewActivity
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

class BannerImageView(context: Context) : TBaseItemViewKt(context, R.layout.layout_banner_image) {
    companion object{
        const val TYPE = "BannerImageView"
    }

    /**
     * Cell data is converted to ScriptBannerListVo; if the conversion yields null, nothing is
     * bound and no click handler is set.
     */
    override fun postBindView(data: ItemData<*>) {
        val itemData = TDataHelper.getData<NetworkResponse.ScriptBannerListVo>(
            data,
            NetworkResponse.ScriptBannerListVo::class.java
        )

        if (itemData != null) {
            ViewUtils.loadImage(itemData.imgUrl, findViewById<ImageView>(R.id.image), 0, false)
            // The click handler is attached only when a binding root exists.
            binding?.root?.let { root ->
                ViewUtils.onClick(root) {
                    // Types 0 and 1 both pass the banner id to a detail screen, type 10 reads only
                    // hrefUrl, and any other type makes the tap do nothing.
                    when (itemData.type) {
                        0 -> {
                            SequenceDetailFragment.launch(context, itemData.id)
                        }
                        1 -> {
                            ScriptDetailFragment.start(context, itemData.id)
                        }
                        10 -> {
                            WebViewActivity.startWithUrl(context, itemData.hrefUrl)
                        }
                        else -> {
                        }
                    }

                }
            }
        }
    }
}
