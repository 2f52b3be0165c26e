/*
 * A fragment base that lays content under the system bars with dark status-bar text and dark
 * navigation icons, and pads its title by a dimension resource.
 */
package app.ui.base

import com.yy.comm.R
import com.gyf.immersionbar.ImmersionBar

abstract class ImmersionFragment(contentLayoutId: Int) :
    BaseFragment2(contentLayoutId) {

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            reset()
            fitsSystemWindows(false)
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    override val titleTopPadding: Int
        get() = resources.getDimension(R.dimen.pager_header_margin_top).toInt()

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
