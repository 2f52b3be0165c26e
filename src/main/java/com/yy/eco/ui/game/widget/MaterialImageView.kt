/*
 * Builds the picture card for an offline element by parsing its obj JSON into a picture VO,
 * titling the card with its name and previewing the first picture. Tapping the card opens
 * GameMaterialImageActivity with every picture, the room id and the background URL. It then marks
 * the element read through setAlreadyRead from MaterialSendBaseView.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import app.imagebrowse.ImageInfo
import androidx.databinding.ViewDataBinding
import com.push.net.loadImage
import com.push.net.setClickListener
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameMaterialImageActivity
import java.util.ArrayList

/**
 * 图片
 */
class MaterialImageView(context: Context) : MaterialSendBaseView(context) {

    companion object {
        const val TYPE = "MaterialImageView"
    }

    override fun getContentLayoutId() = com.jubens.R.layout.item_material_image

    override fun initContent(view: View, data: NetworkResponse.AppOfflineElementVO, position: Int) {
        // Without a data binding for the content view, nothing is filled in and no click handler
        // is set.
        DataBindingUtil.bind<ViewDataBinding>(view) ?: return
        val imageVO = JSON.parseObject(data.obj, NetworkResponse.OfflinePictureElementAppVO::class.java)
        val name = imageVO.name
        setTitle(name)

        // Both "more" markers are hidden first so a reused view does not keep them from an earlier
        // element. They are shown again only when the list holds two or more pictures.
        findViewById<View>(R.id.image_more_1).visibility = View.GONE
        findViewById<View>(R.id.image_more_2).visibility = View.GONE

        // A null list and an empty list both hide the preview. Clicking the card then opens the
        // browser with no images.
        if(imageVO.pictureList?.isNotEmpty() == true) {
            findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
            loadImage(imageVO.pictureList[0], findViewById<ImageView>(R.id.image))
            if(imageVO.pictureList.size > 1) {
                findViewById<View>(R.id.image_more_1).visibility = View.VISIBLE
                findViewById<View>(R.id.image_more_2).visibility = View.VISIBLE
            }
        } else {
            findViewById<ImageView>(R.id.image).visibility = View.GONE
        }

        binding?.root?.setClickListener {
            // The click does nothing unless a game view model is present. From there on,
            // roomVOData must hold a value or the forced unwraps throw.
            val gameViewModel = gameViewModel
            if (gameViewModel != null) {
                val loading: Boolean = viewModel?.loading ?: false
                val context = context
                val roomVOData = gameViewModel.roomVOData
                val roomId = roomVOData.value!!.roomId
                val curBackgroundUrl = roomVOData.value!!.currentBackground
                val list = imageVO.pictureList.orEmpty()

                // 查看全部图片
                val image = findViewById<ImageView>(R.id.image)
                val userCopyProtection = roomVOData.value!!.userCopyProtection
                // Every ImageInfo gets its own Rect, but each one is filled with the on-screen
                // bounds of the single preview view. Each caption carries the room's
                // userCopyProtection value.
                val infos = list.map { ImageInfo().apply {
                    url = it
                    caption = userCopyProtection
                    thumbRect = Rect()
                    image?.getGlobalVisibleRect(thumbRect)
                } }

                val intent = Intent(context, GameMaterialImageActivity::class.java).apply {
                    putExtra("roomId", roomId)
                    // dmFlag passes the MaterialTypeViewModel's loading flag, and it falls back to
                    // false when there is no view model.
                    putExtra("dmFlag", loading)
                    if (!curBackgroundUrl.isNullOrBlank()) {
                        putExtra("curBackgroundUrl", curBackgroundUrl)
                    }
                    putParcelableArrayListExtra("images", ArrayList(infos))
                    putExtra("currentIndex", 0)
                }
                context.startActivity(intent)

                setAlreadyRead()
            }
        }
    }
}
