package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A BaseFragment2 whose content view is built in code by initView.
 */
abstract class BaseFragment : BaseFragment2(0) {

    abstract fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initView(inflater, container, savedInstanceState)
}
