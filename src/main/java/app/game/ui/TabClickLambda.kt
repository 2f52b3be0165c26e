/*
 * Click handler for one tab. If its position differs from the owner's selectedTab, it moves the
 * view pager to that page without animation; clicking the current tab does nothing.
 */
package app.game.ui

import android.view.View
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R
import kotlin.jvm.internal.Lambda

class TabClickLambda(private val adapter: ClueTabAdapter, private val position: Int) :
    Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        val owner = adapter.owner
        if (position != owner.selectedTab) {
            val viewPager = owner.requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
            viewPager.setCurrentItem(position, false)
        }
    }
}
