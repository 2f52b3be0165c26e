/*
 * Binds a story picture entry: it shows the entry name, the first picture from a JSON list with
 * its caption, and two "more" markers when the list holds more than one picture. Tapping the
 * picture opens ImageDialog with the whole entry.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.base.BaseActivity
import app.game.dialog.ImageDialog
import app.push.net.ViewUtils
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * 剧本杀故事简介图片item
 */
class ItemStoryImageView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_story_image) {

    companion object {
        const val TYPE = "ItemStoryImageView"
    }

    override fun postBindView(data: BaseCell<*>?) {
        val detailVO = TDataHelper.getData(data, NetworkResponse.PictureDetailVO::class.java)

        detailVO?.let {
            findViewById<TextView>(R.id.text_name).text = detailVO.name
            // Both markers are reset to GONE on every bind, so a reused view does not keep markers
            // from an earlier entry.
            val findViewById1 = findViewById<View>(R.id.image_more_1)
            findViewById1.visibility = View.GONE
            val findViewById2 = findViewById<View>(R.id.image_more_2)
            findViewById2.visibility = View.GONE
            // pictureUrl holds a JSON array of ImagePic objects; a null or empty result leaves the
            // image and caption untouched.
            val imgList = JSON.parseArray(detailVO.pictureUrl, NetworkResponse.ImagePic::class.java)
            if (imgList != null && imgList.isNotEmpty()) {
                ViewUtils.loadRoundImage(imgList[0].imgUrl, findViewById<ImageView>(R.id.image), 0, 4)
                findViewById<TextView>(R.id.text_desc).text = imgList[0].indexName
                // Example: 3 pictures show both markers; 1 picture keeps them hidden.
                if (imgList.size > 1) {
                    findViewById1.visibility = View.VISIBLE
                    findViewById2.visibility = View.VISIBLE
                }
            }
            // The tap handler is set even when no picture was parsed.
            ViewUtils.onClick(findViewById<ImageView>(R.id.image)) {
                val dialog = ImageDialog(0, detailVO)
                dialog.show((context as BaseActivity).supportFragmentManager, "GameImageDialog")
            }
        }
    }
}
