/*
 * Hosts a two-tab marketing screen in which a ViewPager shows one of two coupon list fragments and
 * a button opens the coupon creation page. The tab listener switches each tab's text style between
 * a normal and a selected look. The first time a tab is styled, styleTab replaces its default view
 * with a plain TextView, and later changes restyle that TextView. ImmersionBar sets up the status
 * and navigation bars.
 */
package app.marketing

import app.push.net.onClick
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.coupon.CouponListFragment
import app.coupon.CouponWriteOffListFragment
import app.coupon.CreateCouponFragment
import app.ui.base.BaseFragment2
import com.google.android.material.tabs.TabLayout
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.fragment_marketing_home.*
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MarketingHomeFragment: BaseFragment2(R.layout.fragment_marketing_home), CommonActivity.StatusBarHandler {

    /**
     * The list order sets both the tab order and the page count, and index 0 must match the page
     * that getItem builds for position 0.
     */
    val titles = arrayOf("优惠券", "优惠券核销记录").toList()

    override fun initData() {
        initTitle("营销推广", true)
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // A tab with no custom view has not been styled yet, so it gets one; a tab that
                // already has one only has its TextView restyled.
                if (tab!!.customView != null) {
                    (tab.customView as TextView).setTextAppearance(activity, R.style.TabLayoutText_16)
                } else {
                    styleTab(tab!!, R.style.TabLayoutText_16)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab!!.customView != null) {
                    (tab.customView as TextView).setTextAppearance(activity, R.style.TabLayoutTextSelected_16)
                } else {
                    styleTab(tab!!, R.style.TabLayoutTextSelected_16)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {


            }
        })
        // The adapter is attached before setupWithViewPager, because that call builds the tabs
        // from the adapter's count and page titles.
        view_pager.adapter = TabPagerAdapter(childFragmentManager)
        tab_layout.setupWithViewPager(view_pager)
        btn_create_coupon.onClick {
            CommonActivity.startFragment(context, CreateCouponFragment::class.java)
        }
    }

    // Gives the tab a custom TextView so its text appearance can be switched
    private fun styleTab(tab:TabLayout.Tab, textTypeId:Int) {
        // The tab's current text is copied once. After setCustomView, customView is non-null, so
        // later callbacks never reach this method again for the same tab.
        val customerTextView = TextView(context)
        customerTextView.setText(tab.text);
        customerTextView.setGravity(Gravity.CENTER)
        customerTextView.setTextAppearance(activity, textTypeId)
        tab.setCustomView(customerTextView);
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        // The status bar is transparent and the content is not padded for system windows, so the
        // layout draws under the status bar.
        immersionBar.transparentStatusBar()
        immersionBar.fitsSystemWindows(false)
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()

    }

    override fun setStatusAndNavBar(activity: CommonActivity?) {

    }

    /**
     * The inner class reads the fragment's titles list, so the count and the titles stay in step
     * with that list.
     */
    inner class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun getCount(): Int {
            return titles.size
        }

        /**
         * A new fragment is built on each call. Any position other than 0 gives the write-off
         * list, and with two titles only positions 0 and 1 are requested.
         */
        override fun getItem(position: Int): Fragment? {
            if (position == 0) {
                return CouponListFragment()
            } else {
                return CouponWriteOffListFragment()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
