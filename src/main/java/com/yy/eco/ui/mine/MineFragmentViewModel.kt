/*
 * Holds view-model fields with no logic of their own: a ProfileState with paging values, a
 * timestamp and texts, plus nullable store lists and a selected store that other code fills in.
 */
package com.yy.eco.ui.mine

import com.yy.comm.base.BaseViewModelKt
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import androidx.databinding.BaseObservable

class MineFragmentViewModel : BaseViewModelKt() {
    var state: ProfileState = ProfileState()
    var storeList: List<NetworkResponse.UserAffiliationStoreListVo>? = null
    var searchResultList: List<NetworkResponse.UserAffiliationStoreListVo>? = null
    var selectedStore: NetworkResponse.UserAffiliationStoreListVo? = null

    inner class ProfileState : BaseObservable() {
        var pageNum: Int = 0
        var pageSize: Int = 0
        var lastUpdateTime: Long = 0
        /**
         * This reads UserCenter once, when the ProfileState is created, so a later nickname change
         * there does not show up here.
         */
        var nickName: String? = UserCenter.getInstance().nickName
        var avatarUrl: String = ""
        var keyword: String = ""
    }
}
