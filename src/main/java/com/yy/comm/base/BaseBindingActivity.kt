package com.yy.comm.base

import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity

/**
 * A BaseActivity whose view model and binding have the screen's own types.
 */
abstract class BaseBindingActivity<VM : BaseViewModelKt, B : ViewBinding> : BaseActivity() {

    abstract override fun createViewModel(): VM

    abstract override fun createBinding(): B

    @Suppress("UNCHECKED_CAST")
    override val viewModel: VM
        get() = super.viewModel as VM

    @Suppress("UNCHECKED_CAST")
    val mBinding: B
        get() = super.binding as B
}
