/*
 * Holds two LiveData integers, curPostLike and curPostLikeCount, each starting at 0, so observers
 * get a value at once.
 */
package com.yy.eco.ui.comment

import androidx.lifecycle.MutableLiveData
import com.yy.comm.base.BaseViewModelKt

class CommentDetailFragViewModel : BaseViewModelKt() {
    var curPostLike: MutableLiveData<Int> = MutableLiveData(0)

    var curPostLikeCount : MutableLiveData<Int> = MutableLiveData(0)
}
