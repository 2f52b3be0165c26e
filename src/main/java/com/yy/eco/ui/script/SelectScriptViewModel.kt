/*
 * Holds paging and search state for script selection. pageNo and pageSize start at 0, the request
 * LiveData starts with a default GetScriptListReq, and searchKeyword starts with no value.
 */
package com.yy.eco.ui.script

import androidx.lifecycle.MutableLiveData
import com.yy.comm.base.BaseViewModelKt
import com.yy.eco.model.http.bean.NetworkRequest

class SelectScriptViewModel : BaseViewModelKt() {

    var pageNo: Int = 0
    var pageSize: Int = 0

    val scriptListRequest = MutableLiveData<NetworkRequest.GetScriptListReq>(NetworkRequest.GetScriptListReq())
    val searchKeyword: MutableLiveData<String?> = MutableLiveData()

}
