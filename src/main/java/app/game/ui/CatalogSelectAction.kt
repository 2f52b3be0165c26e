/*
 * Runs when an entry is picked in the catalog popup: it stores the chosen index on the
 * TaskListFragment, refills the fragment's currentTasks from that group's children, and updates
 * the label, both adapters and the empty view.
 */
package app.game.ui

import android.view.View
import android.widget.TextView
import app.game.dialog.CataloguePopup2
import app.index.GenericListAdapter
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

class CatalogSelectAction(
    private val parent: TaskListFragment,
    private val catalogs: ArrayList<CataloguePopup2.CatalogueEntry>,
    private val taskAdapter: GenericListAdapter<NetworkResponse.TaskGroupAppVo>,
    private val pagerAdapter: TaskListFragment.TaskPagerAdapter
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        parent.catalogIndex = index
        parent.currentTasks.clear()
        // The list is refilled in place because the tab adapter and the pager's page count both
        // read this same list; picking index 2 shows the third group's children.
        parent.currentTasks.addAll(parent.taskGroups[parent.catalogIndex].childList)
        parent.requireView().findViewById<TextView>(R.id.text_catalog).text =
            catalogs[parent.catalogIndex].text
        taskAdapter.setItems(parent.currentTasks)
        taskAdapter.notifyDataSetChanged()
        pagerAdapter.notifyDataSetChanged()
        parent.requireView().findViewById<TextView>(R.id.layout_empty).visibility =
            if (parent.currentTasks.size == 0) View.VISIBLE else View.GONE
    }
}
