/*
 * Fills the ScriptChannelQrFragment store list from the user's affiliation stores. Each store
 * becomes a type 0 ListItem holding a StoreVO, the first one is selected and its auth UI is shown,
 * and a type 2 ListItem is appended last. With no stores, a type 1 item comes first and the two
 * action buttons are hidden. hideTipWhenEmpty is set when any store has storeRole 20 and the
 * current user as its master.
 */
package app.room.ui

import android.view.View
import android.widget.Button
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.R
import com.yy.eco.model.user.UserCenter
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class StoreListConsumer(private val fragment: ScriptChannelQrFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        val response = t as NetworkResponse.GetUserAffiliationStoreListResp
        if (response.errorCode == 0) {
            // A null store list is treated like an empty one by both loops.
            response.affiliationStoreList?.forEach {
                if (it.storeRole == 20 && it.storeMasterId == UserCenter.getInstance().userId) {
                    fragment.hideTipWhenEmpty = true
                }
            }
            response.affiliationStoreList?.forEach {
                val storeVO = NetworkResponse.StoreVO()
                storeVO.id = it.storeId
                storeVO.storeName = it.storeName
                storeVO.authStatus = it.authStatus
                fragment.datas.add(fragment.ListItem(0, storeVO))
            }
            if (fragment.datas.isEmpty()) {
                fragment.datas.add(
                    fragment.ListItem(1)
                )
                fragment.requireView().findViewById<Button>(R.id.btn).visibility = View.GONE
                fragment.requireView().findViewById<Button>(R.id.btn_moni).visibility = View.GONE
            } else {
                // Example: stores A and B give datas [A, B, type 2 item] with selectedPos 0 and
                // A's auth UI shown.
                fragment.selectedPos = 0
                fragment.datas[0].data!!.let {
                    fragment.updateStoreAuthUi(it)
                }
            }
            fragment.datas.add(
                fragment.ListItem(2)
            )
            fragment.adapter.items = fragment.datas
            fragment.adapter.notifyDataSetChanged()
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
