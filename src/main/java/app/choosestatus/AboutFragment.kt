/*
 * Shows the about layout with the about string as its title.
 */
package app.choosestatus

import app.ui.base.BaseFragment2
import com.jubens.R

class AboutFragment:BaseFragment2(R.layout.fragment_about) {
    override fun initData() {
        initTitle(getString(R.string.about),true)
    }
}
