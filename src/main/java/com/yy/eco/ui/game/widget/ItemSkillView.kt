/*
 * Binds a skill cell: it loads the skill picture and name and, on tap, opens SkillDetailDialog
 * with the skill's details.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.ui.base.BaseActivity
import app.game.dialog.SkillDetailDialog
import app.push.net.ViewUtils
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse

class ItemSkillView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_skill_view) {

    companion object {
        const val TYPE = "ItemSkillView"
    }

    override fun postBindView(data: BaseCell<*>?) {
        val model = TDataHelper.getData(data, NetworkResponse.SkillVO::class.java)

        // Null data leaves the views and click handler as they were.
        model?.let {
            ViewUtils.loadImage(model.picUrl, findViewById<ImageView>(R.id.image), 0, false)
            findViewById<TextView>(R.id.text_name).text = model.name
            binding?.root?.let {
                ViewUtils.onClick(it) {
                    // The dialog takes an AcquireElementDetailVO, so the skill's name, picture,
                    // introduction and effect text are copied into a new one on each tap.
                    val dialogModel = NetworkResponse.AcquireElementDetailVO()
                    dialogModel.obj = NetworkResponse.AcquireElementTypeVO()
                    dialogModel.obj.name = model.name
                    dialogModel.obj.picUrl = model.picUrl
                    dialogModel.obj.introduce = model.introduce
                    dialogModel.obj.effectDescription = model.effectDescription
                    val dialog = SkillDetailDialog(dialogModel)
                    // The view's context must be a BaseActivity, or this cast throws.
                    dialog.show((it.context as BaseActivity).supportFragmentManager, "GameToolsDialog")
                }
            }

        }
    }
}
