package com.yy.eco.ui.game

import app.game.ui.MaterialSendFragment
import com.yy.comm.base.BaseViewModelKt
import com.yy.comm.tangram.card.TData
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * Holds paging and list state for one material tab; every field starts empty, zero or false.
 */
class MaterialTypeViewModel : BaseViewModelKt() {

    var page = 0
    var pageSize = 0
    var loading = false
    var sceneId: Long = 0
    var actOfflineApp: NetworkResponse.ActOfflineAppVo? = null
    var roleId: Long = 0
    /**
     * Elements and generic list rows are kept in separate lists.
     */
    var elementList = ArrayList<TData<NetworkResponse.AppOfflineElementVO>>()
    var dataList = ArrayList<TData<Any>>()
    var tabType : MaterialSendFragment.MaterialGroup? = null
    var hasMore: Boolean = false
    var refreshing: Boolean = false

}
