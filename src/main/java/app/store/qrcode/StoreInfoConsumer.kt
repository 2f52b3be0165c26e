/*
 * Handles the store-info response: on success it stores the store in the fragment's view model and
 * redraws the header cell, and on failure it shows the error message.
 */
package app.store.qrcode

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class StoreInfoConsumer(private val fragment: StoreDetailFragment) : Consumer<NetworkResponse.GetAuthStoreByIdResp> {
    override fun accept(it: NetworkResponse.GetAuthStoreByIdResp) {
        if (it.errorCode == 0) {
            // A null storeVO on success leaves the header unchanged and shows no toast.
            it.storeVO?.let { storeVO ->
                fragment.viewModel.storeVO = storeVO
                fragment.page.updateCell("StoreDetailHeaderView", null)
            }
        } else ViewUtils.showToast(it.errorMessage)
    }
}
