/*
 * Holds the store record that the store detail page's item views read when they bind.
 */
package com.yy.eco.ui.store

import com.yy.comm.base.BaseViewModelKt
import com.yy.eco.model.http.bean.NetworkResponse

class StoreDetailViewModel: BaseViewModelKt() {

    var storeVO: NetworkResponse.StoreVO? = null
}
