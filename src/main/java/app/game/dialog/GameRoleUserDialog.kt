/*
 * Centered dialog that shows the current player's info in a tabbed pager. initData reads the
 * player from the activity's GameViewModel, builds the tab titles and hides the tab strip when
 * there is a single tab. It then runs the base initialisation and subscribes to a close event.
 * initWindow turns off background dimming.
 */
package app.game.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import com.alibaba.fastjson.JSON
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel

class GameRoleUserDialog : CommCenterDialog() {

    var player: NetworkResponse.PlayerInfo? = null
    private val tabTitles= ArrayList<String>()

    override fun initData() {
        player = ViewUtils.obtainViewModel(this, context as BaseActivity, GameViewModel::class.java).getPlayerInfo()

        // Only a known player gets a tab; with no player the list stays empty and the pager has no
        // pages.
        if (player != null) {
            tabTitles.add(0, "玩家")
        }

        if (tabTitles.size == 1) {

            // initData must run after the view exists, because requireView throws otherwise.
            val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)

            tabLayout.visibility = View.GONE
        }

        // Titles are filled in before the base initialisation, which sets up the pager that reads
        // them.
        super.initData()

        // Observing with viewLifecycleOwner ties the subscription to the view, so the close event
        // is no longer handled after onDestroyView.
        LiveEventBus.get<Any>("Close_GameRoleUserDialog").observe(viewLifecycleOwner, Observer<Any> { dismissAllowingStateLoss() })

    }

    override fun initWindow() {
        super.initWindow()
        val p = mWindow.attributes
        // A dim amount of 0 leaves the content behind the dialog fully visible.
        p.dimAmount = 0f
        mWindow.attributes = p

    }

    override fun createPagerAdapter(): androidx.fragment.app.FragmentPagerAdapter {
        return TabAdapter(childFragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class TabAdapter(fm: androidx.fragment.app.FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                app.game.ui.UserInfoDialog().also {
                    val arguments = Bundle()
                    // The player is passed to the info page as a JSON string in its arguments
                    // bundle.
                    arguments.putString("player", JSON.toJSONString(player))
                    it.arguments = arguments
                }
            } else {
                app.game.ui.RoleInfoDialog().also {
                    val arguments = Bundle()
                    arguments.putString("role", JSON.toJSONString(null))
                    it.arguments = arguments
                }
            }
        }

    }

}
