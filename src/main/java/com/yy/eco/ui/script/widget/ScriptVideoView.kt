/*
 * Shows one studio video as a rounded cover image and opens the player when tapped. On bind, the
 * cell's StudioDynamicVideoListVo supplies both values: the stored image key, which AliyunHelper
 * turns into a URL, and the video URL.
 */
package com.yy.eco.ui.script.widget

import android.content.Context
import android.widget.ImageView
import app.push.net.ViewUtils
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import app.ui.binding.RootViewBinding
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.video.VideoPlayActivity

class ScriptVideoView(context: Context) : TBaseItemViewKt(context, R.layout.item_script_video) {
    companion object {
        const val TYPE = "ScriptVideoView"
    }

    override fun postBindView(itemData: BaseCell<*>?) {
        val data = TDataHelper.getData(itemData, NetworkResponse.StudioDynamicVideoListVo::class.java)

        findViewById<ImageView>(com.yy.eco.R.id.image).run {
            ViewUtils.loadRoundImage(AliyunHelper.getInstance().getUrlFromKey(data.videoImage), this, 0, 10)
        }

        // The click listener captures this bind's data, so a rebind replaces it; landscape equal
        // to 2 is passed to VideoPlayActivity as true, and any other value as false.
        binding?.root?.run {
            ViewUtils.onClick(this) {
                VideoPlayActivity.launch(this@ScriptVideoView.context, data.videoUrl, "", data.landscape == 2)
            }
        }
    }
}
