/*
 * Keeps FindDMItemView's binding for store cells and adds a root tap: when the cell carries a
 * StoreOrganizingGameVo, tapping the item opens IntentionDmDetailFragment with that entry's id.
 */
package com.yy.eco.ui.home.widget

import android.content.Context
import android.os.Bundle
import app.dm.booking.IntentionDmDetailFragment
import app.push.net.ViewUtils
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.card.TDataHelper
import com.yy.eco.model.http.bean.NetworkResponse
import com.tmall.wireless.tangram.structure.BaseCell

class StoreFindDMItemView(context: Context) : FindDMItemView(context) {
    override fun postBindView(item: BaseCell<*>?) {
        // The parent binds first, so the root tap here is set after the parent's binding has run.
        super.postBindView(item)
        TDataHelper.getData(item, NetworkResponse.StoreOrganizingGameVo::class.java)?.let { bean ->
            binding?.root?.let { root ->
                ViewUtils.onClick(root) {
                    val b = Bundle()
                    b.putLong("id", bean.id)
                    CommonActivity.startFragment(context, IntentionDmDetailFragment::class.java, b)
                }
            }
        }
    }
    companion object {
        const val TYPE = "StoreFindDMItemView"
    }
}
