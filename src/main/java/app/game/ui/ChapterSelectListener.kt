/*
 * Click handler for one catalog entry: when the tapped index differs from the fragment's selected
 * index, it stores the new index, redraws the catalog list and jumps the text pager to that page
 * without animation.
 */
package app.game.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.yy.eco.R
import kotlin.jvm.internal.Lambda

class ChapterSelectListener(
    private val owner: SceneTextFragment,
    private val index: Int
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        val index = index
        if (index != owner.selectedIndex) {
            owner.selectedIndex = index
            owner.requireView().findViewById<RecyclerView>(R.id.recycler_view_catalog)
                .adapter?.notifyDataSetChanged()
            owner.requireView().findViewById<ViewPager2>(R.id.view_pager_text)
                .setCurrentItem(index, false)
        }
    }
}
