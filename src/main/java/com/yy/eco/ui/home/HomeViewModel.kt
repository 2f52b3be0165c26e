/*
 * Declares a view model that adds nothing to BaseViewModelKt.
 */
package com.yy.eco.ui.home

import com.yy.comm.base.BaseViewModelKt

class HomeViewModel : BaseViewModelKt()
