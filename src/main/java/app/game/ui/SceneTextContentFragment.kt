/*
 * Builds the text content for one scene tab and shows it in a Tangram page. A negative sceneId
 * selects an end-truth entry from the cached script response; a non-negative one collects the text
 * details the current player holds for that scene. The items go into one linear card through
 * SceneCardBinder. Scroll events are forwarded to scrollCallback so the parent can react to them.
 */
package app.game.ui

import app.ui.base.BaseFragment2
import app.ui.base.BaseActivity
import app.push.net.ViewUtils
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.tangram.card.TData
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.widget.ItemStoryImageView
import com.yy.eco.ui.game.widget.ItemStoryTalkView
import com.yy.eco.ui.game.widget.ItemStoryTextView
import com.yy.eco.ui.game.widget.ItemStoryVideoView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

/**
 * 剧本中具体撒个内容发Fragment
 */
class SceneTextContentFragment : BaseFragment2(R.layout.fragment_scene_text_content) {

    /**
     * Read from the "sceneId" argument in initData; negative values are negated end-truth ids.
     */
    var sceneId = 0L
    /**
     * Set by SceneStatePagerAdapter when it creates the page; called with the scroll delta, or
     * with (0, 0) on a scroll-state change.
     */
    var scrollCallback: ((dx: Int, dy: Int) -> Unit)? = null

    override fun initData() {
        sceneId = ViewUtils.getLongArg(this, "sceneId")
        // 初始化视图和界面数据
        val context = context as BaseActivity
        val gameViewModel = ViewModelProvider(context).get(GameViewModel::class.java)
        // A self player must exist in the view model; its basicList drives the non-negative case.
        val currentPlayer = gameViewModel.findSelfPlayerOrNull()!!

        val dataList = arrayListOf<TData<Any>>()
        if (sceneId < 0) {
            val responseData = GameRoomHelper.cachedScriptResp
            // Example: sceneId -12 matches the end-truth entry with id 12, whose name and content
            // are copied into a text element.
            responseData?.endTruthList?.filter { -sceneId == it.id }?.forEach {
                dataList.add(TData(ItemStoryTextView.TYPE, NetworkResponse.TextElementDetailAppVO().also { vo ->
                    vo.name = it.name
                    vo.content = it.content
                }))
            }
        } else {
            currentPlayer.basicList.filter {
                it.sceneId == sceneId
            }.forEach { basicDetailInfo ->
                val responseData = GameRoomHelper.cachedScriptResp!!
                val basicElementVO: NetworkResponse.AppElementVO =
                    responseData.basicElementMap[basicDetailInfo.basicId] ?: return@forEach
                // Only elements of type 4 are parsed as text; missing elements and other types are
                // skipped.
                if (basicElementVO.type != 4) {
                    return@forEach
                }
                val textAppVO: NetworkResponse.TextElementAppVO? = JSON.parseObject(
                    basicElementVO.obj,
                    NetworkResponse.TextElementAppVO::class.java
                )
                if (textAppVO != null) {
                    for (detailAppVO in textAppVO.detailList) {
                        // Only details whose id matches the held entry's detailId are added.
                        if (detailAppVO.id == basicDetailInfo.detailId) {
                            dataList.add(TData(ItemStoryTextView.TYPE, detailAppVO))
                        }
                    }
                }
            }
        }

        val loadingCard = LoadingAndEmptyCard(R.drawable.ic_game_empty_def, R.string.emptyData)
        loadingCard.emptyTextColorId = R.color.color_B59263
        loadingCard.emptyViewBackgroundResId = R.color.color_EEE9DC
        val page = Page.newPage(requireView().findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view))
        // All four story cell types are registered, though this method only produces text items.
        page.builder.registry.registerCell(ItemStoryTextView.TYPE, ItemStoryTextView::class.java)
        page.builder.registry.registerCell(
            ItemStoryImageView.TYPE,
            ItemStoryImageView::class.java
        )
        page.builder.registry.registerCell(
            ItemStoryVideoView.TYPE,
            ItemStoryVideoView::class.java
        )
        page.builder.registry.registerCell(ItemStoryTalkView.TYPE, ItemStoryTalkView::class.java)

        // Appends one linear card at the end of the page; its loader returns dataList as prepared
        // above.
        page.addCard(page.cards.size, LinearLayoutCard<Any>(), null, SceneCardBinder(dataList))
        page.setLoadingAndEmptyCard(loadingCard)
        page.refresh()

        // Every scroll, and every scroll-state change as (0, 0), is passed to scrollCallback if
        // one is set.
        requireView().findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view).addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
             scrollCallback?.invoke(0,0)
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollCallback?.invoke(dx,dy)
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
