/*
 * Two-tab pager dialog that takes 95% of the screen height. The first tab is UserControlDialog and
 * the second is a CommFragment wrapping UserVarControlFragment; the adapter reads its page count
 * and titles from tabTitles.
 */
package app.game.dialog

import androidx.fragment.app.Fragment
import app.comm.web.CommFragment
import app.util.AppUtils
import com.yy.eco.ui.game.widget.UserVarControlFragment

class GameMemberTabDialog : GameTabDialog() {
    private val tabTitles = listOf("成员", "角色")

    /**
     * The adapter's page count and titles both come from tabTitles, so adding a tab means adding a
     * title here and a branch in getItem().
     */
    override fun createPagerAdapter(): androidx.fragment.app.FragmentPagerAdapter {
        return TabAdapter(childFragmentManager)
    }

    override fun getContentHeight(): Int {
        // For example, a 2000 px tall screen gives 1900 px; toInt drops any fraction.
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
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
            // Every position other than 0 yields the variable-control page.
            return if (position == 0) {
                UserControlDialog()
            } else {
                CommFragment.create(UserVarControlFragment::class.java)
            }
        }

    }

}
