/*
 * Builds the list shown in a game room's variable-control panel from the cached script response
 * and the current room state. One material row comes first, collecting assetType 2 elements
 * reachable from each offline act's ranking list. Next comes one row per room role, and last a
 * single global-variable row when there are global params. A single adapter inflates a different
 * layout for each row type. Each bind builds fresh nested adapters for a row's params or assets,
 * and the row's expanded flag decides which sections and which arrow icon show. A
 * "MaterialSendChanged" event rebinds every row.
 */
package com.yy.eco.ui.game.widget

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.comm.web.list.decoration.SpaceItemDecoration
import app.game.dialog.ExpandMaterialClick
import app.game.dialog.GlobeVarToggleListener
import app.game.dialog.OfflineElementBinder
import app.game.dialog.RoleItemBinder
import app.game.dialog.RoleParamBinder2
import app.game.dialog.RoleParamItemBinder
import app.game.dialog.VarToggleListener
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.ui.DividerDecoration
import app.push.net.dp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import app.ui.binding.CheckableItemBinding2
import app.ui.binding.LinearRecyclerBinding
import app.ui.binding.RecyclerListBinding2
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel

class RoleVarControlFragment : CommRecyclerViewModel() {
  /**
   * Looked up from the RecyclerView's context in setupRecyclerView; role rows read player data and
   * room state through it.
   */
  lateinit var gameViewModel: GameViewModel

  /**
   * One row of the outer list; type decides both the layout inflated and which of the other fields
   * the bind reads.
   */
  class VarData{
    // 0: materials, 1: role variables, 2: global variables
    var type:Int = 0
    /**
     * Set only on type 1 rows, where the bind dereferences it with !!.
     */
    var role: NetworkResponse.RoleVO? = null
    /**
     * Role rows all receive the same roleParamList; the global row receives globalParamList.
     */
    var params: List<NetworkResponse.RoleParam>? = null
    /**
     * Filled only on the type 0 row; elements reached from several ranking entries are added once
     * per entry.
     */
    var offlineElements: ArrayList<NetworkResponse.AppOfflineElementVO>? = null
    /**
     * Read on every bind to pick section visibility and the packup or expand icon; the row's click
     * listener receives this item.
     */
    var expanded = false
  }

  /**
   * Runs once per setup: builds the row list, wires the adapter and binders, then subscribes to
   * the refresh event.
   */
  override fun setupRecyclerView(recyclerView: RecyclerView, layout: SwipeRefreshLayout?) {
    // Disables pull-to-refresh, since the rows are rebuilt from cached data and not reloaded.
    layout?.isEnabled = false
    recyclerView.setPadding(0, 10f.dp, 0, 0)

    // Without a GameViewModel nothing is set up and the RecyclerView stays without an adapter.
    gameViewModel = GameRoomHelper.getGameViewModel(recyclerView.context)
      ?: return

    val list = arrayListOf<VarData>()
    // The material row is always index 0 and is always present, even when no element qualifies;
    // its bind then hides the material section.
    list.add(VarData().also { it.offlineElements = arrayListOf() })
    // Example: a ranking entry pointing to element A (assetType 2) adds a copy of A. One pointing
    // to a type 103 group with clues c1 (assetType 2) and c2 (other) adds only a copy of c1. Each
    // copy carries that entry's rankingId.
    GameRoomHelper.cachedScriptResp?.let { resp->
      resp.offlineActList?.forEach { item->
        item.basicRankingList?.forEach { basicRankingId->
          val ele = GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.get(basicRankingId.basicElementId.toString())
          if(ele != null){
            // A direct assetType 2 element is taken as is, and its type is not checked; group and
            // package types are expanded only when the element itself is not assetType 2.
            if(ele.assetType == 2){
              list[0].offlineElements!!.add(ele.copy().also {
                it.rankingId = basicRankingId.rankingId
              })
            }else if(ele.type == 103){//线索组
              ele.offlineClueGroupElementVo?.clueElementIds?.forEach { cid->
                val clue = GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.get(cid.toString())
                if(clue != null && clue.assetType == 2){
                  list[0].offlineElements!!.add(clue.copy().also {
                    it.rankingId = basicRankingId.rankingId
                  })
                }
              }
            }else if(ele.type == 102){//线索包
              ele.offlineCluePackageElementVo?.clueElementIds?.forEach { cid->
                val clue = GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.get(cid.toString())
                if(clue != null && clue.assetType == 2){
                  list[0].offlineElements!!.add(clue.copy().also {
                    it.rankingId = basicRankingId.rankingId
                  })
                }
              }
            }
          }
        }
      }
    }

    // Requires roomVOData to already hold a value. Role rows keep the room's role order and start
    // at index 1.
    gameViewModel.roomVOData.value!!.roles.forEach { role ->
      list.add(VarData().also { it.type = 1;it.role = role;it.params = GameRoomHelper.cachedScriptResp?.roleParamList })
    }
    // The global row is added only when the script defines at least one global param and the room
    // has a globalParamMap.
    GameRoomHelper.cachedScriptResp?.let { resp ->
      resp.globalParamList?.let { paramList ->
        if (paramList.isNotEmpty() && gameViewModel.roomVOData.value?.globalParamMap != null) {
          list.add(VarData().also { it.type = 2;it.params = paramList })
        }
      }
    }
    val adapter = GenericListAdapter<VarData>(null)
    with(recyclerView) {
      (itemAnimator as SimpleItemAnimator?)?.apply {
        supportsChangeAnimations = false
        changeDuration = 0
      }
      // An existing layout manager is kept; a vertical linear one is added only if none is set.
      if (layoutManager == null) layoutManager =
        LinearLayoutManager(context)
    }
    adapter.items = list
    adapter.viewCreator = { parent, viewType ->
      when (viewType) {
        0 ->LayoutInflater.from(parent.context)
          .inflate(R.layout.item_assert_var, parent, false)
        1 ->LayoutInflater.from(parent.context)
          .inflate(R.layout.item_role_var, parent, false)
        2 ->LayoutInflater.from(parent.context)
          .inflate(R.layout.item_global_var, parent, false)
        else -> View(parent.context)
      }
    }
    // Reads the type from the local list by position, so that list must stay in step with the
    // adapter's items.
    adapter.viewTypeProvider = { list[it].type }
    // Rows are recycled, so each branch resets the visibility and adapters it controls rather than
    // relying on the state left by a previous bind.
    adapter.bindItem = { view, item, _ ->
      when (item.type) {
        0 -> DataBindingUtil.bind<CheckableItemBinding2>(view)?.apply {
          // With no materials, both the arrow and the material section are hidden and no nested
          // adapter is built.
          if (item.offlineElements.isNullOrEmpty()) {
            imageMore.visibility = View.GONE
            layoutMaterial.visibility = View.GONE
          } else {
            // A new nested adapter is created on every bind, replacing any earlier one on
            // recyclerViewMaterial.
            GenericListAdapter<NetworkResponse.AppOfflineElementVO>(null)
              .apply {
                with(recyclerViewMaterial) {
                  (itemAnimator as SimpleItemAnimator?)?.apply {
                    supportsChangeAnimations = false
                    changeDuration = 0
                  }
                  if (layoutManager == null) layoutManager =
                    LinearLayoutManager(context)
                }
                items = item.offlineElements
                layoutResId = (R.layout.item_material_sample)
                bindItem = RoleItemBinder(this@RoleVarControlFragment)
                recyclerViewMaterial.adapter = this
                dataLoader?.registerCallback(this)
              }
          }
          if (item.expanded) {
            layoutMaterial.visibility = View.VISIBLE
            imageMore.setImageResource(R.drawable.ic_flag_packup)
          } else {
            layoutMaterial.visibility = View.GONE
            imageMore.setImageResource(R.drawable.ic_flag_expand)
          }
          // The click handler gets the binding and the row item so it can act on the expanded
          // state of this same row.
          ViewUtils.onClick(imageMore, ExpandMaterialClick(this, item))
        }
        1 -> DataBindingUtil.bind<RecyclerListBinding2>(view)?.apply {
          val context = recyclerView.context
          // The arrow is hidden when the script has no role params; the asset section is still
          // built for a seated player.
          if(item.params.isNullOrEmpty()){
            imageMore.visibility = View.GONE
          }
          val role = item.role!!
          ViewUtils.loadCornerImage(
              item.role!!.avatarUrl,
            imageRoleAvatar,
            0,
            12f,
            0f,
            0f,
            12f
          )
          textRoleName.text = role.title
          val clueList = arrayListOf<NetworkResponse.AppOfflineElementVO>()
          val player = gameViewModel.findPlayerByRoleId(role.id)
          // No player holds this role: a placeholder avatar is shown, and both nested lists are
          // cleared so a recycled view shows no previous player's data.
          if (player == null) {
            avatarAnim.setImageResource(R.drawable.ic_room_wait_avatar)
            avatarAnim.setDecorateImage("")
            textUserName.text = ""
            recyclerViewVar.adapter = null
            recyclerViewAssets.adapter = null
            layoutAssets.visibility = View.GONE
          } else {
            avatarAnim.loadAvatar(player.avatarUrl, R.drawable.ic_def_role_circle)
            // Uses the first ornament with a non-blank URL and goodsType 4; if there is none, null
            // is passed as the decoration.
            avatarAnim.setDecorateImage(player.ornamentList
              ?.firstOrNull { o -> o.ornamentUrl != null && o.ornamentUrl.isNotBlank() && o.goodsType == 4 }?.ornamentUrl)
            textUserName.text = player.nickname
            layoutVar.visibility = View.GONE
            if (!item.params.isNullOrEmpty()) {
              // The params grid has two columns. The layout manager is set here, so the null check
              // below keeps it.
              recyclerViewVar.layoutManager = GridLayoutManager(context, 2)
              // Decorations stack on each add, and views are rebound repeatedly, so the spacing is
              // added only to a list that has none.
              if (recyclerViewVar.itemDecorationCount == 0) {
                recyclerViewVar.addItemDecoration(SpaceItemDecoration(2, 10f.dp, false))
              }
              GenericListAdapter<NetworkResponse.RoleParam>(null).apply {
                with(recyclerViewVar) {
                  (itemAnimator as SimpleItemAnimator?)?.apply {
                    supportsChangeAnimations = false
                    changeDuration = 0
                  }
                  if (layoutManager == null) layoutManager =
                    LinearLayoutManager(this.context)
                }

                items = item.params
                layoutResId = (R.layout.item_role_attr)
                // The binder gets the player so each param cell can show that player's values.
                bindItem = RoleParamBinder2(this@RoleVarControlFragment, player)
                recyclerViewVar.adapter = this
                dataLoader?.registerCallback(this)
              }
            }
            layoutAssets.visibility = View.GONE
            // Assets come from the player's actBasicList. Only ids that resolve to assetType 2
            // elements are listed, and they are added without copying or a rankingId.
            player.offlinePlayerInfo?.let { info ->
              info.actBasicList?.forEach { id->
                val ele = GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.get(id.toString())
                if(ele != null && ele.assetType == 2){
                  clueList.add(ele)
                }
              }
            }
            // Added only once, for the same reason as the params spacing.
            if (recyclerViewAssets.itemDecorationCount == 0) {
              recyclerViewAssets.addItemDecoration(
                DividerDecoration(
                  recyclerViewAssets.context,
                  R.drawable.divider_5d6392_dash_line,
                  false
                )
              )
            }
            GenericListAdapter<NetworkResponse.AppOfflineElementVO>(null).apply {
              with(recyclerViewAssets) {
                (itemAnimator as SimpleItemAnimator?)?.apply {
                  supportsChangeAnimations = false
                  changeDuration = 0
                }
                if (layoutManager == null) layoutManager =
                  LinearLayoutManager(this.context)
              }
              items = clueList
              layoutResId = (R.layout.item_material_sample)
              bindItem = OfflineElementBinder(this@RoleVarControlFragment, player)
              recyclerViewAssets.adapter = this
              dataLoader?.registerCallback(this)
            }
          }
          if (item.expanded) {
            layoutVar.visibility = View.VISIBLE
            // The asset section opens only when the player has at least one asset, so an expanded
            // row with no assets shows params alone.
            if (clueList.isNotEmpty()) {
              layoutAssets.visibility = View.VISIBLE
            }
            imageMore.setImageResource(R.drawable.ic_flag_packup)
          } else {
            layoutVar.visibility = View.GONE
            layoutAssets.visibility = View.GONE
            imageMore.setImageResource(R.drawable.ic_flag_expand)
          }

          // The listener is given this bind's clueList, so it sees the assets as they were when
          // the row was last bound.
          ViewUtils.onClick(imageMore, VarToggleListener(this, clueList, item))
        }
        // Global variables are shown in a two-column grid with 16dp spacing, hidden until
        // expanded.
        2 -> DataBindingUtil.bind<LinearRecyclerBinding>(view)?.apply {
          val context = recyclerView.context
          layoutGlobeVar.visibility = View.GONE
          recyclerViewGlobeVar.layoutManager = GridLayoutManager(context, 2)
          if (recyclerViewGlobeVar.itemDecorationCount == 0) {
            recyclerViewGlobeVar.addItemDecoration(SpaceItemDecoration(2, 16f.dp, false))
          }
          GenericListAdapter<NetworkResponse.RoleParam>(null).apply {
            with(recyclerViewGlobeVar) {
              (itemAnimator as SimpleItemAnimator?)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
              }
              if (layoutManager == null) layoutManager =
                LinearLayoutManager(this.context)
            }
            items = item.params
            layoutResId = (R.layout.item_role_attr)
            // The binder receives the whole row item rather than a player, since these params are
            // not tied to any role.
            bindItem = RoleParamItemBinder(this@RoleVarControlFragment, item)
            recyclerViewGlobeVar.adapter = this
            dataLoader?.registerCallback(this)
          }
          if(item.expanded){
            layoutGlobeVar.visibility = View.VISIBLE
            imageGlobeVarMore.setImageResource(R.drawable.ic_flag_packup)
          }else {
            layoutGlobeVar.visibility = View.GONE
            imageGlobeVarMore.setImageResource(R.drawable.ic_flag_expand)
          }
          // This row toggles through its own imageGlobeVarMore button, not imageMore as the other
          // row types do.
          ViewUtils.onClick(imageGlobeVarMore, GlobeVarToggleListener(this, item))
        }

      }
    }
    recyclerView.adapter = adapter
    // If the adapter has a data loader, the adapter is registered as its callback. The nested
    // adapters do the same when they are built.
    adapter.dataLoader?.registerCallback(adapter)
    // Bound to lifecycleOwner, so events stop arriving when it is destroyed. Each event rebinds
    // every row, which rebuilds every nested adapter from current player data.
    LiveEventBus.get<Any?>("MaterialSendChanged").observe(lifecycleOwner) {
      adapter.notifyDataSetChanged()
    }
  }
}
