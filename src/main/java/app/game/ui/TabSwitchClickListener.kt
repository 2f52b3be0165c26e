/*
 * When tapped, switches the task list's view pager to this position without animation, and does
 * nothing if that tab is already selected.
 */
package app.game.ui

import android.view.View
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R

class TabSwitchClickListener(
    private val fragment: TaskListFragment,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        val tabHost = fragment
        if (position != tabHost.selectedTab) {
            tabHost.requireView().findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(position, false)
        }
    }
}
