/*
 * Shows the current player's role as a single expandable card, with the player's avatar and name,
 * a two-column grid of role parameters and a list of the props the player holds. setupRecyclerView
 * gets the game view model, builds a list of at most one RoleVarData, and binds each item through
 * a binder lambda that fills the card. The lambda reads role data from the view model and from
 * GameRoomHelper.cachedScriptResp each time it runs. An event-bus observer redraws the whole list
 * on each "MaterialSendChanged" event, so every rebind rebuilds the props list from current data.
 */
package com.yy.eco.ui.game.widget

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.comm.web.list.decoration.SpaceItemDecoration
import app.game.dialog.OfflineElementItemBinder
import app.game.dialog.RoleParamBinder
import app.game.dialog.ToggleVarListener
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.index.bind
import app.push.net.ViewUtils
import app.push.net.gone
import app.push.net.onClick
import app.push.net.visible
import app.ui.DividerDecoration
import app.ui.binding.RecyclerListBinding2
import app.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.model.http.bean.NetworkResponse.AppOfflineElementVO
import com.yy.eco.model.http.bean.NetworkResponse.RoleParam
import com.yy.eco.model.http.bean.NetworkResponse.RoleVO
import com.yy.eco.ui.game.GameViewModel
import kotlin.jvm.internal.Ref

class UserVarControlFragment: CommRecyclerViewModel() {

    /**
     * State for one card; expanded starts true, so the parameter and prop sections show on the
     * first bind.
     */
    class RoleVarData {
        var role: RoleVO? = null
        var roleParams: List<RoleParam>? = null
        var expanded = true
    }

    /**
     * Ignores the event payload and redraws every item.
     */
    class DataChangeObserver(private val adapter: GenericListAdapter<*>): Observer<Any> {
        override fun onChanged(t: Any?) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Set in setupRecyclerView; if no view model is found, setup returns before this is assigned,
     * so nothing is bound or observed.
     */
    lateinit var gameViewModel: GameViewModel

    override fun setupRecyclerView(recyclerView: RecyclerView, swipeRefresh: SwipeRefreshLayout?) {
        swipeRefresh?.isEnabled = false
        recyclerView.setPadding(0, AppUtils.dpToPxStatic(10f), 0, 0)
        gameViewModel = GameRoomHelper.getGameViewModel(recyclerView.context) ?: return
        val dataList = ArrayList<RoleVarData>()
        // The list holds zero or one entry, and an entry always has role set; with no player role,
        // an empty list is bound.
        gameViewModel.findPlayerRole()?.let {
            RoleVarData().apply {
                role = it
                // May be null when no script response is cached; the card then hides its expand
                // arrow.
                roleParams = GameRoomHelper.cachedScriptResp?.roleParamList
                dataList.add(this)
            }
        }

        recyclerView.bind<RoleVarData>(dataList, R.layout.item_role_var) binder@{ itemView, itemData, _ ->
            val binding = DataBindingUtil.bind<RecyclerListBinding2>(itemView) ?: return@binder
            val context = recyclerView.context

            if (itemData.roleParams.isNullOrEmpty()) {
                binding.imageMore.gone()
            }
            // role!! relies on every entry in dataList having been created with role set.
            ViewUtils.loadCornerImage(itemData.role!!.avatarUrl, binding.imageRoleAvatar, placeholderResId = 0,
                topLeftRadius = 12f, topRightRadius = 0f, bottomLeftRadius = 0f, bottomRightRadius = 12f)
            binding.textRoleName.text = itemData.role!!.title
            // Rebuilt on each bind and shared by the item binder and the toggle listener, so all
            // three see the same props.
            val actBasicList = ArrayList<AppOfflineElementVO>()
            // Holds the assets adapter once it is created, for the item binder
            val adapterRef = Ref.ObjectRef<GenericListAdapter<AppOfflineElementVO>>()
            // With no player for this role id, the user fields are left as they are and
            // actBasicList stays empty, so the prop section never shows.
            gameViewModel.findPlayerByRoleId(itemData.role!!.id)?.let { roleResp ->
                binding.apply {
                    avatarAnim.loadAvatar(roleResp.avatarUrl, R.drawable.ic_default_user)
                    // Only the first matching ornament is used as the avatar decoration; an empty
                    // match leaves the decoration unchanged.
                    roleResp.ornamentList?.filter { vo ->
                        vo.goodsType == 4 && !vo.ornamentUrl.isNullOrBlank()
                    }?.let {
                        if (it.isNotEmpty()) {
                            avatarAnim.setDecorateImage(it.first().ornamentUrl)
                        }
                    }
                    textUserName.text = roleResp.nickname
                    // Hidden here and shown again below according to expanded.
                    layoutVar.gone()

                    val roleParams = itemData.roleParams
                    if (!roleParams.isNullOrEmpty()) {
                        // 角色参数
                        recyclerViewVar.layoutManager = GridLayoutManager(context, 2)
                        // The decoration is added only once per view, since this binder runs
                        // again for the same view on each rebind.
                        if (recyclerViewVar.itemDecorationCount == 0) {
                            recyclerViewVar.addItemDecoration(SpaceItemDecoration(2, AppUtils.dpToPxStatic(16f), false))
                        }
                        recyclerViewVar.bind(roleParams, R.layout.item_role_attr, binder = RoleParamBinder(roleResp))
                    }
                    layoutAssets.gone()
                    // 设置角色拥有的道具
                    roleResp.offlinePlayerInfo?.actBasicList?.forEach {
                        // Each id is looked up by its string form, for example 17 becomes key
                        // "17"; ids missing from the map and elements whose assetType is not 2 are
                        // skipped.
                        GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.let { map ->
                            map[it.toString()]?.let { itemVO ->
                                if (itemVO.assetType == 2) {
                                    actBasicList.add(itemVO)
                                }
                            }
                        }
                    }

                    recyclerViewAssets.apply {
                        if (itemDecorationCount == 0) {
                            addItemDecoration(DividerDecoration(context, R.drawable.divider_5d6392_dash_line, false))
                        }
                    }
                    // The ref is filled only after bind returns, so the binder receives the ref
                    // rather than the adapter and can read the adapter after this step.
                    adapterRef.element = recyclerViewAssets.bind(actBasicList, R.layout.item_material_sample,
                        binder = OfflineElementItemBinder(this@UserVarControlFragment, binding, itemData, context, actBasicList, adapterRef))
                }
            }

            // When expanded, the prop section shows only if at least one prop was found.
            if (itemData.expanded) {
                binding.layoutVar.visible()
                // 如果有道具则显示“道具”布局
                if (actBasicList.isNotEmpty()) {
                    binding.layoutAssets.visible()
                }
                binding.imageMore.setImageResource(R.drawable.ic_flag_packup)
            } else {
                binding.layoutVar.gone()
                binding.layoutAssets.gone()
                binding.imageMore.setImageResource(R.drawable.ic_flag_expand)
            }
            binding.imageMore.onClick(ToggleVarListener(binding, actBasicList, itemData)) // 展开/收起角色道具和动态变量
        }
        // Observed with lifecycleOwner, so delivery stops with that owner's lifecycle; the cast
        // requires bind to have set a GenericListAdapter on the view.
        LiveEventBus.get<Any>("MaterialSendChanged").observe(lifecycleOwner, DataChangeObserver(recyclerView.adapter as GenericListAdapter<*>))
    }

}
