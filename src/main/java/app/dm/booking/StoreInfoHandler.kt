/*
 * Applies a chosen store: sets the fragment's selectedStore and copies name, address and mobile
 * into the state, turning null into "" and notifying after each change.
 */
package app.dm.booking

import com.yy.eco.model.http.bean.NetworkResponse

class StoreInfoHandler(   private val state: DmSetupFragment.DmSetupState) : (NetworkResponse.UserAffiliationStoreListVo) -> Unit {
    override fun invoke(vo: NetworkResponse.UserAffiliationStoreListVo) {
        state.fragment.selectedStore=vo
        state.storeName=vo.storeName?:""
        state.notifyPropertyChanged(77)

        state.address = vo.address?:""
        state.notifyPropertyChanged(75)
        state.fragment.state.mobile = vo.mobile?:""
        state.notifyPropertyChanged(76)
    }
}
