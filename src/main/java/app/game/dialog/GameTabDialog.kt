/*
 * Base for tabbed dialogs: a subclass supplies the pager adapter, and initData wires it to the tab
 * layout and the close button. Tabs get custom views built by setTabSelected, which makes the
 * selected tab bold and the others plain. resetTabView hides a tab's badge through that same view.
 * Tab state lives only in these custom views.
 */
package app.game.dialog

import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R
import app.ui.binding.TabBinding as LayoutGameCommTabBinding
import app.ui.base.dialog.BaseDialog2
import app.push.net.ViewUtils
import com.jubens.R as JR

abstract class GameTabDialog : BaseDialog2() {

    override fun setLayoutId(): Int {
        return JR.layout.dialog_game_comm
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(JR.color.color_EEE9DC)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarDarkIcon(true, 0.2f)
            .init()
    }

    abstract fun createPagerAdapter(): androidx.fragment.app.FragmentPagerAdapter

    override fun initData() {
        ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.image_close)) { dismissAllowingStateLoss() }
        requireView().findViewById<TabLayout>(R.id.tab_layout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setTabSelected(tab!!, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    setTabSelected(tab!!, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).also {
            it.adapter = createPagerAdapter()
        }
        requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(
            requireView().findViewById<NoScrollViewPager>(
                R.id.view_pager
            )
        )
        // Starts at 1, leaving tab 0 to the selection listener; with 3 tabs, tabs 1 and 2 get
        // plain custom views.
        for (i in 1 until requireView().findViewById<TabLayout>(R.id.tab_layout).tabCount) {
            val tab = requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)
                tab?.let {
                    setTabSelected(it, false)
                }
        }
    }

    /**
     * Does nothing when the tab at position is missing or has no custom view yet.
     */
    fun resetTabView(position: Int) {
        requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(
            position
        )?.customView?.let {
            val tabView = LayoutGameCommTabBinding.bind(it)
            tabView.badgeView.hide()
        }
    }

    fun setTabSelected(tab: TabLayout.Tab, selected: Boolean) {
        var tabView: LayoutGameCommTabBinding? = null
        // The custom view is inflated once and given the tab's text; later calls rebind to it, so
        // text set on the tab afterward is not copied.
        if (tab.customView == null) {
            tabView = LayoutGameCommTabBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
            tabView.textTab.text = tab.text
            tab.customView = tabView.root
        } else {
            tabView = LayoutGameCommTabBinding.bind(tab.customView!!)
        }
        tabView.root.isSelected = selected
        if (selected) {
            tabView.textTab.typeface = (Typeface.DEFAULT_BOLD)
        } else {
            tabView.textTab.typeface = (Typeface.DEFAULT)
        }
    }
}
