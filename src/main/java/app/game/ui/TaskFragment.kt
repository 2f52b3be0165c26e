/*
 * Lists the player tasks for one act and group. initData parses both from the JSON string
 * arguments "curAct" and "curGroup" and builds a page with a single list card. It then observes
 * the shared GameViewModel's playerTasksLive. On each emission it keeps the tasks whose parent
 * group matches the act and whose child group matches the group, and writes them into the card.
 */
package app.game.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment2
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.widget.ItemTaskView

class TaskFragment : BaseFragment2(R.layout.layout_comm_recyclerview) {

    lateinit var act : NetworkResponse.TaskGroupAppVo
    lateinit var curGroup : NetworkResponse.TaskGroupAppVo
    
    override fun initData() {
        // The view model is scoped to the hosting activity, so this fragment reads the same task
        // list as the activity. The context must be a BaseActivity or the cast throws.
        val viewModel = ViewModelProvider(context as BaseActivity).get(GameViewModel::class.java)

        act = JSON.parseObject(ViewUtils.getStringArg(this, "curAct"), NetworkResponse.TaskGroupAppVo::class.java)
        curGroup = JSON.parseObject(ViewUtils.getStringArg(this, "curGroup"), NetworkResponse.TaskGroupAppVo::class.java)

        val loadingAndEmptyCard = LoadingAndEmptyCard(R.drawable.ic_game_empty_def, R.string.emptyTxt)
        loadingAndEmptyCard.emptyViewBackgroundResId = R.color.color_EEE9DC
        val page = Page.newPage(requireView().findViewById<RecyclerView>(R.id.recycler_view)).apply {
            builder.registry.registerCell("ItemTaskView", ItemTaskView::class.java)

            var listCard = LinearLayoutCard<Any>()
            // The card has no loader, so data arrives only through setCardData in the observer
            // below.
            addCard(cards.size, listCard, null, null)

            setLoadingAndEmptyCard(loadingAndEmptyCard)
            build()
        }

        viewModel.playerTasksLive.observe(viewLifecycleOwner) { list ->

            if (list == null || list.isEmpty()) {
                // A null or empty list only ends the loading state and does not replace the card's
                // current data.
                page.showLoadingEnd()
                return@observe
            }

            val filteredList = mutableListOf<NetworkResponse.PlayerTask?>()

            // Keep only the tasks that belong to the current act and group
            list.forEach { task ->
                val parentGroup = task?.parentGroup
                val actId = act.id

                val childGroup = task?.childGroup
                val curId = curGroup.id
                // A null act or group id matches no task, so the card receives an empty list.
                if (actId != null && parentGroup == actId && curId != null && childGroup == curId) {
                    filteredList.add(task)
                }
            }

            // The card and the cell are looked up by name: "LinearLayoutCard" and the
            // "ItemTaskView" cell registered above.
            page.setCardData("LinearLayoutCard", "ItemTaskView", filteredList)
            page.showLoadingEnd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
