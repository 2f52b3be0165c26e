/*
 * Shows the player's tools and skills for the current room in two three-column grids. initData
 * builds both grid cards and the page first, then requests both lists for the room. On success it
 * inserts a title card before each non-empty grid, fills that grid and ends loading. On error it
 * shows the message as a toast.
 */
package app.game.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cache.style.BackgroundStyleHandler
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment2
import app.util.AppUtils
import app.util.SafeObserver
import com.jubens.R
import com.tmall.wireless.tangram.support.CardSupport
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.GridLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.tangram.card.SampleCard
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.widget.ItemSkillView
import com.yy.eco.ui.game.widget.ItemToolView
import io.reactivex.functions.Consumer

class ToolSkillFragment : BaseFragment2(R.layout.layout_comm_recyclerview) {

    lateinit var page : Page

    override fun initData() {
        val viewModel = ViewModelProvider(context as BaseActivity).get(GameViewModel::class.java)

        val listView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Adds 20dp of horizontal padding to the list.
        listView.setPadding(AppUtils.dpToPxStatic(20f), 0, AppUtils.dpToPxStatic(20f), 0)

        val hostCard = GridLayoutCard<Any>().apply {
            // The hash code is part of the id, so the two grids normally get different ids.
            // setCardData later uses these ids to fill each grid.
            id = StringHelper.startBuilder("GridLayoutCard").append(hashCode()).toString()
            style.run {
                column = 3
                // The drawable's resource id is stored as a string in the background-image field.
                bgImgUrl = R.drawable.bg_game_dialog_def_item.toString()
            }
        }

        val npcCard = GridLayoutCard<Any>().apply {
            id = StringHelper.startBuilder("GridLayoutCard").append(hashCode()).toString()
            style.run {
                column = 3
                bgImgUrl = R.drawable.bg_game_dialog_def_item.toString()
            }
        }

        val loadingAndEmptyCard =  LoadingAndEmptyCard(R.drawable.ic_game_empty_def, R.string.emptyData).apply{
            emptyTextColorId = R.color.color_B59263
            emptyViewBackgroundResId = R.color.color_EEE9DC
            loadDoneVisible = false
        }

        page = Page.newPage(requireView().findViewById<RecyclerView>(R.id.recycler_view)).apply {
            builder.registry.registerCell("ItemToolView", ItemToolView::class.java)
            builder.registry.registerCell("ItemSkillView", ItemSkillView::class.java)

            val handler = BackgroundStyleHandler()
            styleHandler = handler
            // The same handler serves as the page's style handler and is also registered with the
            // engine for CardSupport.
            engine?.register(CardSupport::class.java, handler)

            // tools
            addCard(cards.size, hostCard, null, null)

            // skills
            addCard(cards.size, npcCard, null, null)

            setLoadingAndEmptyCard(loadingAndEmptyCard)
            build()
        }

        RequestSender.sendRequest(NetworkRequest.GetPlayerPropSkillListReq().also{
            // Both !! throw if the room live data is empty when the request is built.
            it.roomId = viewModel.roomLiveData.value!!.roomId
            it.scriptDataType = viewModel.roomLiveData.value!!.scriptDataType
        }, NetworkResponse.GetPlayerPropSkillListResp::class.java).subscribe(SafeObserver(Consumer {

            if (it.errorCode == 0) {
                if (!it.propList.isNullOrEmpty()) {
                    // Inserting at index 0 moves both grids down by one. The skill title index
                    // below depends on this.
                    page.addCard(0, SampleCard(R.layout.item_game_tool_title), null, null)
                    page.setCardData(hostCard.id, "ItemToolView", it.propList)
                }
                if (!it.skillList.isNullOrEmpty()) {
                    // With the tool title inserted, cards are [title, tools, skills] and index 2
                    // lands before skills. With no tools the list is [tools, skills], so index 1.
                    page.addCard(if (it.propList.isNullOrEmpty()) 1 else 2, SampleCard(R.layout.item_game_skill_title), null, null)
                    page.setCardData(npcCard.id, "ItemSkillView", it.skillList)
                }
                // Loading ends on success even when both lists are empty, which leaves both grids
                // blank and without titles.
                page.showLoadingEnd()
            } else {
                // On error, loading is not ended; the only feedback is the toast.
                ViewUtils.showToast(it.errorMessage)
            }
        }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
