/*
 * Single-choice click handler for SelectStoreDialog rows, matched by storeId. Tapping the store
 * that is already selected re-checks its box, so it stays ticked. Tapping another store stores it
 * as selectedStore and redraws every row so the rows show the new choice.
 */
package app.room.dialog

import android.view.View
import app.ui.binding.CheckBoxBinding
import com.yy.eco.model.http.bean.NetworkResponse

class StoreClickListener(
    private val owner: SelectStoreDialog,
    private val store: NetworkResponse.UserAffiliationStoreListVo,
    private val holder: CheckBoxBinding?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (null != owner.selectedStore && owner.selectedStore!!.storeId == store.storeId) {
            holder?.checkBox?.isChecked = true
        } else {
            owner.selectedStore = store
            owner.adapter?.notifyDataSetChanged()
        }
    }
}
