/*
 * Builds a read-only list of the story content on the current user's player entry for one scene,
 * narrowed to a media kind by the tab position. setupRecyclerView takes the self player from the
 * activity-scoped GameViewModel and matches each of its basic items for sceneId against the cached
 * script's element map. For each match it parses the element's JSON and keeps the detail whose id
 * equals the item's. The rows are collected up front and handed to a single linear card through a
 * loader, with an empty card shown when none match.
 */
package com.yy.eco.ui.game

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.BaseActivity
import app.game.ui.GameRoomHelper
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.tangram.card.TData
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.ItemStoryImageView
import com.yy.eco.ui.game.widget.ItemStoryTalkView
import com.yy.eco.ui.game.widget.ItemStoryTextView
import com.yy.eco.ui.game.widget.ItemStoryVideoView

class StoryLineContentFragment : CommRecyclerViewModel() {

    var position = 0
    var sceneId: Long = 0

    override fun setupRecyclerView(recyclerView: RecyclerView?, layout: SwipeRefreshLayout?) {
        // Pull-to-refresh is disabled; nothing in this method reloads the rows.
        layout?.isEnabled = false
        val baseActivity = recyclerView!!.context as BaseActivity
        val model =
            ViewModelProvider(baseActivity).get(GameViewModel::class.java)
        // Throws if the room has no entry for the current user.
        val player = model.findSelfPlayerOrNull()!!
        val dataList = ArrayList<TData<Any>>()

        // Only this scene's items are used, in the order the player's basicList holds them.
        for (item in player.basicList.filter { it.sceneId == sceneId }) {
            val element = GameRoomHelper.cachedScriptResp!!.basicElementMap[item.basicId]
            // Handled element types are 3 for pictures, 5 for dialogue and 6 for video; any other
            // type, or a basicId missing from the map, adds nothing.
            when (element?.type) {
                3 -> {
                    // Position 0 shows every kind, while 3, 2 and 1 keep only pictures, dialogue
                    // and video; for example, position 2 skips type 3 and type 6 items.
                    if (position == 0 || position == 3) {
                        JSON.parseObject(element.obj, NetworkResponse.PictureElementVO::class.java)
                            ?.let { ele ->
                                model.findSelfPlayerOrNull()?.let { player ->
                                    for (detail in ele.detailList) {
                                        // Every detail carrying the item's detailId is added, so
                                        // one element can yield several rows.
                                        if (detail.id == item.detailId) {
                                            dataList.add(TData(ItemStoryImageView.TYPE, detail))
                                        }
                                    }
                                }
                            }
                    }
                }
                5 -> {
                    if (position == 0 || position == 2) {
                        JSON.parseObject(element.obj, NetworkResponse.DialogueElementAppVO::class.java)
                            ?.let { ele ->
                                model.findSelfPlayerOrNull()?.let { player ->
                                    for (detail in ele.detailList) {
                                        if (detail.id == item.detailId) {
                                            dataList.add(TData(ItemStoryTalkView.TYPE, detail))
                                        }
                                    }
                                }
                            }
                    }

                }
                6 -> {
                    if (position == 0 || position == 1) {
                        JSON.parseObject(element.obj, NetworkResponse.VideoElementAppVO::class.java)
                            ?.let { ele ->
                                model.findSelfPlayerOrNull()?.let { player ->
                                    for (detail in ele.detailList) {
                                        if (detail.id == item.detailId) {
                                            dataList.add(TData(ItemStoryVideoView.TYPE, detail))
                                        }
                                    }
                                }
                            }
                    }
                }
            }
        }

        val resultSectionCard =
            LinearLayoutCard<Any>()
        resultSectionCard.style.vGap = 12
        val emptyCard = LoadingAndEmptyCard(R.drawable.ic_game_empty_def, R.string.emptyData)
        emptyCard.emptyTextColorId = R.color.color_B59263
        emptyCard.emptyViewBackgroundResId = R.color.color_EEE9DC
        val pageStoryList = Page.newPage(recyclerView)
        pageStoryList.builder.registry.registerCell(ItemStoryTextView.TYPE, ItemStoryTextView::class.java)
        pageStoryList.builder.registry.registerCell(ItemStoryImageView.TYPE, ItemStoryImageView::class.java)
        pageStoryList.builder.registry.registerCell(ItemStoryVideoView.TYPE, ItemStoryVideoView::class.java)
        pageStoryList.builder.registry.registerCell(ItemStoryTalkView.TYPE, ItemStoryTalkView::class.java)
        val c = object : Page.CardLoader {
            override fun load(
                holder: Card?,
                callback: Page.CardLoader.Callback
            ) {
                // The loader just hands back the list built above; no request is made here.
                callback.onDataLoaded(dataList)
            }
        }
        var size = pageStoryList.cards.size
        // Inserting at the current card count places this card after any cards the page already
        // has.
        pageStoryList.addCard(size, resultSectionCard, null, c)
        pageStoryList.setLoadingAndEmptyCard(emptyCard)
        pageStoryList.refresh()
    }

    override fun onRestoreState(bundle: Bundle) {
        // setupRecyclerView reads both values: position picks the media kinds and sceneId the
        // scene.
        position = bundle.getInt("position")
        sceneId = bundle.getLong("sceneId")
    }

}
