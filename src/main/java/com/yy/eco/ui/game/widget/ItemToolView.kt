/*
 * Binds a PropAppInfoVO cell into a card showing the prop's picture and name. Tapping the row
 * copies the name, picture URL, introduction and effect description into an AcquireElementTypeVO
 * inside an AcquireElementDetailVO, then shows GameToolDialog with it.
 */
package com.yy.eco.ui.game.widget

import app.push.net.onClick
import android.content.Context
import android.widget.TextView
import com.jubens.R
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse
import app.game.dialog.GameToolDialog

class ItemToolView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_skill_view) {
    companion object {
        const val TYPE = "ItemToolView"
    }

    override fun postBindView(itemData: BaseCell<*>?) {
        val data = TDataHelper.getData(
            itemData,
            NetworkResponse.PropAppInfoVO::class.java
        ) ?: return
        context.apply {
            // propPicUrl is handed straight to the loader; the video and record cards resolve
            // their keys through AliyunHelper first.
            ViewUtils.loadImage(
                data.propPicUrl, findViewById(com.yy.eco.R.id.image),
                placeholder = 0, circle = false
            )
            findViewById<TextView>(com.yy.eco.R.id.text_name).text = data.name
            binding?.root?.onClick {
                val info = NetworkResponse.AcquireElementDetailVO()
                val type = NetworkResponse.AcquireElementTypeVO()
                info.obj = type
                type.name = data.name
                type.propPicUrl = data.propPicUrl
                type.introduce = data.introduce
                type.effectDescription = data.effectDescription
                type.introduce = data.introduce

                val dialog = GameToolDialog(info)

                // The fragment manager comes from the clicked view's context, which must be a
                // BaseActivity or the cast throws.
                dialog.show((it.context as BaseActivity).supportFragmentManager, "GameToolsDialog")
            }
        }
    }
}
