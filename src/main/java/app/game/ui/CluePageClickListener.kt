/*
 * Click handler, usable as a (View) -> Unit function, that moves the fragment's view pager to a
 * fixed page index without animation.
 */
package app.game.ui

import android.view.View
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R

class CluePageClickListener(
    private val fragment: StoryLineFragment,
    private val index: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.apply {
            // A click on the page already selected does nothing.
            if (index != fragment.selectedIndex) {
                fragment.requireView().findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(index, false)
            }
        }
    }
}
