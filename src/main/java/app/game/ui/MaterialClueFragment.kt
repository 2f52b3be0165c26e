/*
 * Shows the material-clue tabs for one act and the content of the selected tab. loadData builds
 * the tab list from the cached script response: for the DM, a clue-package tab and the groups
 * holding counted clues; for a player, the groups holding the player's own clues plus three fixed
 * tabs. It then marks red dots and refreshes the adapter. Binding the selected row replaces the
 * container with a MaterialTypeFragment for that group and, once the fragment is visible,
 * schedules a delayed red-dot clear. Bus events for given-out or recalled material rerun loadData,
 * and every load also requests mechanism clues for MechanismClueLoader.
 */
package app.game.ui

import app.push.net.onClick
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.binding.LayoutTabTextBinding
import app.index.GenericListAdapter
import app.index.simpleAdapter
import app.network.api.RequestSender
import app.push.net.getActivityViewModel
import app.push.net.getBooleanArg
import app.push.net.getIntArg
import app.ui.base.BaseFragment2
import app.util.AppUtils
import app.util.EventDispatcher
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.eco.model.event.GameRedDotEvent
import com.yy.eco.model.http.bean.NetworkRequest.GetMechanismCluesReq
import com.yy.eco.model.http.bean.NetworkResponse.ClueGroupAppVo
import com.yy.eco.model.http.bean.NetworkResponse.GetMechanismCluesResp
import com.yy.eco.ui.game.GameViewModel
import kotlinx.android.synthetic.main.fragment_material_clue.*

class MaterialClueFragment : BaseFragment2(R.layout.fragment_material_clue) {

    // Read from the "type" argument and passed on unchanged to each MaterialTypeFragment.
    var type: Int = 0
    // True for the DM view: adds the clue-package tab, counts clues from the script map instead of
    // the player's, and skips the fixed tabs and red-dot marking.
    var dmFlag: Boolean = false
    // Index into offlineActList; picks which act's groups appear and which act id goes into the
    // mechanism-clue request.
    var selectedAct: Int = 0
    lateinit var gameViewModel: GameViewModel
    // Rebuilt in place by every loadData and then set as the adapter's items.
    val clueGroups = mutableListOf<ClueGroupAppVo>()

    // Set by onVisible and never reset here; the selected tab's red dot is cleared only after this
    // is true.
    var resumed: Boolean = false
    // Position of the highlighted tab, 0 at start; binding this position also loads its content
    // fragment.
    var selectedIndex: Int = 0
    lateinit var tabAdapter: GenericListAdapter<ClueGroupAppVo>

    override fun showDefaultTitleBar() = false

    override fun initData() {
        selectedAct = getIntArg("selectedAct", 0)
        dmFlag = getBooleanArg("dmFlag", false)
        type = getIntArg("type")
        // The view model is taken from the host activity, and the cast requires the host to be a
        // FragmentActivity.
        gameViewModel = getActivityViewModel(context as FragmentActivity, GameViewModel::class.java)
        tabAdapter = recycler_view_tab.apply {
            (itemAnimator as SimpleItemAnimator?)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }
            // A vertical LinearLayoutManager is set only when the layout did not provide one.
            layoutManager ?: apply {
                layoutManager = LinearLayoutManager(context)
            }
        }.simpleAdapter<ClueGroupAppVo> {
            layoutResId = R.layout.layout_tab_text
            bindItem { itemView: View, item: ClueGroupAppVo, position: Int ->
                val binding = LayoutTabTextBinding.bind(itemView)
                binding.textName.text = item.name
                binding.imageIcon.apply {
                    // Negative ids -1, -2 and -3 are the fixed tabs added by loadData and get an
                    // icon; real groups and the -99 package tab show none.
                    if(item.id == -1L) {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_clue_pub_nol)
                    }else if(item.id == -2L) {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_clue_collect_nol)
                    }else if(item.id == -3L) {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_clue_pri_nol)
                    }else {
                        visibility = View.GONE
                    }
                }
                // The content fragment is swapped in from bind, so every rebind of the selected
                // row, through notifyDataSetChanged or notifyItemChanged, replaces the container
                // again.
                if (selectedIndex == position) {
                    if (clueGroups.isNotEmpty()) {
                        val args = Bundle()
                        args.putInt("type", type)
                        args.putInt("selectedAct", selectedAct)
                        args.putBoolean("dmFlag", dmFlag)
                        // For the fixed and package tabs the negative id is passed on as
                        // clueGroup.
                        args.putLong("clueGroup", clueGroups[selectedIndex].id)
                        val fragment = MaterialTypeFragment()

                        fragment.arguments = args
                        navFragController.replace(R.id.container, fragment)
                    }

                    // A red dot is cleared only on the selected tab after the fragment is visible;
                    // the clear task runs 1500 ms later on the main handler.
                    if (item.hasRedDot && resumed) {
                        EventDispatcher.getInstance().mainHandler.apply {
                            val task = ClueRedDotClearTask(this@MaterialClueFragment, item, binding)
                            postDelayed(task,1500)
                        }
                    }
                    binding.textName.setTextColor(AppUtils.getColor2(R.color.color_3F2713))
                    binding.root.setBackgroundResource(R.drawable.ic_game_tab_left)
                } else {
                    binding.textName.setTextColor(AppUtils.getColor2(R.color.color_5B554C))
                    binding.root.background = null
                }

                if (item.hasRedDot) {
                    binding.badgeView.show()
                } else {
                    binding.badgeView.hide()
                }

                // Each bind installs a new listener carrying this row's position.
                binding.root.onClick { TabClickListener(this@MaterialClueFragment, position).onClick(it) }
            }
        }
        loadData()

        // Both observers are bound to the view lifecycle, so they stop with the view.
        LiveEventBus.get<Any?>("DMGiveOutMaterial").observe(viewLifecycleOwner) {
            // DM给出了素材线索
            loadData()
        }
        LiveEventBus.get<Any?>("MaterialSendRecall").observe(viewLifecycleOwner) {
            loadData()
        }
    }

    fun loadData() {
        clueGroups.clear()
        if (dmFlag) {
            // DM only: the package tab with id -99 goes first when the selected act has a
            // non-empty clue package.
            val act = GameRoomHelper.cachedScriptResp?.offlineActList?.get(selectedAct)
            if (act != null) {
                GameRoomHelper.cachedScriptResp?.offlineCluePackageActMap?.get(act.id)?.run {
                    if (isNotEmpty()) {
                        val vo = ClueGroupAppVo()
                        vo.id = -99
                        vo.name = "线索包"
                        clueGroups.add(vo)
                    }
                }
            }
        }
        GameRoomHelper.cachedScriptResp?.clueGroupList?.onEach {
            // A group is listed only if its parentId equals the selected act's id and it holds at
            // least one clue for this viewer.
            if (GameRoomHelper.cachedScriptResp?.offlineActList?.isNotEmpty() == true &&
                GameRoomHelper.cachedScriptResp?.offlineActList?.get(selectedAct)?.id == it.parentId
            ){

                val hasClue = if (dmFlag) {
                    // Clues with issueLocation 3 are not counted, so a group holding only those is
                    // hidden from the DM.
                    GameRoomHelper.cachedScriptResp?.offlineClueGroupId2CluesMap?.get(it.id)
                        ?.filter { it.issueLocation != 3 }?.isNotEmpty() == true
                } else {
                    // When no self player is found, the group is hidden.
                    gameViewModel.findSelfPlayerOrNull()?.run {
                        offlinePlayerInfo?.clueGroupListMap?.get(it.id)?.isNotEmpty() == true
                    } ?: false
                }

                if (hasClue) {
                    clueGroups.add(it)
                }
            }

        }

        //公开、收藏、私发
        if (!dmFlag) {
            // The fixed tabs are always appended for a player, so only the DM can reach the empty
            // layout below.
            clueGroups.add(ClueGroupAppVo().apply {
                id = -1
                name = "公开"
            })
            clueGroups.add(ClueGroupAppVo().apply {
                id = -2
                name = "收藏"
            })
            clueGroups.add(ClueGroupAppVo().apply {
                id = -3
                name = "私发"
            })
        }

        // Views hidden here are shown again by a later reload that finds groups.
        if (clueGroups.isEmpty()) {
            // Example: a DM with no clue package and no group holding counted clues sees only
            // layout_empty.
            layout_catalog_tab.visibility = View.GONE
            container.visibility = View.GONE
            layout_empty.visibility = View.VISIBLE
        } else {
            layout_catalog_tab.visibility = View.VISIBLE
            container.visibility = View.VISIBLE
            layout_empty.visibility = View.GONE
        }

        if (!dmFlag) {
            // All flags are reset, then set again for each shown material clue event whose groupId
            // matches a tab id; for the DM this step is skipped and flags are left as they were.
            clueGroups.onEach { it.hasRedDot = false }

            gameViewModel.redDotEvents.filter { it.isShow && it.tab == GameRedDotEvent.Tab.material && it.type == GameRedDotEvent.Type.clue }.forEach { event ->
                clueGroups.forEach {
                    if (it.id == event.groupId) {
                        it.hasRedDot = true
                    }
                }
            }
        }

        // A full refresh is used because the list was rebuilt; it also rebinds the selected row
        // and so replaces its content fragment.
        tabAdapter.items = clueGroups
        tabAdapter.notifyDataSetChanged()

        val req = GetMechanismCluesReq()
        // roomId stays null while the room live data has no value, and actId is set only when an
        // act list exists.
        req.roomId = gameViewModel.roomLiveData.value?.roomId
        GameRoomHelper.cachedScriptResp?.offlineActList?.get(selectedAct)?.let {
            req.actId = it.id
        }
        // The response is handled by MechanismClueLoader, wrapped in SafeObserver, which also gets
        // this fragment and the request.
        RequestSender.sendRequest(req, GetMechanismCluesResp::class.java)
            .subscribe(SafeObserver(MechanismClueLoader<Any>(this, req)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Rebinds only the selected tab now that resumed is true, which lets its pending red-dot clear
    // be scheduled.
    override fun onVisible() {
        super.onVisible()
        resumed = true
        tabAdapter.notifyItemChanged(selectedIndex)
    }
}
