/*
 * Shows the game materials of one act in a Tangram list, either as the DM's full box (dmFlag true)
 * or as what the current player holds. initData reads the fragment arguments into
 * MaterialTypeViewModel, resolves actId from the cached script, and builds a Page with one card
 * whose loader rebuilds viewModel.elementList each time the card loads or reloads. All the
 * selection buttons, the bulk-send request and the event-bus observers read and write the same
 * elementList and each item's data.selected flag. gameViewModel and page are set only inside
 * initData, and resetSelection and the observers rely on that having happened first.
 */
package app.game.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.push.net.getBooleanArg as getBooleanArgument
import app.push.net.getIntArg as getIntArgument
import app.push.net.getLongArg as getLongArgument
import app.push.net.onClick as onThrottleClick
import app.game.dialog.SendAllTipDialog
import app.network.api.RequestSender
import app.ui.base.BaseViewModelFragment
import app.util.EventDispatcher
import app.util.ProgressObserver
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.tangram.card.TData
import com.yy.eco.model.event.GameRedDotEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.MaterialTypeViewModel
import com.yy.eco.ui.game.widget.MaterialBGMView
import com.yy.eco.ui.game.widget.MaterialCluePackageView
import com.yy.eco.ui.game.widget.MaterialClueView
import com.yy.eco.ui.game.widget.MaterialImageView
import com.yy.eco.ui.game.widget.MaterialMechanismView
import com.yy.eco.ui.game.widget.MaterialOtherView
import com.yy.eco.ui.game.widget.MaterialSendBaseView
import com.yy.eco.ui.game.widget.MaterialTextView
import com.yy.eco.ui.game.widget.MaterialVideoView
import kotlinx.android.synthetic.main.fragment_material_type.*

class MaterialTypeFragment :
    BaseViewModelFragment<MaterialTypeViewModel>(R.layout.fragment_material_type, MaterialTypeViewModel::class.java) {

    // Answers false to the base fragment's title-bar hook, so this fragment asks for no default
    // title bar.
    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    // Copies the arguments into the view model, then builds the page, its single card, every click
    // handler and every observer in one pass. Because the card loader reads type, selectedAct,
    // dmFlag, clueGroup and actId, these must be set before build() triggers the first load.
    override fun initData() {
        // Missing arguments fall back to type 0, act index 0, dmFlag false and clueGroup 0.
        viewModel.type = getIntArgument("type", 0)
        viewModel.selectedAct = getIntArgument("selectedAct", 0)
        viewModel.dmFlag = getBooleanArgument("dmFlag", false)
        viewModel.clueGroup = getLongArgument("clueGroup", 0L)

        // actId is taken from the act at index selectedAct of the cached script. If the script is
        // absent or its act list is null or empty, actId keeps whatever value the view model
        // already had. selectedAct is assumed to be a valid index into offlineActList here and in
        // every loader branch below.
        GameRoomHelper.cachedScriptResp?.apply {
            if (!offlineActList.isNullOrEmpty()) {
                viewModel.actId = offlineActList[viewModel.selectedAct].id
            }
        }
        // This card is registered through setLoadingAndEmptyCard further down. It is what the page
        // can show while loading or when the loader hands back an empty list, using the game's own
        // empty icon, text and colours.
        val emptyCard = LoadingAndEmptyCard(R.drawable.ic_game_empty_def, R.string.emptyData).apply {
            emptyTextColorId = R.color.color_B59263
            emptyViewBackgroundResId = R.color.color_EEE9DC
        }
        // Without a GameViewModel the method returns here. In that case the page is never built,
        // and none of the click handlers or observers below are attached.
        val model = GameRoomHelper.getGameViewModel(recycler_view.context) ?: return
        gameViewModel = model

        // Each cell name registered here must match, character for character, the first argument
        // of the TData items the loader creates. This is how each row is bound to its widget
        // class.
        Page.newPage(recycler_view).apply {
            builder.registry.registerCell(
                "MaterialBGMView",
                MaterialBGMView::class.java
            )
            builder.registry.registerCell(
                "MaterialTextView",
                MaterialTextView::class.java
            )
            builder.registry.registerCell("MaterialClueView", MaterialClueView::class.java)
            builder.registry.registerCell(
                "MaterialImageView",
                MaterialImageView::class.java
            )
            builder.registry.registerCell("MaterialOtherView", MaterialOtherView::class.java)
            builder.registry.registerCell(
                "MaterialVideoView",
                MaterialVideoView::class.java
            )
            builder.registry.registerCell(
                "MaterialMechanismView",
                MaterialMechanismView::class.java
            )
            builder.registry.registerCell(
                "MaterialCluePackageView",
                MaterialCluePackageView::class.java
            )

            // The loader always clears and refills viewModel.elementList and passes that same list
            // to callback.onDataLoaded. It runs on the first build and again whenever
            // reloadCard("LinearLayoutCard") is called. It has two paths: one when dmFlag is true
            // and one when it is false, and each picks its source data by viewModel.type and
            // viewModel.clueGroup.
            addCard(cards.size, LinearLayoutCard<NetworkResponse.AppOfflineElementVO>(), viewModel, Page.CardLoader { _, callback ->
                viewModel.elementList.clear()

                // DM path: the DM sees everything the script defines for the selected act, not
                // only what has been handed out.
                if (viewModel.dmFlag) {
                    // datas is the elementList itself, so adding to it fills the list that is
                    // handed to the callback.
                    val datas = viewModel.elementList
                    val clueDatas: MutableList<TData<NetworkResponse.AppOfflineElementVO>> = mutableListOf()

                    // For type 101 only clue rows are produced. They are collected in clueDatas
                    // and appended after datas at the end.
                    if (viewModel.type == 101) {
                        // clueGroup -99 lists the clue packages stored under the current actId. It
                        // adds them with no filtering and in map order.
                        if (viewModel.clueGroup == -99L) {
                            // 线索包
                            GameRoomHelper.cachedScriptResp?.apply {
                                if (this.offlineActList != null) {
                                    // The package map is dereferenced with !!, so the cached
                                    // script must carry offlineCluePackageActMap whenever this
                                    // branch runs.
                                    GameRoomHelper.cachedScriptResp?.offlineCluePackageActMap!![viewModel.actId]?.forEach {
                                        clueDatas.add(
                                            TData(
                                                "MaterialCluePackageView",
                                                it
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            GameRoomHelper.cachedScriptResp?.apply {
                                if (!offlineActList.isNullOrEmpty()) {
                                    // Builds a basicId-to-clue lookup for the requested clue
                                    // group. If two clues share a basicId, associateBy keeps the
                                    // last one. If the group is absent, clueMap is null and
                                    // nothing is added.
                                    val clueMap =
                                        GameRoomHelper.cachedScriptResp?.offlineClueGroupId2CluesMap!![viewModel.clueGroup]?.associateBy {
                                            it.basicId
                                        }
                                    // Walking the act's basicIds, rather than the group, makes the
                                    // act's order the display order. It also drops clues of the
                                    // group that do not belong to this act.
                                    this.offlineActList[viewModel.selectedAct].basicIds?.forEach {
                                        clueMap?.let { map ->
                                            if (clueMap.containsKey(it)) {
                                                val clue = clueMap[it]!!

                                                // Clues whose issueLocation is 3 are left out of the
                                                // DM's list. Every other clue in both the act and
                                                // the group gets a MaterialClueView row.
                                                if (clue.issueLocation != 3) {
                                                    clueDatas.add(
                                                        TData(
                                                            "MaterialClueView",
                                                            map[it]!!
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // 剧本中该幕 物料
                        GameRoomHelper.cachedScriptResp?.apply {
                            if (!offlineActList.isNullOrEmpty()) {
                                // Non-clue DM tabs look up each of the act's basicIds in
                                // offlineBasicElementMap using its string form. Ids with no entry
                                // are skipped silently.
                                this.offlineActList[viewModel.selectedAct].basicIds?.forEach { basicId ->
                                    GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.get(
                                        basicId.toString()
                                    )?.apply {
                                        // The element object comes from the cached script map and
                                        // is changed in place. This stamps the numeric basicId
                                        // onto it so that later sends can read it from
                                        // it.data.basicId.
                                        this.basicId = basicId

                                        // Example: with viewModel.type -9, an element of type 3
                                        // gets a MaterialImageView row here. The exact-match block
                                        // below then skips it, because 3 is not -9. An element of
                                        // type 4 gets no row at all.
                                        if (viewModel.type == -9) {
                                            // 媒体物料同时显示图片和视频
                                            when (this.type) {
                                                3 -> {
                                                    datas.add(
                                                        TData(
                                                            "MaterialImageView",
                                                            this
                                                        )
                                                    )
                                                }
                                                6 -> {
                                                    datas.add(
                                                        TData(
                                                            "MaterialVideoView",
                                                            this
                                                        )
                                                    )
                                                }
                                            }
                                        }

                                        // For any other tab, an element is shown only when its own
                                        // type equals the tab type. Each supported type then maps
                                        // to its widget: 3 to image, 4 to text, 6 to video, 9 to
                                        // BGM and 29 to mechanism. Any other matching type falls
                                        // into else and adds nothing.
                                        if (this.type == viewModel.type) {
                                            when (this.type) {
                                                3 -> {
                                                    datas.add(
                                                        TData(
                                                            "MaterialImageView",
                                                            this
                                                        )
                                                    )
                                                }
                                                4 -> {
                                                    datas.add(
                                                        TData(
                                                            "MaterialTextView",
                                                            this
                                                        )
                                                    )
                                                }
                                                6 -> {
                                                    datas.add(
                                                        TData(
                                                            "MaterialVideoView",
                                                            this
                                                        )
                                                    )
                                                }
                                                9 -> {
                                                    datas.add(
                                                        TData(
                                                            "MaterialBGMView",
                                                            this
                                                        )
                                                    )
                                                }
                                                29 -> {
                                                    datas.add(
                                                        TData(
                                                            "MaterialMechanismView",
                                                            this
                                                        )
                                                    )
                                                }
                                                else -> return@apply
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // In the DM path only one of the two lists is filled on a given load, so this
                    // append leaves clue rows alone in the list for type 101. Unlike the player
                    // path, pageType is not stamped here.
                    datas.addAll(clueDatas)

                    // Hands the card the very list the click handlers later iterate, so the rows
                    // and the selection state always refer to the same objects.
                    callback.onDataLoaded(viewModel.elementList)

                    // Runs after the list is filled, because the op button's visibility depends on
                    // whether elementList is empty.
                    updateOpButtons()
                } else {
                    // 扮演的角色所有物料
                    val datas = viewModel.elementList
                    // Player path: rows are limited to what the current player holds. Every row
                    // goes through clueDatas, so each can be stamped with pageType before being
                    // appended.
                    val clueDatas: MutableList<TData<NetworkResponse.AppOfflineElementVO>> = mutableListOf()

                    // For type 101, the negative clueGroup values -1, -2 and -3 read keys 4, 2 and
                    // 3 of the player's clueSourceTypeMap. -4 reads the view model's
                    // offlineElements. Any other value is treated as a clue group id.
                    if (viewModel.type == 101) {
                        // 线索
                        if (viewModel.clueGroup == -1L) {
                            // Each clue id is kept only if the selected act lists it in basicIds.
                            // It is then resolved through offlineClueElementAppVOMap by its string
                            // form. If there is no self player or no entry under key 4, the list
                            // stays empty.
                            val selfPlayer = gameViewModel.findSelfPlayerOrNull()
                            selfPlayer?.clueSourceTypeMap?.get(4)?.forEach {
                                GameRoomHelper.cachedScriptResp?.apply {
                                    if (this.offlineActList != null && this.offlineActList[viewModel.selectedAct].basicIds.contains(
                                            it
                                        )
                                    ) {
                                        GameRoomHelper.cachedScriptResp?.offlineClueElementAppVOMap!![
                                            it.toString()
                                        ]?.also {
                                            clueDatas.add(
                                                TData(
                                                    "MaterialClueView",
                                                    it
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        } else if (viewModel.clueGroup == -2L) {
                            // Same act filter and lookup as the branch above, reading key 2 of
                            // clueSourceTypeMap instead.
                            val selfPlayer = gameViewModel.findSelfPlayerOrNull()
                            selfPlayer?.clueSourceTypeMap?.get(2)?.forEach {
                                GameRoomHelper.cachedScriptResp?.apply {
                                    if (this.offlineActList != null && this.offlineActList[viewModel.selectedAct].basicIds.contains(
                                            it
                                        )
                                    ) {
                                        GameRoomHelper.cachedScriptResp?.offlineClueElementAppVOMap!![
                                            it.toString()
                                        ]?.also {
                                            clueDatas.add(
                                                TData(
                                                    "MaterialClueView",
                                                    it
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        } else if (viewModel.clueGroup == -3L) {
                            // Same act filter and lookup again, reading key 3 of
                            // clueSourceTypeMap.
                            val selfPlayer = gameViewModel.findSelfPlayerOrNull()
                            selfPlayer?.clueSourceTypeMap?.get(3)?.forEach {
                                GameRoomHelper.cachedScriptResp?.apply {
                                    if (this.offlineActList != null && this.offlineActList[viewModel.selectedAct].basicIds.contains(
                                            it
                                        )
                                    ) {
                                        GameRoomHelper.cachedScriptResp?.offlineClueElementAppVOMap!![
                                            it.toString()
                                        ]?.also {
                                            clueDatas.add(
                                                TData(
                                                    "MaterialClueView",
                                                    it
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        } else if (viewModel.clueGroup == -4L) {
                            // gameViewModel.offlineElements are shown as they are, with no act
                            // filter and no lookup in the script.
                            gameViewModel.offlineElements?.forEach { clue ->
                                clueDatas.add(
                                    TData(
                                        "MaterialClueView",
                                        clue
                                    )
                                )
                            }
                        } else {
                            // The player's clueGroupListMap is indexed with !!, so
                            // offlinePlayerInfo must be present here. The group's clues are used
                            // directly, again with no act filter.
                            val selfPlayer = gameViewModel.findSelfPlayerOrNull()
                            selfPlayer?.offlinePlayerInfo?.clueGroupListMap!![viewModel.clueGroup]?.forEach {
                                clueDatas.add(
                                    TData(
                                        "MaterialClueView",
                                        it
                                    )
                                )
                            }
                        }
                    } else if (viewModel.type == 29) {
                        // 剧本中该幕 物料
                        GameRoomHelper.cachedScriptResp?.apply {
                            // Type 29 lists every type 29 element of the selected act, taken from
                            // the script rather than from what the player has received. This
                            // mirrors what the DM path would show for the same act.
                            if (!offlineActList.isNullOrEmpty()) {
                                offlineActList[viewModel.selectedAct].basicIds?.forEach { basicId ->
                                    GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.get(
                                        basicId.toString()
                                    )
                                        ?.apply {
                                            // Like the DM path, this stamps basicId onto the
                                            // shared cached element before the row is built.
                                            this.basicId = basicId
                                            if (this.type == viewModel.type) {
                                                clueDatas.add(
                                                    TData(
                                                        "MaterialMechanismView",
                                                        this
                                                    )
                                                )
                                            }
                                        }
                                }
                            }
                        }
                    } else {
                        // 获得的物料id
                        val selfPlayer = gameViewModel.findSelfPlayerOrNull()

                        // All other tabs start from the ids the player has been given in
                        // actBasicList. They keep only those the selected act lists, then resolve
                        // each through offlineBasicElementMap.
                        selfPlayer?.offlinePlayerInfo?.actBasicList?.forEach { basicId ->
                            GameRoomHelper.cachedScriptResp?.apply {
                                // 当前幕的物料
                                if (this.offlineActList != null && this.offlineActList[viewModel.selectedAct].basicIds.contains(
                                        basicId
                                    )
                                ) {
                                    GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.get(
                                        basicId.toString()
                                    )?.apply {
                                        this.basicId = basicId

                                        // Same rule as in the DM path: tab -9 shows both images
                                        // (type 3) and videos (type 6). Other element types are
                                        // picked up only by the exact-match block below.
                                        if (viewModel.type == -9) {
                                            // 媒体物料同时显示图片和视频
                                            when (this.type) {
                                                3 -> {
                                                    clueDatas.add(
                                                        TData(
                                                            "MaterialImageView",
                                                            this
                                                        )
                                                    )
                                                }
                                                6 -> {
                                                    clueDatas.add(
                                                        TData(
                                                            "MaterialVideoView",
                                                            this
                                                        )
                                                    )
                                                }
                                            }
                                        }

                                        // Exact type match picks the widget: 3 to image, 4 to
                                        // text, 6 to video, 9 to BGM and 29 to mechanism. A
                                        // matching type with no case leaves the apply block and
                                        // adds nothing.
                                        if (this.type == viewModel.type) {
                                            when (this.type) {
                                                3 -> {
                                                    clueDatas.add(
                                                        TData(
                                                            "MaterialImageView",
                                                            this
                                                        )
                                                    )
                                                }
                                                4 -> {
                                                    clueDatas.add(
                                                        TData(
                                                            "MaterialTextView",
                                                            this
                                                        )
                                                    )
                                                }
                                                6 -> {
                                                    clueDatas.add(
                                                        TData(
                                                            "MaterialVideoView",
                                                            this
                                                        )
                                                    )
                                                }
                                                9 -> {
                                                    clueDatas.add(
                                                        TData(
                                                            "MaterialBGMView",
                                                            this
                                                        )
                                                    )
                                                }
                                                29 -> {
                                                    clueDatas.add(
                                                        TData(
                                                            "MaterialMechanismView",
                                                            this
                                                        )
                                                    )
                                                }
                                                else -> return@apply
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Every row of the player path, clue or not, gets the current clueGroup
                    // written into its data as pageType before it joins elementList.
                    clueDatas.forEach {
                        it.data.pageType = viewModel.clueGroup
                    }
                    datas.addAll(clueDatas)

                    // The player path never calls updateOpButtons, so the op button keeps the GONE
                    // state set by updateOpButtons elsewhere.
                    callback.onDataLoaded(viewModel.elementList)
                }
            })
            // Registers the empty card before build(), so that the first load already has it
            // available.
            setLoadingAndEmptyCard(emptyCard)
            build()

            // Publishes the page to the fragment field that resetSelection and the observers use.
            // It must be set before any of them can fire.
            this@MaterialTypeFragment.page = this

            // Enters selection mode: it hides the op button, shows the select-all bar, and
            // notifies the card so that every row is drawn again in that mode.
            layout_op_btn.onThrottleClick {
                layout_op_btn.visibility = View.GONE
                layout_select_all.visibility = View.VISIBLE
                engine?.getCardById("LinearLayoutCard")?.apply {
                    notifyDataChange()
                }
            }

            // Checking "select all" marks only items that MaterialSendBaseView.isSendable accepts.
            // Example: with two sendable items and one that is not, two become selected and the
            // send button turns on. If no item is sendable, the box unticks itself and send stays
            // off.
            checkbox_all.onThrottleClick {
                if (checkbox_all.isChecked) {
                    var hasSendable = false
                    viewModel.elementList.forEach {
                        if (MaterialSendBaseView.isSendable(it.data)) {
                            hasSendable = true
                            it.data.selected = true
                        }
                    }

                    engine?.getCardById("LinearLayoutCard")?.apply {
                        notifyDataChange()
                    }

                    if (hasSendable) {
                        btn_send_all.isEnabled = true
                    } else {
                        checkbox_all.isChecked = false
                        btn_send_all.isEnabled = false
                    }

                } else {
                    // Unchecking clears the flag on every item, sendable or not, and disables
                    // send.
                    viewModel.elementList.forEach {
                        it.data.selected = false
                    }

                    engine?.getCardById("LinearLayoutCard")?.apply {
                        notifyDataChange()
                    }
                    btn_send_all.isEnabled = false
                }
            }
            // Builds one bulk give-out request for all selected items of the current room and act.
            // roomLiveData is dereferenced with !!, so a room must already be loaded when the
            // button is pressed.
            btn_send_all.onThrottleClick {
                val itemResult = NetworkRequest.CheckboxMaterialGiveOutReq().apply {
                    roomId = gameViewModel.roomLiveData.value!!.roomId
                    actId = viewModel.actId
                    scriptDataType = gameViewModel.roomLiveData.value!!.scriptDataType
                }

                val list = ArrayList<NetworkRequest.CheckboxMaterialGiveOutItem>()
                // Each selected item becomes one request entry carrying its roles, issue location,
                // basicId, type and rankingId.
                viewModel.elementList.forEach {
                    if (it.data.selected) {
                        val item = NetworkRequest.CheckboxMaterialGiveOutItem().apply {
                            belongRoleList = it.data.belongRoleList
                            issueLocation = it.data.issueLocation
                            basicElementId = it.data.basicId
                            type = it.data.type
                            // For clue items, visibleType comes from clueElementAppVO. If that is
                            // still null, it is parsed from the item's obj JSON and stored on the
                            // item, so the next send skips the parse.
                            if (it.data.type == 101) {
                                if (it.data.clueElementAppVO == null) {
                                    val clue = JSON.parseObject(
                                        it.data.obj,
                                        NetworkResponse.OfflineClueElementAppVO::class.java
                                    )
                                    it.data.clueElementAppVO = clue
                                    visibleType = clue.visibleType
                                } else
                                    visibleType = it.data.clueElementAppVO!!.visibleType
                            }

                            rankingId = it.data.rankingId
                        }
                        list.add(item)
                    }
                }

                itemResult.materialList = list

                // Sends through ProgressObserver. On success it shows a toast and clears the
                // selection through resetSelection. On failure it shows the server's errmsg and
                // leaves the selection untouched, so the DM can retry.
                RequestSender.sendRequest(
                    itemResult,
                    NetworkResponse.CheckboxMaterialGiveOutResp::class.java
                )
                    .subscribe(ProgressObserver { baseRsp ->
                        baseRsp.result {
                            succeed {
                                showToast(requireContext(), R.drawable.ic_success, "发放成功")

                                resetSelection()
                            }
                            failure {
                                showToast(requireContext(), R.drawable.ic_fail, errmsg)
                            }
                        }
                    })
            }
            // Cancel leaves selection mode through the same reset as a successful send.
            text_cancel.onThrottleClick { resetSelection() }

            // Both question icons open the same tip dialog under the same tag.
            image_question.onThrottleClick {
                SendAllTipDialog().show(
                    childFragmentManager,
                    "GameSendAllTipDialog"
                )
            }

            image_question2.onThrottleClick {
                SendAllTipDialog().show(
                    childFragmentManager,
                    "GameSendAllTipDialog"
                )
            }

            // Posted when a row's selection changes, this recomputes the bar state from
            // elementList. Unselected items that are not sendable do not count against "all
            // selected". Example: two sendable items, both selected, plus one unsendable item
            // gives a checked box. An empty list also counts as all selected.
            LiveEventBus.get<Any?>("MaterialSelectChange").observe(viewLifecycleOwner) {
                var isAllSelected = true
                var hasSelectedOne = false

                viewModel.elementList.forEach {
                    if (!it.data.selected) {
                        if (MaterialSendBaseView.isSendable(it.data))
                            isAllSelected = false
                    }
                    if (it.data.selected)
                        hasSelectedOne = true

                }

                // The box is only ever unticked here when it is currently ticked, so an unticked
                // box is not set again.
                if (isAllSelected) {
                    checkbox_all.isChecked = true
                } else if (checkbox_all.isChecked) {
                    checkbox_all.isChecked = false
                }

                // Send is enabled as soon as any item is selected, whether or not it is sendable.
                if (hasSelectedOne) {
                    btn_send_all.isEnabled = true
                } else {
                    btn_send_all.isEnabled = false
                }
            }

            // The DM's rows redraw once it is known who holds what
            gameViewModel.clueLive.observe(viewLifecycleOwner) {
                // Only redraws the rows with their existing data; the loader does not run again.
                page.engine?.getCardById("LinearLayoutCard")?.notifyDataChange()
            }

            // 捆绑机关更新
            LiveEventBus.get<Any?>("GameMechanicUpdate").observe(viewLifecycleOwner) {
                // Mechanism updates matter only to the type 29 tab, so other tabs ignore the
                // event.
                if (viewModel.type == 29) {
                    page.engine?.getCardById("LinearLayoutCard")?.apply {
                        notifyDataChange()
                    }
                }
            }

            // A give-out changes what the player holds, so non-DM, non-clue tabs rebuild their
            // list by running the loader again. DM lists and clue tabs are left as they are.
            LiveEventBus.get<Any?>("DMGiveOutMaterial").observe(viewLifecycleOwner) {
                if (viewModel.type != 101) {
                    // 非线索 刷新
                    if (!viewModel.dmFlag) {
                        page.reloadCard("LinearLayoutCard")
                    }
                }
            }

            // A recall is handled exactly like a give-out: the same tabs are reloaded and the same
            // tabs are skipped.
            LiveEventBus.get<Any?>("MaterialSendRecall").observe(viewLifecycleOwner) {
                if (viewModel.type != 101) {
                    // 非线索 刷新
                    if (!viewModel.dmFlag) {
                        page.reloadCard("LinearLayoutCard")
                    }
                }
            }
        }
    }

    // The op button is shown only to the DM, and only when the list is non-empty, is not the -99
    // package view and is not the type 29 tab. Safe calls on the synthetic view let this run even
    // when the view is absent.
    fun updateOpButtons() {
        if (viewModel.dmFlag) {
            // dmMaterialBox
            if (viewModel.elementList.isNotEmpty() && viewModel.clueGroup != -99L && viewModel.type != 29) {
                layout_op_btn?.visibility = View.VISIBLE
            } else {
                layout_op_btn?.visibility = View.GONE
            }
        } else {
            layout_op_btn?.visibility = View.GONE
        }
    }

    // Leaves selection mode: it re-enables and unticks the box, hides the bar, restores the op
    // button, clears every item's flag and redraws the rows. It reads page, so it depends on
    // initData having built it.
    fun resetSelection() {
        checkbox_all.isEnabled = true
        checkbox_all.isChecked = false
        layout_select_all.visibility = View.GONE
        updateOpButtons()

        viewModel.elementList.forEach {
            it.data.selected = false
        }
        page.engine?.getCardById("LinearLayoutCard")?.apply {
            notifyDataChange()
        }
    }

    // Both are assigned in initData, after the GameViewModel lookup succeeds and after the page is
    // built, respectively.
    lateinit var gameViewModel: GameViewModel
    lateinit var page: Page

    // Clears any half-made selection before the base class handles hiding, so returning to the tab
    // starts outside selection mode.
    override fun onInvisible() {
        resetSelection()
        super.onInvisible()
    }

    // For players only, seeing the text tab (type 4) or the media tab (type -9) selects the shown
    // material red dots of the current act.
    override fun onVisible() {
        super.onVisible()

        if (!viewModel.dmFlag) {
            var redDotEvent: List<GameRedDotEvent>? = null

            // Other tab types match no filter, so redDotEvent stays null and nothing is posted.
            if (viewModel.type == 4) {
                redDotEvent = gameViewModel.redDotEvents?.filter {
                    it.isShow &&
                            it.tab == GameRedDotEvent.Tab.material &&
                            it.type == GameRedDotEvent.Type.text &&
                            it.actId == viewModel.actId
                }
            } else if (viewModel.type == -9) {
                redDotEvent = gameViewModel.redDotEvents?.filter {
                    it.isShow &&
                            it.tab == GameRedDotEvent.Tab.material &&
                            it.type == GameRedDotEvent.Type.media &&
                            it.actId == viewModel.actId
                }
            }

            if (!redDotEvent.isNullOrEmpty()) {
                // After a 2000 ms delay, each matched event is passed to the activity-scoped
                // GameViewModel's updateRedDotEvents. If the fragment has lost its activity by
                // then, it returns without doing anything.
                EventDispatcher.getInstance().mainHandler.postDelayed({
                    val act = activity ?: return@postDelayed
                    redDotEvent?.forEach {
                        ViewModelProvider(act).get(GameViewModel::class.java)
                            .updateRedDotEvents(it)
                    }
                }, 2000)
            }
        }
    }
}
