/*
 * Click handler for one tab of MaterialClueFragment. A click on a different tab stores its
 * position as selectedIndex and refreshes the whole tab list adapter, while clicking the selected
 * tab does nothing.
 */
package app.game.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yy.eco.R

/**
 * Tab切换监听器
 *
 * 用于处理Tab的点击事件
 */
class TabChangeHandler(
    private val fragment: MaterialClueFragment,
    private val tabPosition: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (tabPosition != fragment.selectedIndex) {
            fragment.selectedIndex = tabPosition
            val adapter = fragment.requireView()
                .findViewById<RecyclerView>(R.id.recycler_view_tab)
                .adapter
            if (adapter != null) {
                adapter.notifyDataSetChanged()
            }
        }
    }
}
