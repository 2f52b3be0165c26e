/*
 * Shows a notification row inside the shared swipe-delete menu layout. The first time a cell is
 * set up, the layout's view stub is pointed at the invite row and inflated, and the result is kept
 * in contentView. On each later bind, the cell's notification record is read and a data binding is
 * attached to that kept view.
 */
package com.yy.eco.ui.message.widget.notification

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import app.ui.binding.InfoRowBinding2
import app.ui.binding.ItemCheckBinding
import com.yy.eco.model.http.bean.NetworkResponse

class DmInviteView(context: Context) : TBaseItemViewKt(context, R.layout.layout_swipe_delete_menu) {

    companion object {
        const val TYPE = "DmInviteView"
    }

    var contentView: ViewGroup? = null

    override fun cellInited(cell: BaseCell<*>) {
        super.cellInited(cell)
        // A view stub inflates only once, so a reused view that already holds its content view
        // skips the stub step.
        if (contentView != null) return

        (binding as ItemCheckBinding).let {
            // The layout resource must be set before inflate, or the stub inflates whatever it was
            // declared with.
            it.item.viewStub?.setLayoutResource(R.layout.item_dm_invite_view)
            contentView = it.item.viewStub?.inflate() as ViewGroup?
        }
    }

    override fun postBindView(cell: BaseCell<*>) {
        super.postBindView(cell)
        contentView?.let {
            val data = TDataHelper.getData(cell, NetworkResponse.UserSystemNotificationVo::class.java)
            DataBindingUtil.bind<InfoRowBinding2>(it)
        }
    }

}
