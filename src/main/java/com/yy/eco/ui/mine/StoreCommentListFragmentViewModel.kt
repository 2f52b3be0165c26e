/*
 * Empty view model that adds nothing to BaseViewModelKt.
 */
package com.yy.eco.ui.mine

import com.yy.comm.base.BaseViewModelKt

class StoreCommentListFragmentViewModel : BaseViewModelKt() {

}
