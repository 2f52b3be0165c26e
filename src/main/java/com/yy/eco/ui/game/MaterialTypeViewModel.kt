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
     * The rows of the tab's list. The material tab (MaterialTypeFragment) holds element rows only
     * and reads them as elementList, the same list; the clue rows of either tab read it by position.
     */
    var dataList = ArrayList<TData<Any>>()
    @Suppress("UNCHECKED_CAST")
    val elementList: ArrayList<TData<NetworkResponse.AppOfflineElementVO>>
        get() = dataList as ArrayList<TData<NetworkResponse.AppOfflineElementVO>>
    var tabType : MaterialSendFragment.MaterialGroup? = null
    var hasMore: Boolean = false
    var refreshing: Boolean = false

    // The material tab's names for the fields above, which its rows read: type is page, the act
    // position selectedAct is pageSize, dmFlag (send mode) is loading and actId is sceneId.
    var type: Int by this::page
    var selectedAct: Int by this::pageSize
    var dmFlag: Boolean by this::loading
    var actId: Long by this::sceneId
    /** The clue group a clue tab lists; negative ids are the fixed groups (public, collected, ...). */
    var clueGroup: Long = 0

}
