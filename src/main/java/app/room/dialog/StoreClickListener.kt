package app.room.dialog

import android.view.View
import app.ui.binding.SelectItemBinding
import com.yy.eco.model.http.bean.NetworkResponse

class StoreClickListener(
    private val owner: StoreListAdapter,
    private val store: NetworkResponse.UserAffiliationStoreListVo,
    private val holder: SelectItemBinding?
) : View.OnClickListener {

    /**
     * Stores are compared by storeId, so equal ids count as the same selection.
     */
    override fun onClick(v: View?) {
        if (null != owner.dialog.selectedStore && owner.dialog.selectedStore!!.storeId == store.storeId) {
            // Re-tapping the selected store keeps it checked rather than clearing it.
            holder?.checkBox?.isChecked = true
        } else {
            owner.dialog.selectedStore = store
            // Redraws every row so only the new store appears checked.
            owner.dialog.adapter.notifyDataSetChanged()
        }
    }
}
