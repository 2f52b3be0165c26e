/*
 * Sets up a two-tab user list: a pager holding a follow list and a fans list, with a tab strip and
 * a search bar on top. initData is the single setup path. It wires the tab styling listener,
 * attaches TabPagerAdapter to the pager and then links the tabs to it. It also hooks the search
 * bar so every text change is posted to the "AtUserSearch" event bus key, and an editor action
 * hides the keyboard.
 */
package app.comment.atusers

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.comm.web.CommFragment
import app.ui.base.ImmersionFragment
import app.util.SafeObserver
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.NoScrollViewPager
import com.yy.comm.widget.SearchBar
import com.yy.eco.ui.comment.AtFansListFragment
import com.yy.eco.ui.comment.AtFollowListFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import io.reactivex.functions.Consumer

class AtUsersListFragment : ImmersionFragment(R.layout.fragment_at_users_list),
    CommonActivity.StatusBarHandler {
    /**
     * These titles set both the page count and the page titles in TabPagerAdapter. Index 0 must
     * stay paired with the follow list and index 1 with the fans list in getItem.
     */
    private val tabTitles = listOf("我的关注", "关注我的")

    override fun initData() {
        initTitle("用户列表", true)

        val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
        // Tabs start without a custom view. The first time a tab is selected or unselected,
        // styleTab swaps its label for a TextView in the given style. Every later change just
        // restyles that TextView.
        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                if (view != null) {
                    (view as TextView).setTextAppearance(
                        activity,
                        R.style.TabLayoutTextSelected
                    )
                } else {
                    styleTab(tab!!, R.style.TabLayoutTextSelected)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                if (view != null) {
                    (view as TextView).setTextAppearance(
                        activity,
                        R.style.TabLayoutText
                    )
                } else {
                    styleTab(tab!!, R.style.TabLayoutText)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        // register the listener on the tab layout only once
        tabLayout.addOnTabSelectedListener(tabListener)

        val viewPager = requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
        // The adapter must be set before setupWithViewPager, which builds one tab per page from
        // the adapter's titles.
        viewPager.adapter = TabPagerAdapter(childFragmentManager)
        tabLayout.setupWithViewPager(viewPager)

        val searchBar = requireView().findViewById<SearchBar>(R.id.search_bar)
        // Each change of search text goes through SearchTextPublisher to the event bus.
        searchBar.observeSearchText().subscribe(SafeObserver(SearchTextPublisher))
        searchBar.observeEditorAction().subscribe(SafeObserver(object : Consumer<Any> {
            override fun accept(event: Any) {
                // The bar is looked up again from the fragment's view when the action fires, so
                // the view must still exist at that moment.
                val search = requireView().findViewById<SearchBar>(R.id.search_bar)
                search.hideKeyboard()
            }
        }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The new TextView copies the tab's current text, so this relies on the titles already set by
     * setupWithViewPager.
     */
    private fun styleTab(tab: TabLayout.Tab, styleId: Int) {
        val textView = TextView(context).apply {
            text = tab.text
            gravity = Gravity.CENTER
            setTextAppearance(activity, styleId)
        }
        tab.setCustomView(textView)
    }

    /**
     * Casts each event to CharSequence and posts its string under "AtUserSearch", where any
     * observer of that key receives it.
     */
    object SearchTextPublisher : Consumer<Any> {
        override fun accept(event: Any) {
            LiveEventBus.get<Any>("AtUserSearch").post((event as CharSequence).toString())
        }
    }

    inner class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount() = tabTitles.size

        override fun getPageTitle(position: Int) = tabTitles[position]

        override fun getItem(position: Int): Fragment {
            // Only position 0 gives the follow list. Every other position falls to the fans list,
            // and each page is wrapped by CommFragment.create.
            return when (position) {
                0 -> CommFragment.create(AtFollowListFragment::class.java)
                else -> CommFragment.create(AtFansListFragment::class.java)
            }
        }
    }

    override fun setStatusAndNavBar(activity: CommonActivity) {
        // don't change status and nav bar
    }

    /**
     * Returning false keeps the default title bar hidden; initData sets the title through
     * initTitle instead.
     */
    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
