package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A BaseFragment2 with a view model of the given class, made on first use and kept in this
 * fragment's store.
 */
abstract class BaseViewModelFragment<VM : ViewModel>(contentLayoutId: Int, private val modelClass: Class<VM>) :
    BaseFragment2(contentLayoutId) {

    val viewModel: VM by lazy { ViewModelProvider(this).get(modelClass) }
}
