/*
 * Tab dialog at 95% of the screen height with two pages: member management and role control. Tab
 * labels come from tabTitles, and pages are created on demand by the inner adapter through the
 * child fragment manager.
 */
package app.game.dialog

import androidx.fragment.app.Fragment
import app.comm.web.CommFragment
import app.push.net.getScreenHeight
import com.yy.eco.ui.game.widget.RoleVarControlFragment

class GameMemberRoleDialog : GameTabDialog() {

    private val tabTitles = listOf("成员管理", "角色控制")

    /**
     * For example, a 2000 px screen gives 1900 px.
     */
    override fun getContentHeight(): Int {
        return (context.getScreenHeight * 0.95).toInt()
    }

    override fun createPagerAdapter(): androidx.fragment.app.FragmentPagerAdapter {
        return RoleVarTabAdapter(childFragmentManager)
    }

    inner class RoleVarTabAdapter(fm: androidx.fragment.app.FragmentManager) :
        androidx.fragment.app.FragmentPagerAdapter(fm) {

        /**
         * The page count comes from tabTitles, so every page has a title.
         */
        override fun getCount(): Int = tabTitles.size

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            // Position 0 is RoleManagerFragment; every other position is RoleVarControlFragment
            // wrapped through CommFragment.create.
            if(position == 0) {
                return RoleManagerFragment()
            } else {
                return CommFragment.create(RoleVarControlFragment::class.java)
            }
        }
    }
}
