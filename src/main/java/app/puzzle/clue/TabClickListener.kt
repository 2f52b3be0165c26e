/*
 * Click handler for one clue tab: when that tab is not already selected it moves the dialog's
 * pager there without animation, and the pager listener then updates selectedTab.
 */
package app.puzzle.clue

import android.view.View
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R

/**
 * 点击tab item的回调
 */
class TabClickListener(private val tabBinder: PuzzleClueDialog,
                       private val position: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        if (position != tabBinder.selectedTab) {
            tabBinder.requireView().findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(position, false)
        }
    }
}
