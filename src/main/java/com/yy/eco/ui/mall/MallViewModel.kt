/*
 * Empty view model that MallTypeFragment obtains from its hosting activity.
 */
package com.yy.eco.ui.mall

import com.yy.comm.base.BaseViewModelKt

class MallViewModel : BaseViewModelKt() {


}
