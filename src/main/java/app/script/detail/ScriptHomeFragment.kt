/*
 * Hosts a two-tab pager with the script list and the favourites list, and restyles the tab text,
 * the background alpha, the status bar icons and the search icon as the user pages and switches
 * tabs. The listeners in initData share the state kept in currentPage, pageOffset, tabSelected,
 * visible and tabColor. onVisible and onInvisible toggle visible, so scroll-driven restyling
 * happens only while the fragment is shown. Each time the fragment becomes visible it also
 * requests the room list, and that result goes to RoomListConsumer, which is given this fragment.
 */
package app.script.detail

import app.push.net.onClick
import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.comm.web.CommFragment
import app.network.api.RequestSender
import app.room.ui.MyRoomFragment
import app.ui.base.BaseFragment2
import app.util.SafeObserver
import com.google.android.material.tabs.TabLayout
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.script.CollectListFragment
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.fragment_script_home.*
import androidx.fragment.app.FragmentManager

class ScriptHomeFragment : BaseFragment2(R.layout.fragment_script_home) {
    /**
     * The size of this list sets the adapter's page count. Index 0 is the script list and index 1
     * is the favourites list.
     */
    private val tabTitles = listOf("剧本", "收藏")

    /**
     * This is rewritten on every scroll callback. The tab listeners and onVisible read it to pick
     * colours.
     */
    var currentPage = 0
    /**
     * On page 0 this becomes image_bg's alpha when a tab is selected, and while it is below 1 the
     * light status bar is kept. Nothing in this class assigns it, so it stays 0 unless set from
     * outside.
     */
    var pageOffset = 0f
    var tabSelected = false
    /**
     * This gates onPageScrolled, so the status bar and search icon are not restyled while the
     * fragment is hidden.
     */
    private var visible = false

    /**
     * This is the tab text colour used on page 0. onVisible restores the light bar only while it
     * is still white.
     */
    @ColorRes
    var tabColor = R.color.white

    override fun initData() {
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // On the first call for a tab without a custom view, setupTabView installs a styled
            // TextView. Later calls restyle that TextView directly. All tabs are then recoloured
            // for the current page.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    tab.customView?.let {
                        (it as TextView).setTextAppearance(
                            activity,
                            R.style.TabLayoutTextWhite
                        )
                    }
                } else {
                    setupTabView(tab!!, R.style.TabLayoutTextWhite)
                }
                if (currentPage == 0) {
                    setTabTextColor(tabColor)
                } else {
                    setTabTextColor(R.color.back000)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    tab.customView?.let {
                        (it as TextView).setTextAppearance(
                            activity,
                            R.style.TabLayoutTextWhiteSelected
                        )
                    }
                } else {
                    setupTabView(tab!!, R.style.TabLayoutTextWhiteSelected)
                }
                // On page 0 the selected tab fades the background image to pageOffset. Other pages
                // use black text.
                if (currentPage == 0) {
                    image_bg.alpha = pageOffset
                    setTabTextColor(tabColor)
                } else {
                    setTabTextColor(R.color.back000)
                }
            }
        })
        view_pager.adapter = ScriptPagerAdapter(childFragmentManager)
        // This runs after the adapter is set, so the tabs are built from getPageTitle.
        tab_layout.setupWithViewPager(view_pager)
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The page is recorded before the visibility check, so currentPage stays correct
                // even while the fragment is hidden.
                currentPage = position

                if (!visible) {
                    return
                }

                // The light status bar and the plain search icon are kept only on page 0 with no
                // tab selected and pageOffset below 1. Any other case forces an opaque background,
                // black tab text, dark bar icons and the black search icon.
                if (position == 0 && !tabSelected && pageOffset < 1) {
                    updateImmersionBar(false)
                    btn_search.setImageResource(R.drawable.ic_script_search)
                } else {
                    image_bg.alpha = 1f
                    setTabTextColor(R.color.back000)
                    updateImmersionBar(true)
                    btn_search.setImageResource(R.drawable.ic_script_search_black)
                }


            }

            override fun onPageSelected(position: Int) {

            }
        })

        btn_search.onClick {
            CommonActivity.startFragment(context, ScriptSelectFragment::class.java, null)
        }
        btn_scan.onClick {
            val permissionRequest = d.l.a.i(it.context)
            permissionRequest.b(Manifest.permission.CAMERA)
            // The scan is started from CameraPermissionCallback, which runs only after the camera
            // permission request returns.
            permissionRequest.c(CameraPermissionCallback(this))
        }

        btn_enter_room.onClick {
            CommonActivity.startFragment(context, MyRoomFragment::class.java, null)
        }
    }

    /**
     * This sets dark icons on a white status bar. updateImmersionBar(false) later switches them to
     * light icons.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(R.color.white)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true, 0.2f)

            .init()
    }

    /**
     * The builder is reset each time, so darkStatus alone decides both the status bar font and the
     * navigation bar icons.
     */
    fun updateImmersionBar(darkStatus: Boolean) {
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(R.color.white)
            .fitsSystemWindows(false)
            .statusBarDarkFont(darkStatus, 0.2f)
            .navigationBarDarkIcon(darkStatus, 0.2f)
            .init()
    }

    fun setTabTextColor(@ColorRes colorRes: Int) {
        // setTabTextColors affects only the default tab views. The TextViews installed by
        // setupTabView are coloured in the loop below.
        tab_layout.setTabTextColors(resources.getColorStateList(colorRes))
        (0..tab_layout.tabCount).forEach {
            val tab = tab_layout.getTabAt(it)
            tab?.customView?.let { v ->
                (v as TextView).setTextColor(resources.getColorStateList(colorRes))
            }
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        visible = false
    }

    /**
     * The light bar is restored only on page 0 while tabColor is white. The room list is
     * re-requested on every visibility change to shown.
     */
    override fun onVisible() {
        super.onVisible()
        visible = true
        if (currentPage == 0 && tabColor == R.color.white) {
            updateImmersionBar(false)
            btn_search.setImageResource(R.drawable.ic_script_search)
        }

        val observable =
            RequestSender.sendRequest(
                NetworkRequest.GetRoomListReq(),
                NetworkResponse.GetRoomListResp::class.java
            )
        observable.subscribe(SafeObserver(RoomListConsumer(this)))
    }


    /**
     * This builds a centred TextView carrying the tab's title and style. Once it is set, the tab
     * listeners take their customView branch.
     */
    private fun setupTabView(tab: TabLayout.Tab, style: Int) {
        val tabView = TextView(context)
        tabView.text = tab.text
        tabView.gravity = Gravity.CENTER
        tabView.setTextAppearance(activity, style)

        tab.customView = tabView
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    inner class ScriptPagerAdapter(fm: FragmentManager) :
        androidx.fragment.app.FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        /**
         * Position 0 is the script list. Any other position becomes a CollectListFragment whose
         * "type" argument equals the position, so the favourites tab gets type 1.
         */
        override fun getItem(position: Int): Fragment {
            if (position == 0) {
                return ScriptListFragment()
            } else {
                val bundle = Bundle()
                bundle.putInt("type", position)
                return CommFragment.createWithArgs(CollectListFragment::class.java, bundle)
            }
        }

    }
}
