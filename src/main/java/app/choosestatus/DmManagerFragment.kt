/*
 * Shows a DM management screen with a tab bar over a non-swiping pager and an add button that
 * opens AddDmDialog. The tab titles list drives both the page count and the tab labels. It always
 * holds the store tab, and it gains a second tab only when FeatureSwitches reports DM ranking
 * enabled. A tab listener restyles each tab's TextView on selection changes, and it creates that
 * TextView on first use.
 */
package app.choosestatus

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R.id
import com.yy.eco.ui.home.StoreFindDMListFragment
import app.db.dao2.FeatureSwitches
import app.ui.base.BaseFragment2
import app.push.net.ViewUtils
import app.mine.labels.AddDmDialog

class DmManagerFragment :
    BaseFragment2(R.layout.fragment_dm_manger), CommonActivity.StatusBarHandler {
    // Title array
    @JvmField
    val tabTitles = java.util.ArrayList<String>()
    /**
     * The titles must be filled before the adapter is set, because getCount and getPageTitle read
     * tabTitles directly.
     */
    override fun initData() {
        initTitle("DM管理", true)
        tabTitles.add("店铺DM")
        // With the switch off, tabTitles has one entry, so the pager shows only StoreDmFragment;
        // with it on, the count is 2.
        val isOpen = FeatureSwitches.isDmRankingEnabled()
        if (isOpen) {
            tabTitles.add("找兼职DM")
        }

        // setupWithViewPager rebuilds the tabs as plain tabs with no custom view. On the first
        // selection or unselection of a tab, the run branch therefore creates its TextView with
        // the matching style. Later changes only switch the text appearance.
        val tabSelectedListener = object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                customView?.let {
                    (it as TextView).setTextAppearance(
                        activity,
                        R.style.TabLayoutTextSelected_16
                    )
                }
                    ?: run { createTabView(tab!!, R.style.TabLayoutTextSelected_16) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                customView?.let {
                    (it as TextView).setTextAppearance(activity, R.style.TabLayoutText_16)
                }
                    ?: run { createTabView(tab!!, R.style.TabLayoutText_16) }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        }
        view!!.findViewById<TabLayout>(R.id.tab_layout).let {
            it.addOnTabSelectedListener(tabSelectedListener)
        }
        view!!.findViewById<NoScrollViewPager>(R.id.view_pager).let {
            // The child fragment manager is used so the pages belong to this fragment rather than
            // to the activity.
            it.adapter = DmPagerAdapter(childFragmentManager)
        }
        // Linking the tab bar to the pager creates one tab per page, titled by getPageTitle.
        view!!.findViewById<TabLayout>(R.id.tab_layout)
            .setupWithViewPager(view!!.findViewById<NoScrollViewPager>(R.id.view_pager))

        view!!.findViewById<TextView>(R.id.text_add).let {
            // The dialog is shown on the child fragment manager under the tag "AddDMDialog".
            ViewUtils.onClick(it) {
                val addDmDialog = AddDmDialog()
                addDmDialog.show(childFragmentManager, "AddDMDialog")
            }
        }
    }

    // ViewPager 的适配器
    inner class DmPagerAdapter(fm: androidx.fragment.app.FragmentManager) :
        androidx.fragment.app.FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return tabTitles.size
        }

        /**
         * Position 0 is always the store DM page, and any other position gets
         * StoreFindDMListFragment; only position 1 can occur, and only when the second title was
         * added.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) StoreDmFragment() else
                StoreFindDMListFragment()
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }
    }


    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            transparentStatusBar()
            fitsSystemWindows(false)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    override fun setStatusAndNavBar(activity: CommonActivity?) {

    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * Builds a centered TextView that reuses the tab's own text, so the custom view keeps the
     * title given by the adapter.
     */
    private fun createTabView(tab: TabLayout.Tab, style: Int) {
        val textView = TextView(context).apply {
            text = tab.text
            gravity = Gravity.CENTER
            setTextAppearance(activity, style)
        }
        tab.setCustomView(textView)
    }
}
