/*
 * Shows a game's task groups as a catalog picker, a vertical tab list and a pager with one page
 * per tab. initData reads the top-level groups from GameRoomHelper's cached script response, fills
 * currentTasks with the selected group's children and hands that list to both adapters. Picking a
 * catalog goes through CatalogSelectAction, and a page change updates selectedTab and redraws the
 * tabs. Finally it requests the player's task list, and TaskListCallback posts the result to the
 * view model.
 */
package app.game.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import app.game.dialog.CataloguePopup2
import app.network.api.RequestSender
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment2
import app.index.GenericListAdapter
import app.text.StringHelper
import app.ui.binding.LayoutTextTabBinding
import app.util.AppUtils
import app.util.SafeObserver
import app.push.net.ViewUtils
import com.alibaba.fastjson.JSON
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import io.reactivex.functions.Consumer
import java.util.ArrayList

class TaskListFragment : BaseFragment2(R.layout.fragment_task_list) {
    /**
     * Position of the highlighted tab, set by onPageSelected and read in bindItem.
     */
    var selectedTab = 0
    /**
     * Index into both taskGroups and catalogs, changed by CatalogSelectAction.
     */
    var catalogIndex = 0
    /**
     * Children of the selected group; the tab adapter and the pager both read this list.
     */
    var currentTasks = ArrayList<NetworkResponse.TaskGroupAppVo>()
    /**
     * Only groups with parentId 0, in the same order as catalogs, so one index serves both.
     */
    val taskGroups = ArrayList<NetworkResponse.TaskGroupAppVo>()

    override fun initData() {
        val gameModel = ViewModelProvider((context as BaseActivity)).get(GameViewModel::class.java)
        // Clears any earlier player task list before the request at the end posts a fresh one.
        gameModel.playerTasksLive.value = null
        taskGroups.clear()
        currentTasks.clear()
        val rv = requireView().findViewById<RecyclerView>(R.id.recycler_view_tab)
        val b =
            GenericListAdapter<NetworkResponse.TaskGroupAppVo>(null).apply { layoutResId = R.layout.layout_text_tab }
        // Change animations are turned off so a tab switch recolors rows at once; the cast expects
        // a SimpleItemAnimator.
        rv.itemAnimator?.let {
            (it as SimpleItemAnimator).supportsChangeAnimations = false
            it.changeDuration = 0
        }
        // A layout manager is only added when the layout file did not set one.
        if (rv.layoutManager == null) {
            rv.layoutManager = LinearLayoutManager(rv.context)
        }
        // Each bind colors the selected row and sets its tab background, resets the other rows,
        // and attaches a click listener for that row's position.
        b.bindItem = { itemView, entry, i ->
            val rs = LayoutTextTabBinding.bind(itemView)
            rs.textNo.visibility = View.GONE
            rs.textName.text = entry.name
            if (selectedTab == i) {
                rs.textName.setTextColor(
                    AppUtils.getColor2(
                        R.color.color_3F2713
                    )
                )
                rs.textNo.setTextColor(
                    AppUtils.getColor2(
                        R.color.color_3F2713
                    )
                )
                rs.root.setBackgroundResource(R.drawable.ic_game_tab_left)
            } else {
                rs.textNo.setTextColor(
                    AppUtils.getColor2(
                        R.color.color_5B554C
                    )
                )
                rs.textName.setTextColor(
                    AppUtils.getColor2(
                        R.color.color_5B554C
                    )
                )
                rs.root.background = null
            }
            ViewUtils.onClick(rs.root, TabSwitchClickListener(this, i))
        }

        rv.adapter = b
        b.dataLoader?.let { StringHelper.registerCallback(b, it) }
        // paramLayoutResID is the page adapter; CatalogSelectAction also gets it so a catalog
        // switch rebuilds the pages.
        val paramLayoutResID = TaskPagerAdapter(childFragmentManager)
        val vp = requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
        vp.adapter = paramLayoutResID

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab highlight in step with swipes or programmatic page changes.
            override fun onPageSelected(position: Int) {
                selectedTab = position
                b.notifyDataSetChanged()

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Jumps to selectedTab without animation, which is 0 on a new fragment.
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
            .setCurrentItem(selectedTab, false)


        // With no cached response nothing is added, so catalogs stays empty.
        GameRoomHelper.cachedScriptResp?.taskGroupList?.forEach {
            if (it.parentId.toInt() == 0) {
                taskGroups.add(it)
            }
        }

        val catalogs = ArrayList<CataloguePopup2.CatalogueEntry>()
        taskGroups.forEach {
            catalogs.add(CataloguePopup2.CatalogueEntry(it.name))
        }
        // If there are no groups, the label, lists and empty view are left as they are. With three
        // groups and four children in the first, there are four tabs and four pages.
        if (!catalogs.isEmpty()) {
            requireView().findViewById<TextView>(R.id.text_catalog).text =
                catalogs[catalogIndex].text
            currentTasks.addAll(taskGroups[catalogIndex].childList)
            b.setItems(currentTasks)
            b.notifyDataSetChanged()
            paramLayoutResID.notifyDataSetChanged()

            requireView().findViewById<TextView>(R.id.layout_empty).visibility =
                if (currentTasks.size == 0) View.VISIBLE else View.GONE

        }
        // The popup is built on each click with the current catalogIndex and needs a non-null
        // context.
        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.text_catalog), {
            var ctx = getContext()
            if (null != ctx) {
                val pop = CataloguePopup2(
                    ctx,
                    catalogs,
                    catalogIndex,
                    null,
                    CatalogSelectAction(
                        this,
                        catalogs,
                        b,
                        paramLayoutResID
                    )
                )
                pop
                    .showAsDropDown(requireView().findViewById<TextView>(R.id.text_catalog))
            }
        })

        // The room value must be set here, or the assertion throws.
        val req = NetworkRequest.GetPlayerTaskListReq()
        req.roomId = gameModel.roomLiveData.value!!.roomId
        req.scriptDataType = gameModel.roomLiveData.value!!.scriptDataType
        RequestSender.sendRequest(req, NetworkResponse.GetPlayerTaskListResp::class.java)
            .subscribe(SafeObserver<NetworkResponse.GetPlayerTaskListResp>(TaskListCallback(gameModel)))
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * One page per entry in currentTasks, built from the fragment's shared state.
     */
    inner class TaskPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return currentTasks.size
        }

        /**
         * Each page gets the selected top-level group as curAct and its own child group as
         * curGroup, both as JSON.
         */
        override fun getItem(position: Int): Fragment {
            var fragment = TaskFragment()
            var extra = Bundle()
            extra.putString("curAct", JSON.toJSONString(taskGroups[catalogIndex]))
            extra.putString("curGroup", JSON.toJSONString(currentTasks[position]))

            fragment.arguments = extra
            return fragment
        }

        /**
         * Returning POSITION_NONE makes the pager drop and recreate every page on
         * notifyDataSetChanged, so positions reused after a catalog switch show the new groups.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE

        }

    }

    /**
     * Posts the player task list only on errorCode 0; otherwise playerTasksLive stays null from
     * initData.
     */
    class TaskListCallback(private val viewModel: GameViewModel) : Consumer<Any> {
        override fun accept(v1: Any?) {
            val resp = v1 as NetworkResponse.GetPlayerTaskListResp
            if (resp.errorCode == 0) {
                viewModel.playerTasksLive.postValue(resp.playerTaskList)

            }

        }
    }

}
