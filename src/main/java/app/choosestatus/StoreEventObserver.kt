/*
 * Handles store events for MineFragment: kind 0 switches to an already loaded store by id, and
 * kind 1 saves a new id and reloads the list so that selectStore picks it.
 */
package app.choosestatus

import androidx.lifecycle.Observer

import app.db.dao2.FeatureSwitches

class StoreEventObserver<T>(private val kind: Int, private val  owner: MineFragment) : Observer<Any?> {

    override fun onChanged(any: Any?) {
        when (kind) {
            0 -> {
                // A non-Long value or unknown id leaves arr empty, and arr[0] then throws.
                val arr = MineFragment.viewModelOf(owner)
                    .searchResultList!!.filter { any is Long && it.storeId == any }
                MineFragment.viewModelOf(owner).selectedStore = arr[0]
                owner.page.updateCell("MineStoreHeaderItemView", null)
                FeatureSwitches.selectedStore = MineFragment.viewModelOf(owner).selectedStore
                FeatureSwitches.rankingLiveData.postValue(any as Long)
            }
            1 -> {
                owner.pendingStoreId = any as Long
                owner.loadStoreList()
            }
        }
    }
}
