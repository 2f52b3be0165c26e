/*
 * Binds a PlayerTask cell: it shows the task name, the description and a coloured status line, and
 * tapping the row opens TaskDetailDialog. Before the dialog is shown, the task's fields are copied
 * into an AcquireElementTypeVO wrapped in an AcquireElementDetailVO, because that is the type the
 * dialog is built from. A CompleteFlagSetter built from the same task object is attached as the
 * dialog's onCountSelected callback.
 */
package com.yy.eco.ui.game.widget

import app.push.net.onClick
import android.content.Context
import android.widget.TextView
import com.jubens.R
import app.ui.base.BaseActivity
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import app.util.AppUtils
import com.yy.eco.model.http.bean.NetworkResponse
import app.game.dialog.CompleteFlagSetter
import app.game.dialog.TaskDetailDialog

class ItemTaskView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_task_view) {
    companion object {
        const val TYPE = "ItemTaskView"
    }

    override fun postBindView(itemData: BaseCell<*>?) {
        val data = TDataHelper.getData(
            itemData,
            NetworkResponse.PlayerTask::class.java
        ) ?: return
        context.apply {
            findViewById<TextView>(com.yy.eco.R.id.text_name).text = data.taskName
            findViewById<TextView>(com.yy.eco.R.id.text_desc).text = data.taskContent
            val status = data.completeFlag
            // completeFlag 0 shows "未完成" with progress as current/all, for example 2/5. A flag of
            // 4 shows "无需完成". Every other value, including 1, falls to the "已完成" branch and gets
            // color_9E7F76 instead of color_1D37BD.
            when (status) {
                0 -> {
                    findViewById<TextView>(com.yy.eco.R.id.text_status).text = "未完成 ${data.currentPlannedSpeed}/${data.allPlannedSpeed}"
                    findViewById<TextView>(com.yy.eco.R.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_1D37BD))
                }
                4 -> {
                    findViewById<TextView>(com.yy.eco.R.id.text_status).text = "无需完成"
                    findViewById<TextView>(com.yy.eco.R.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_1D37BD))
                }
                else -> {
                    findViewById<TextView>(com.yy.eco.R.id.text_status).text = "已完成"
                    findViewById<TextView>(com.yy.eco.R.id.text_status).setTextColor(AppUtils.getColor2(R.color.color_9E7F76))
                }
            }
            // The whole row opens the detail. The null-safe call means no listener is set when
            // binding is null.
            binding?.root?.onClick {

                val info = NetworkResponse.AcquireElementDetailVO()
                val type = NetworkResponse.AcquireElementTypeVO()
                info.obj = type
                type.also {
                    it.name = data.taskName
                    it.content = data.taskContent
                    it.completeFlag = data.completeFlag
                    it.currentPlannedSpeed = data.currentPlannedSpeed
                    it.allPlannedSpeed = data.allPlannedSpeed
                    it.accomplishCondition = data.accomplishCondition
                    it.rewardList = data.rewardList
                    it.id = data.taskId
                }
                val dialog = TaskDetailDialog(info)
                dialog.onCountSelected = CompleteFlagSetter(data)
                // The cast requires the item view's context to be a BaseActivity; any other host
                // throws ClassCastException when the row is tapped.
                dialog.show((context as BaseActivity).supportFragmentManager, "GameTaskDialog")
            }
        }
    }
}
