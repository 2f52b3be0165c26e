/*
 * Shows a general notification row inside the shared swipe-delete menu layout. cellInited inflates
 * the row into the layout's view stub once and keeps it in contentView. postBindView then reads
 * the cell's notification record and writes its title and content into that row through a data
 * binding.
 */
package com.yy.eco.ui.message.widget.notification

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import app.util.TextBinder
import app.ui.binding.CheckRowBinding as ItemNotificationCommonBinding
import app.ui.binding.ItemCheckBinding as LayoutSwipeDeleteMenuBinding
import com.yy.eco.model.http.bean.NetworkResponse

class NotificationCommonView(context: Context) : TBaseItemViewKt(context, R.layout.layout_swipe_delete_menu) {

    companion object {
        const val TYPE = "NotificationCommonView"
    }

    var contentView: ViewGroup? = null

    override fun cellInited(cell: BaseCell<*>) {
        super.cellInited(cell)
        // The stub can be inflated only once, so a reused view that already holds its row returns
        // here.
        if (contentView != null) return

        (binding as LayoutSwipeDeleteMenuBinding).let {
            it.item.viewStub?.setLayoutResource(R.layout.item_notification_common)
            contentView = it.item.viewStub?.inflate() as ViewGroup?
        }
    }

    override fun postBindView(cell: BaseCell<*>) {
        super.postBindView(cell)
        contentView?.let {
            // A cell without a notification record returns early, leaving whatever text the row
            // showed before.
            val data = TDataHelper.getData(cell, NetworkResponse.UserSystemNotificationVo::class.java) ?: return
            // bind attaches a binding to the inflated row; when it returns null, the apply block
            // is skipped and nothing is written.
            DataBindingUtil.bind<ItemNotificationCommonBinding>(it)?.apply {
                data.let { item ->
                    textTitle.setText(item.title)
                    // Title uses setText while content goes through setHtmlText.
                    TextBinder.setHtmlText(textFirst, item.content)
                }
            }
        }
    }

}
