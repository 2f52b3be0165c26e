package com.yy.eco.ui.mine

import com.yy.comm.base.BaseViewModelKt

/**
 * The settings page's model: bound to its layout and watching the page's lifecycle.
 */
class SettingFragViewModel : BaseViewModelKt()
