/*
 * Holds homepage data as LiveData. isSelf is false until a value is set, then compares its userId
 * with the current UserCenter user.
 */
package com.yy.eco.ui.mine

import androidx.lifecycle.MutableLiveData
import com.yy.comm.base.BaseViewModelKt
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter

class UserHomepageViewModel : BaseViewModelKt() {
    var homepageData = MutableLiveData<NetworkResponse.DMVO>()

    fun isSelf(): Boolean {
        val value = homepageData.value
        return value != null && value.userId == UserCenter.getInstance().userId
    }
}
