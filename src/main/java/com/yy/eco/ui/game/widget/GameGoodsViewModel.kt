/*
 * Holds selection state for a goods list: the current and previous goods, the selected position,
 * and an observable quantity that starts at 1.
 */
package com.yy.eco.ui.game.widget

import androidx.lifecycle.MutableLiveData
import com.yy.comm.base.BaseViewModelKt
import com.yy.eco.model.http.bean.NetworkResponse

class GameGoodsViewModel: BaseViewModelKt() {

    var selectedGoods: NetworkResponse.GameMallGoodsVO? = null
    var previousGoods: NetworkResponse.GameMallGoodsVO? = null
    var selectedPosition = 0
    var quantity: MutableLiveData<Int> = MutableLiveData(1)
}
