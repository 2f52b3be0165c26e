/*
 * Shows a video material element as a list item. initContent parses the element's JSON obj into an
 * OfflineVideoElementAppVO, sets the title and loads the cover into the icon. A tap starts
 * VideoPlayActivity with the video URL and then marks the item read.
 */
package com.yy.eco.ui.game.widget

import app.push.net.onClick
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.push.net.loadImage
import app.ui.binding.IconTextBinding2
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.video.VideoPlayActivity

class MaterialVideoView(context: Context) : MaterialSendBaseView(context) {

    companion object {
        const val TYPE = "MaterialVideoView"
    }

    override fun getContentLayoutId(): Int {
        return R.layout.item_material_video
    }

    override fun initContent(view: View, data: NetworkResponse.AppOfflineElementVO, index: Int) {
        val binding = DataBindingUtil.bind<IconTextBinding2>(view) ?: return
        val video = JSON.parseObject(data.obj, NetworkResponse.OfflineVideoElementAppVO::class.java)
        setTitle(video.name)

        loadImage(video.videoCover, binding.imageIcon)

        this.binding?.root?.onClick {

            // landscape value 2 becomes true for the boolean argument. The copy-protection value
            // is passed through as is and may be null here.
            VideoPlayActivity.launch(
                context,
                video.videoUrl,
                "",
                video.landscape == 2,
                gameViewModel?.roomVOData?.value?.userCopyProtection
            )
            setAlreadyRead()
        }
    }
}
