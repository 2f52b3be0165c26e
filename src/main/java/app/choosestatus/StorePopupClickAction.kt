/*
 * Click handler for one store row that, while the fragment still has a context, opens the
 * fragment's StoreListPopupWindow for that position and store as a drop-down under the clicked
 * view.
 */
package app.choosestatus

import android.view.View
import com.yy.eco.model.http.bean.NetworkResponse

class StorePopupClickAction(private val fragment: MyStoreListFragment, private val position: Int, private val storeInfo: NetworkResponse.UserAffiliationStoreListVo) :
        (View) -> Unit {
    override fun invoke(anchor: View) {
        fragment.context?.let {
            fragment.StoreListPopupWindow(it, position, storeInfo).showAsDropDown(anchor)
        }
    }
}
