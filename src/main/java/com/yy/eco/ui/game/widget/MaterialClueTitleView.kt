/*
 * Binds a clue-group title row that drives the send-all selection for one page. The shared
 * MaterialTypeViewModel holds the selected group in tabType, the select-all tick in hasMore and
 * the send button's enabled state in refreshing. Each click updates these and posts the page
 * number on an event channel whose name ends in vm.page, so each page has its own channels.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import app.push.net.ViewUtils
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import app.util.AppUtils
import com.yy.eco.model.http.bean.NetworkResponse
import app.game.ui.MaterialSendFragment.MaterialGroup
import com.yy.eco.ui.game.MaterialTypeViewModel
import app.game.dialog.SendAllTipDialog
import kotlinx.android.synthetic.main.item_material_clue_title.view.*

class MaterialClueTitleView(
    context: Context
) : TBaseItemViewKt(context, R.layout.item_material_clue_title) {

    companion object {
        const val TYPE = "MaterialClueTitleView"
    }

    override fun postBindView(itemData: BaseCell<*>) {
        val tData = TDataHelper.getData(itemData, MaterialGroup::class.java)
        val vm = TDataHelper.getViewModel(itemData) as MaterialTypeViewModel
        tData.group?.let {
            val clueData = it as NetworkResponse.OfflineClueGroupElementVo

            text_name.text = clueData.name
            // A group id of -99 hides the checkbox, so that group cannot be selected.
            if (clueData.id != -99L) {
                layout_checkbox.visibility = View.VISIBLE
            } else {
                layout_checkbox.visibility = View.GONE
            }
        }

        // Only the selected group's row shows the send bar with the shared state; every other row
        // is reset to unchecked and disabled.
        if (vm.tabType != null && vm.tabType == tData) {
            layout_send_btn.visibility = View.VISIBLE
            checkbox_all.isChecked = vm.hasMore
            btn_send_all.isEnabled = vm.refreshing
        } else {
            layout_send_btn.visibility = View.GONE
            checkbox_all.isChecked = false
            btn_send_all.isEnabled = false
        }

        ViewUtils.onClick(layout_checkbox) {
            layout_send_btn.visibility = View.VISIBLE
            // Switching from another group clears the tick first, so the toggle below always
            // checks the new group. Example: with A ticked, clicking B sets hasMore to false and
            // then to true, with tabType set to B; clicking B again unticks it and keeps tabType
            // as B.
            if (vm.tabType != null && vm.tabType != tData) {
                vm.hasMore = false
            }
            if (vm.hasMore) {
                vm.hasMore = false
                checkbox_all.isChecked = false
            } else {
                vm.hasMore = true
                checkbox_all.isChecked = true
            }
            vm.tabType = tData
            LiveEventBus.get<Any>("TitleDataSelectEvent${vm.page}").post(vm.page)
        }

        ViewUtils.onClick(text_cancel) {
            layout_send_btn.visibility = View.GONE
            checkbox_all.isChecked = false
            vm.hasMore = false
            vm.tabType = null
            LiveEventBus.get<Any>("TitleDataSelectCancelEvent${vm.page}").post(vm.page)
        }

        ViewUtils.onClick(image_question) {
            SendAllTipDialog().show(AppUtils.asAppActivity(context).supportFragmentManager, "GameSendAllTipDialog")
        }

        ViewUtils.onClick(btn_send_all) {
            LiveEventBus.get<Any>("TitleDataSelectSendAllEvent${vm.page}").post(vm.page)
        }
    }


}
