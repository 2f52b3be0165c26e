/*
 * Keeps only admin and assistant stores as storeList, picks selectedStore, fills the form's store
 * fields and locks the store item when there is no choice; a non-zero errorCode changes nothing.
 */
package app.dm.booking

import app.db.dao2.FeatureSwitches
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.widget.TextItemView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class StoreListConsumer<T>(val fragment:DmSetupFragment) : Consumer<NetworkResponse2<T>> {
    override fun accept(obj1: NetworkResponse2<T>) {
        if (obj1.errorCode == 0) {
            val res = obj1.response as MutableList<*>?
            val originalList =
                obj1.response as List<NetworkResponse.UserAffiliationStoreListVo>?

            // only stores where the user is admin (10) or assistant (20)
            fragment.storeList = originalList?.filter { s ->
                (s.storeRole == 10
                        || s.storeRole == 20
                        )
            }

            // Prefers the store whose id equals FeatureSwitches.rankingLiveData's value: with kept
            // ids 5 and 7, value 7 selects store 7, while value 9 falls back to store 5.
            var filterStoreList=fragment.storeList?.filter {s->
                s.storeId== FeatureSwitches.rankingLiveData.value
            }
            fragment.selectedStore =
                if (filterStoreList.isNullOrEmpty()) fragment.storeList?.firstOrNull() else filterStoreList[0]
            // Null when no store survived the filter, leaving the name, address and mobile fields
            // unchanged.
            fragment.selectedStore?.let {
                fragment.state.storeName = it.storeName ?: ""
                fragment.state.notifyPropertyChanged(77)
                fragment.state.address = it.address ?: ""
                fragment.state.notifyPropertyChanged(75)
                fragment.state.mobile = it.mobile ?:""
                fragment.state.notifyPropertyChanged(76)

            }

            // With zero or one store there is nothing to pick, so the title's drawables are
            // removed and the item is disabled.
            if (fragment.storeList.isNullOrEmpty() || fragment.storeList!!.size == 1) {
                fragment.requireView().findViewById<TextItemView>(R.id.tiv_store).binding.titleView.setCompoundDrawables(null,null,null,null)
                fragment.requireView().findViewById<TextItemView>(R.id.tiv_store).isEnabled=false
            }
        }
    }
}
