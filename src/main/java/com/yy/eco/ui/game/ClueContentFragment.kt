/*
 * Shows the clues of one act and one clue group as a list of text cells built on a Tangram-style
 * page. onRestoreState has to run before the page loads, because it fills act and curGroup from
 * JSON in the bundle. setupRecyclerView registers the cell type and adds a single linear card.
 * That card's loader picks clue IDs by the value of curGroup.id, looks each one up in the cached
 * script's clue map, collects the matches in clueList and hands them to the callback. A
 * loading/empty card covers the list while it loads or when it has no items.
 */
package com.yy.eco.ui.game

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.yy.comm.tangram.card.CardViewHolder
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.model.http.bean.NetworkResponse
import app.game.ui.GameRoomHelper
import com.yy.eco.ui.game.widget.ItemClueTextView

class ClueContentFragment : CommRecyclerViewModel() {

    /**
     * The act being viewed: every branch keeps a clue only when its parentGroup equals act.id.
     */
    lateinit var act: NetworkResponse.ClueGroupAppVo
    /**
     * Its id selects where clue IDs come from: -1, -2 and -3 each have their own branch, and any
     * other value is matched against the clue's childGroup.
     */
    lateinit var curGroup: NetworkResponse.ClueGroupAppVo

    /**
     * Collects the matching clues and is passed as a whole to the loader callback; it lives on the
     * fragment, not inside one load call.
     */
    val clueList = arrayListOf<NetworkResponse.ClueVO>()

    override fun setupRecyclerView(recyclerView: RecyclerView?, swipeRefreshLayout: SwipeRefreshLayout?) {
        // Pull-to-refresh is turned off, so the list is only filled by the card loader below.
        swipeRefreshLayout?.isEnabled = false
        // If no game view model is found for this context, the method returns before any page is
        // built and the list stays empty.
        val gameViewModel = GameRoomHelper.getGameViewModel(recyclerView!!.context) ?: return
        val card = LoadingAndEmptyCard(R.drawable.ic_game_empty_def, R.string.emptyData).apply {
            emptyTextColorId = R.color.color_B59263
            emptyViewBackgroundResId = R.color.transparent
        }

        val page = Page.newPage(recyclerView)
        page.builder.registry.registerCell(ItemClueTextView.TYPE, ItemClueTextView::class.java)
        // The card is appended after any cards the page already has, since the insert index is the
        // current card count.
        page.addCard(page.cards.size, LinearLayoutCard<Any>(), this, object : Page.CardLoader {

            override fun load(cardViewHolder: CardViewHolder, callback: Page.CardLoader.Callback) {
                if (curGroup.id == -1L) {
                    //已公开线索
                    val room = gameViewModel.roomLiveData.getValue()
                    if (room != null) {
                        val openClueSet = room.openClueSet
                        if (openClueSet != null) {
                            for (clueId in openClueSet) {
                                // Open clue IDs are converted to Long because the clue map is
                                // keyed by Long.
                                val clueVO = GameRoomHelper.cachedScriptResp?.clueListMap!!.get(clueId.toLong())
                                if (clueVO != null && clueVO.parentGroup == act.id) {
                                    clueList.add(clueVO)
                                }
                            }
                        }
                    }

                } else if (curGroup.id == -2L) {

                    val playerInfo = gameViewModel.findSelfPlayerOrNull()
                    if (playerInfo != null && playerInfo.clueSourceTypeMap != null) {
                        // This branch reads the player's ID list stored under key 2 of
                        // clueSourceTypeMap; a missing player, map or entry adds nothing.
                        val scriptClueMap: List<Long>? = playerInfo.clueSourceTypeMap.get(2)
                        if (scriptClueMap != null) {
                            for (clueId in scriptClueMap) {

                                val clueVO: NetworkResponse.ClueVO? = GameRoomHelper.cachedScriptResp?.clueListMap!!.get(clueId)
                                if (clueVO != null && clueVO.parentGroup == act.id) {
                                    clueList.add(clueVO)
                                }
                            }
                        }

                    }

                } else if (curGroup.id == -3L) {

                    val playerInfo = gameViewModel.findSelfPlayerOrNull()
                    if (playerInfo != null && playerInfo.clueSourceTypeMap != null) {
                        // Same lookup as the branch above, but the list comes from key 3.
                        val scriptClueMap = playerInfo.clueSourceTypeMap.get(3)
                        if (scriptClueMap != null) {
                            for (clueId in scriptClueMap) {

                                val clueVO = GameRoomHelper.cachedScriptResp!!.clueListMap!!.get(clueId)
                                if (clueVO != null && clueVO.parentGroup == act.id) {
                                    clueList.add(clueVO)
                                }
                            }
                        }

                    }
                } else {

                    val playerInfo = gameViewModel.findSelfPlayerOrNull()
                    if (playerInfo != null && playerInfo.clueSourceTypeMap != null) {
                        // Any other group id reads the list under key 1 and also filters on
                        // childGroup; e.g. with curGroup.id 7 a clue is kept only if its
                        // parentGroup is act.id and its childGroup is 7.
                        val scriptClueMap = playerInfo.clueSourceTypeMap.get(1)
                        if (scriptClueMap != null) {
                            for (clueId in scriptClueMap) {

                                val clueVO = GameRoomHelper.cachedScriptResp!!.clueListMap!!.get(clueId)
                                if (clueVO != null && clueVO.parentGroup == act.id && clueVO.childGroup == curGroup.id) {
                                    clueList.add(clueVO)
                                }
                            }
                        }

                    }
                }
                // Every branch ends here, so when no clue matches the callback still receives
                // clueList, which is then empty.
                callback.onItemsLoaded(ItemClueTextView.TYPE, clueList)
            }
        })
        // The loading/empty card is attached before build() so it is already in place when the
        // page first shows.
        page.setLoadingAndEmptyCard(card)
        page.build()
    }

    override fun onRestoreState(bundle: Bundle) {
        // Both "curAct" and "curGroup" must hold a ClueGroupAppVo serialized as JSON, because
        // setupRecyclerView reads act and curGroup through lateinit.
        act = JSON.parseObject(bundle.getString("curAct"), NetworkResponse.ClueGroupAppVo::class.java)
        curGroup = JSON.parseObject(bundle.getString("curGroup"), NetworkResponse.ClueGroupAppVo::class.java)
    }
}
