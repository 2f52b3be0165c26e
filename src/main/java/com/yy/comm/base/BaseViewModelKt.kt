package com.yy.comm.base

/**
 * 项目ViewModel基类
 */
open class BaseViewModelKt : BaseViewModel()
