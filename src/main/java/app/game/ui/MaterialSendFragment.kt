/*
 * Builds one tab of a game room's material list and sends the materials picked in it. The fragment
 * reads its tab type and act index from its arguments, looks up that act in the cached script
 * response, and turns the act's ranking list into Tangram title and element rows. A single linear
 * card is filled by a CardLoader that rebuilds viewModel.dataList on each load, grouping elements
 * under title rows according to the tab type. Selection lives on the elements and in the view
 * model's tabType, hasMore and refreshing fields, which LiveEventBus events update through
 * SendEventObserver. A send-all event puts the selected elements of tabType into one give-out
 * request, and a successful reply clears the selection.
 */
package app.game.ui

import androidx.lifecycle.Observer
import app.ui.base.BaseViewModelFragment
import app.util.SafeObserver
import app.network.api.RequestSender
import app.push.net.getIntArg
import app.push.net.showToast
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.tangram.card.TData
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.MaterialTypeViewModel
import com.yy.eco.ui.game.widget.MaterialCluePackageView
import com.yy.eco.ui.game.widget.MaterialClueTitleView
import com.yy.eco.ui.game.widget.MaterialClueView
import com.yy.eco.ui.game.widget.MaterialDMGuide
import com.yy.eco.ui.game.widget.MaterialMechanismTitleView
import com.yy.eco.ui.game.widget.MaterialMechanismView
import com.yy.eco.ui.game.widget.MaterialSendBaseView
import com.yy.eco.ui.game.widget.MaterialTextTitleView
import com.yy.eco.ui.game.widget.MaterialTextView
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_material_type_send.*

class MaterialSendFragment : BaseViewModelFragment<MaterialTypeViewModel>(R.layout.fragment_material_type_send, MaterialTypeViewModel::class.java) {
    // Sets up the view model, the Tangram page and every event subscription. If GameRoomHelper
    // finds no GameViewModel for the recycler's context it returns at once, so page stays
    // unassigned and no observer is registered.
    override fun initData() {
        // The "type" argument decides which rows are built. 0 mixes every handled element type
        // with group titles, 101 keeps types 102 and 103, 29 keeps only type 29 and 4 keeps only
        // type 4. Any other value gives an empty list.
        viewModel.page = getIntArg("type")
        // pageSize carries the act index passed to offlineActList.get below. When the act list is
        // present this must be a valid index, because List.get throws when it is out of range.
        viewModel.pageSize = getIntArg("curActPosition")
        val context = recycler_view.context
        // On the early return nothing below runs, so the fragment shows no card and never reacts
        // to any event.
        val gameViewModel = GameRoomHelper.getGameViewModel(context) ?: return
        this.gameViewModel = gameViewModel

            // Set before the card is built; this method never clears it.
            viewModel.loading = true
            // Null when no script response is cached or it has no act list. In that case every
            // loader branch skips its ranking walk and yields no rows.
            viewModel.actOfflineApp = GameRoomHelper.cachedScriptResp?.offlineActList?.get(
                viewModel.pageSize
            )
            viewModel.actOfflineApp?.let {

                // sceneId is sent as actId in the send-all request. It keeps the view model's
                // previous value when no act is found.
                viewModel.sceneId = it.id
            }
            // Handed to setLoadingAndEmptyCard below, with the text color and background
            // overridden by the next two lines.
            val emptyCard = LoadingAndEmptyCard(R.drawable.ic_game_empty_def, R.string.emptyData)
            emptyCard.emptyTextColorId = R.color.color_B59263
            emptyCard.emptyViewBackgroundResId = R.color.color_EEE9DC

            // Page.newPage binds to recycler_view. Cells are registered first, then the card is
            // added, then build() runs last.
            this.page = Page.newPage(recycler_view).apply {
                // These literal names must equal the TData type strings the loader emits, and for
                // element rows the loader uses Class.simpleName. Renaming one of these view
                // classes changes the key the loader emits, while the literal here stays the same.
                builder.registry.registerCell("MaterialTextView", MaterialTextView::class.java)
                builder.registry.registerCell("MaterialClueView", MaterialClueView::class.java)
                builder.registry.registerCell("MaterialCluePackageView", MaterialCluePackageView::class.java)

                builder.registry.registerCell("MaterialMechanismView", MaterialMechanismView::class.java)

                builder.registry.registerCell("MaterialDMGuide", MaterialDMGuide::class.java)

                // Title cells use their TYPE constant both here and in the loader, so their keys
                // always match.
                builder.registry.registerCell(MaterialClueTitleView.TYPE, MaterialClueTitleView::class.java)
                builder.registry.registerCell(MaterialMechanismTitleView.TYPE, MaterialMechanismTitleView::class.java)
                builder.registry.registerCell(MaterialTextTitleView.TYPE, MaterialTextTitleView::class.java)

                // Appends one LinearLayoutCard at index cards.size, the end of the current card
                // list. The view model holds the card's data and the loader below supplies its
                // rows.
                addCard(
                    cards.size,
                    LinearLayoutCard<Any>(),
                    viewModel,
                    object : Page.CardLoader {
                        override fun load(cardViewHolder: Card?, loadCallback: Page.CardLoader.Callback?) {
                            // Each load starts from an empty list, so repeated loads never
                            // duplicate rows. All data comes from GameRoomHelper's cached script
                            // response, with no request made here.
                            viewModel.dataList.clear()
                            viewModel.dataList.addAll(mutableListOf<TData<Any>>().apply {

                                // Page 0 walks the ranking list in order. It opens a new title row
                                // whenever an element's kind differs from the current group's,
                                // judged by the sentinel id on mLastGroup.
                                if (viewModel.page == 0) {
                                    val group = mutableListOf<TData<Any>>()
                                    viewModel.actOfflineApp?.let {
                                        val ranking = it.basicRankingList
                                        if (ranking != null) {

                                            // The group the next element joins. Its id is -4 for
                                            // text, -29 for mechanism, -99 for a clue package, or
                                            // the clue group's own id. Each element is added both
                                            // to the group's elements list and as a row after the
                                            // group's title.
                                            var mLastGroup: MaterialGroup? = null
                                            ranking.forEach { data ->
                                                GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.let { basicMap ->
                                                    val v = basicMap[data.basicElementId.toString()]
                                                    // A ranking entry whose basicElementId has no entry
                                                    // in offlineBasicElementMap is skipped silently. The
                                                    // map is looked up by the id's string form.
                                                    v?.let {
                                                        val iear =
                                                            it.copy()
                                                        // The ranking entry's rankingId is stamped on the
                                                        // copy, and this value is later sent as rankingId in
                                                        // the give-out request.
                                                        iear.rankingId = data.rankingId
                                                        when (iear.type) {
                                                            //文本
                                                            4 -> {
                                                                // With no group open yet, a text group and its title
                                                                // row are created. The id check below then sees -4
                                                                // and takes the else branch, so the first text
                                                                // element gets no second title.
                                                                if (mLastGroup == null) {
                                                                    mLastGroup =
                                                                        MaterialGroup()
                                                                    mLastGroup!!.id = -4
                                                                    group.add(
                                                                        TData(
                                                                            MaterialTextTitleView.TYPE,
                                                                            mLastGroup!!
                                                                        )
                                                                    )
                                                                }
                                                                // Worked example: the rows text, text, mechanism,
                                                                // text produce title(-4), text, text, title(-29),
                                                                // mechanism, title(-4), text. A run of text is split
                                                                // only by an element that replaced mLastGroup.
                                                                if (-4L != mLastGroup!!.id) {
                                                                    mLastGroup =
                                                                        MaterialGroup()
                                                                    mLastGroup!!.id = -4
                                                                    group.add(
                                                                        TData(
                                                                            MaterialTextTitleView.TYPE,
                                                                            mLastGroup!!
                                                                        )
                                                                    )

                                                                    mLastGroup!!.elements.add(iear)
                                                                    group.add(TData(MaterialTextView::class.java.simpleName, iear))

                                                                } else {
                                                                    mLastGroup!!.elements.add(iear)
                                                                    group.add(TData(MaterialTextView::class.java.simpleName, iear))
                                                                }
                                                            }
                                                            //机制
                                                            29 -> {
                                                                if (mLastGroup == null) {
                                                                    mLastGroup =
                                                                        MaterialGroup()
                                                                    mLastGroup!!.id = -29
                                                                    group.add(
                                                                        TData(
                                                                            MaterialMechanismTitleView.TYPE,
                                                                            mLastGroup!!
                                                                        )
                                                                    )
                                                                }
                                                                // Follows the same pattern as text, using -29. A
                                                                // mechanism that follows any other group opens a new
                                                                // mechanism group with its own title row.
                                                                if (-29L == mLastGroup!!.id) {
                                                                    mLastGroup!!.elements.add(iear)
                                                                    group.add(TData(MaterialMechanismView::class.java.simpleName, iear))
                                                                } else {
                                                                    mLastGroup =
                                                                        MaterialGroup()
                                                                    mLastGroup!!.id = -29
                                                                    group.add(
                                                                        TData(
                                                                            MaterialMechanismTitleView.TYPE,
                                                                            mLastGroup!!
                                                                        )
                                                                    )
                                                                    mLastGroup!!.elements.add(iear)
                                                                    group.add(TData(MaterialMechanismView::class.java.simpleName, iear))
                                                                }

                                                            }
                                                            //DM指引
                                                            201 -> {
                                                                // Only DM guide rows get basicId in this loader. The
                                                                // send-all request copies basicId from each selected
                                                                // element.
                                                                iear.basicId =
                                                                    data.basicElementId
                                                                // obj is parsed again with fastjson every time the
                                                                // list is rebuilt.
                                                                iear.offlineDMGuideElementVo =
                                                                    JSON.parseObject(
                                                                        iear.obj,
                                                                        NetworkResponse.OfflineDMGuideElementVo::class.java
                                                                    )
                                                                // The DM guide row leaves mLastGroup unchanged. A
                                                                // text element that follows it therefore joins the
                                                                // text group opened before the guide, with no new
                                                                // title.
                                                                group.add(TData("MaterialDMGuide", iear))
                                                            }
                                                            //线索包
                                                            102 -> {
                                                                // A clue package has no group object of its own, so
                                                                // a placeholder with id -99 is built for each
                                                                // element. Consecutive packages compare equal by
                                                                // that id and share one title row.
                                                                val pack = NetworkResponse.OfflineClueGroupElementVo()
                                                                pack.id = -99
                                                                pack.name = "线索包"
                                                                if (mLastGroup == null) {
                                                                    mLastGroup = MaterialGroup()
                                                                    mLastGroup!!.group = pack
                                                                    mLastGroup!!.id = pack.id
                                                                    group.add(
                                                                        TData(
                                                                            MaterialClueTitleView.TYPE,
                                                                            mLastGroup!!
                                                                        )
                                                                    )
                                                                }
                                                                // The check also fails after a clue group, unless
                                                                // that clue group's own id is -99.
                                                                if (pack.id != mLastGroup!!.id) {
                                                                    mLastGroup = MaterialGroup()
                                                                    mLastGroup!!.group = pack
                                                                    mLastGroup!!.id = pack.id
                                                                    group.add(
                                                                        TData(
                                                                            MaterialClueTitleView.TYPE,
                                                                            mLastGroup!!
                                                                        )
                                                                    )
                                                                    mLastGroup!!.elements.add(iear)
                                                                    group.add(TData(MaterialCluePackageView::class.java.simpleName, iear))
                                                                } else {
                                                                    mLastGroup!!.elements.add(iear)
                                                                    group.add(TData(MaterialCluePackageView::class.java.simpleName, iear))
                                                                }
                                                            }
                                                            //线索组
                                                            103 -> {
                                                                // A clue group always opens a fresh group keyed by
                                                                // its own id, even when the previous group had the
                                                                // same id. If offlineClueGroupElementVo is null, the
                                                                // element adds no rows and mLastGroup is kept.
                                                                iear.offlineClueGroupElementVo?.let { vo ->
                                                                    mLastGroup = MaterialGroup()
                                                                    mLastGroup!!.group = vo
                                                                    mLastGroup!!.id = vo.id
                                                                    group.add(
                                                                        TData(
                                                                            MaterialClueTitleView.TYPE,
                                                                            mLastGroup!!
                                                                        )
                                                                    )
                                                                    // Each clue id is resolved in the same cached map,
                                                                    // and missing ids are dropped. Every clue copy takes
                                                                    // the rankingId of the group's ranking entry, not
                                                                    // one of its own.
                                                                    vo.clueElementIds?.forEach { clueId ->
                                                                        GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.let { clueMap ->
                                                                            clueMap[clueId.toString()]?.let { clue ->
                                                                                val clueElement = clue.copy()
                                                                                clueElement.rankingId = data.rankingId
                                                                                mLastGroup!!.elements.add(clueElement)
                                                                                group.add(TData(MaterialClueView::class.java.simpleName, clueElement))
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            else -> {

                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                    // The rows keep the order of basicRankingList, with each title
                                    // placed just before its first element.
                                    addAll(group)
                                } else if (viewModel.page == 101) {
                                    // Page 101 reuses the page 0 logic for types 102 and 103 only.
                                    // Other types, text, mechanism and DM guide among them, are
                                    // skipped without touching mLastGroup. Package rows on either
                                    // side of a skipped element therefore stay under one title.
                                    val group = mutableListOf<TData<Any>>()
                                    viewModel.actOfflineApp?.let {
                                        val ranking = it.basicRankingList
                                        if (ranking != null) {

                                            var mLastGroup: MaterialGroup? = null
                                            ranking.forEach { data ->
                                                GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.let { basicMap ->
                                                    val v = basicMap[data.basicElementId.toString()]
                                                    v?.let {
                                                        val iear =
                                                            it.copy()
                                                        iear.rankingId = data.rankingId

                                                        // Type 101 elements fall into the empty else branch
                                                        // here and in page 0, so they never appear as rows.
                                                        when (iear.type) {
                                                            //线索包
                                                            102 -> {
                                                                val pack = NetworkResponse.OfflineClueGroupElementVo()
                                                                pack.id = -99
                                                                pack.name = "线索包"
                                                                if (mLastGroup == null) {
                                                                    mLastGroup = MaterialGroup()
                                                                    mLastGroup!!.group = pack
                                                                    mLastGroup!!.id = pack.id
                                                                    group.add(
                                                                        TData(
                                                                            MaterialClueTitleView.TYPE,
                                                                            mLastGroup!!
                                                                        )
                                                                    )
                                                                }
                                                                if (pack.id != mLastGroup!!.id) {
                                                                    mLastGroup = MaterialGroup()
                                                                    mLastGroup!!.group = pack
                                                                    mLastGroup!!.id = pack.id
                                                                    group.add(
                                                                        TData(
                                                                            MaterialClueTitleView.TYPE,
                                                                            mLastGroup!!
                                                                        )
                                                                    )
                                                                    mLastGroup!!.elements.add(iear)
                                                                    group.add(TData(MaterialCluePackageView::class.java.simpleName, iear))
                                                                } else {
                                                                    mLastGroup!!.elements.add(iear)
                                                                    group.add(TData(MaterialCluePackageView::class.java.simpleName, iear))
                                                                }
                                                            }
                                                            //线索组
                                                            103 -> {
                                                                iear.offlineClueGroupElementVo?.let { vo ->
                                                                    mLastGroup = MaterialGroup()
                                                                    mLastGroup!!.group = vo
                                                                    mLastGroup!!.id = vo.id
                                                                    group.add(
                                                                        TData(
                                                                            MaterialClueTitleView.TYPE,
                                                                            mLastGroup!!
                                                                        )
                                                                    )
                                                                    vo.clueElementIds?.forEach { clueId ->
                                                                        GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.let { clueMap ->
                                                                            clueMap[clueId.toString()]?.let { clue ->
                                                                                val clueElement = clue.copy()
                                                                                clueElement.rankingId = data.rankingId
                                                                                mLastGroup!!.elements.add(clueElement)
                                                                                group.add(TData(MaterialClueView::class.java.simpleName, clueElement))
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            else -> {

                                                            }
                                                        }

                                                    }
                                                }

                                            }
                                        }
                                    }
                                    addAll(group)
                                } else if (viewModel.page == 29) {
                                    // Page 29 lists mechanism elements flat, with no group
                                    // tracking while walking.
                                    val group = mutableListOf<TData<Any>>()
                                    viewModel.actOfflineApp?.let {
                                        val ranking = it.basicRankingList
                                        if (ranking != null) {
                                            ranking.forEach { data ->
                                                GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.let { basicMap ->
                                                    val v = basicMap[data.basicElementId.toString()]
                                                    v?.let {
                                                        // The type is checked on the map entry before
                                                        // copying, so other types cost no copy.
                                                        if (it.type == 29) {
                                                            val iear =
                                                                it.copy()
                                                            iear.rankingId = data.rankingId
                                                            group.add(
                                                                TData(
                                                                    MaterialMechanismView::class.java.simpleName,
                                                                    iear
                                                                )
                                                            )
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                    if (group.isNotEmpty()) {
                                        // The title goes in at index 0 only when at least one row
                                        // exists. Its data is the number 1 rather than a
                                        // MaterialGroup, so this title carries no element list.
                                        group.add(0, TData(MaterialMechanismTitleView.TYPE, 1))
                                    }
                                    addAll(group)
                                } else if (viewModel.page == 4) {
                                    val group = mutableListOf<TData<Any>>()
                                    // One group serves the whole tab. Every text element goes into
                                    // it, and it becomes the data of the single title row inserted
                                    // at index 0.
                                    val mLastGroup = MaterialGroup()
                                    viewModel.actOfflineApp?.let {
                                        val ranking = it.basicRankingList
                                        if (ranking != null) {
                                            ranking.forEach { data ->
                                                GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.let { basicMap ->
                                                    val v = basicMap[data.basicElementId.toString()]
                                                    v?.let {
                                                        if (it.type == 4) {
                                                            val iear =
                                                                it.copy()
                                                            iear.rankingId = data.rankingId
                                                            group.add(
                                                                TData(
                                                                    MaterialTextView::class.java.simpleName,
                                                                    iear
                                                                )
                                                            )
                                                            // The row and the group share the same element
                                                            // object, so selecting the row also marks it in the
                                                            // title's group.
                                                            mLastGroup.elements.add(iear)
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                    // With no text elements, no title row is added and the list
                                    // stays empty.
                                    if (group.isNotEmpty()) {
                                        group.add(0, TData(MaterialTextTitleView.TYPE, mLastGroup))
                                    }
                                    addAll(group)
                                }

                            })
                            // Passes the view model's own list to the callback rather than a copy.
                            // Later changes to selection on its elements show on the next redraw.
                            loadCallback?.onDataLoaded(viewModel.dataList)
                        }

                    })
                // Registered before build() so the page has it when the card first loads.
                setLoadingAndEmptyCard(emptyCard)
                build()
            }
        // Names with the page suffix reach only the tab of that type, through SendEventObserver
        // action 0 for select and action 1 for cancel. Every observer is bound to
        // viewLifecycleOwner and stops when the view is destroyed.
        LiveEventBus.get<Any?>("TitleDataSelectEvent${viewModel.page}")
                .observe(viewLifecycleOwner, SendEventObserver(0, this))
            LiveEventBus.get<Any?>("TitleDataSelectCancelEvent${viewModel.page}")
                .observe(viewLifecycleOwner, SendEventObserver(1, this))
            // MaterialSelectChange has no suffix, so every open tab recomputes its title flags
            // when it fires.
            LiveEventBus.get<Any?>("MaterialSelectChange")
                .observe(viewLifecycleOwner, SendEventObserver(2, this))
            // On send-all, only the selected elements of viewModel.tabType are sent. Selected
            // elements in other groups of this tab are never included.
            LiveEventBus.get<Any?>("TitleDataSelectSendAllEvent${viewModel.page}")
                .observe(viewLifecycleOwner, object : Observer<Any?> {
                    override fun onChanged(t: Any?) {
                        // The request is built fresh for each event, so nothing from an earlier
                        // send carries over.
                        val sendReq = NetworkRequest.CheckboxMaterialGiveOutReq()
                        // Both room reads use !!, so the handler throws if roomLiveData holds no
                        // value when the event arrives.
                        sendReq.roomId = gameViewModel.roomLiveData.value!!.roomId
                        sendReq.actId = viewModel.sceneId
                        sendReq.scriptDataType = gameViewModel.roomLiveData.value!!.scriptDataType
                        val temp = mutableListOf<NetworkRequest.CheckboxMaterialGiveOutItem>()
                        // When tabType is null or nothing is selected, the request is still sent
                        // with an empty material list.
                        viewModel.tabType?.elements?.forEach {
                            if (it.selected) {
                                val materialGiveOutItem =
                                    NetworkRequest.CheckboxMaterialGiveOutItem()
                                materialGiveOutItem.belongRoleList = it.belongRoleList
                                materialGiveOutItem.issueLocation = it.issueLocation
                                materialGiveOutItem.basicElementId = it.basicId
                                materialGiveOutItem.type = it.type
                                // For type 101 the visibleType comes from clueElementAppVO. It is
                                // parsed from obj on first use and kept on the element, so later
                                // sends reuse it.
                                if (it.type == 101) {
                                    if (it.clueElementAppVO == null) {
                                        it.clueElementAppVO =
                                            JSON.parseObject(
                                                it.obj,
                                                NetworkResponse.OfflineClueElementAppVO::class.java
                                            )
                                        // Both branches copy the same field. They differ only in
                                        // whether the value had to be parsed first.
                                        materialGiveOutItem.visibleType =
                                            it.clueElementAppVO.visibleType
                                    } else {
                                        materialGiveOutItem.visibleType =
                                            it.clueElementAppVO.visibleType

                                    }

                                }

                                materialGiveOutItem.rankingId = it.rankingId
                                temp.add(materialGiveOutItem)
                            }
                        }
                        sendReq.materialList = temp
                        // The reply is handled through SafeObserver. errorCode 0 counts as
                        // success; any other code shows the server's errorMessage and keeps the
                        // selection.
                        RequestSender.sendRequest(
                            sendReq,
                            NetworkResponse.CheckboxMaterialGiveOutResp::class.java
                        ).subscribe(
                            SafeObserver(object : Consumer<NetworkResponse.CheckboxMaterialGiveOutResp> {
                                override fun accept(resp: NetworkResponse.CheckboxMaterialGiveOutResp) {
                                    if (resp.errorCode == 0) {
                                        showToast("发放成功")
                                        // Resets the flags and deselects every row so the sent
                                        // items show as unselected.
                                        clearSelection()
                                    } else {
                                        showToast(resp.errorMessage)
                                    }
                                }

                            })
                        )
                    }

                })
            // Action 3 redraws only on pages 0 and 29, the two tab types that build mechanism
            // rows.
            LiveEventBus.get<Any?>("GameMechanicUpdate")
                .observe(viewLifecycleOwner, SendEventObserver(3, this@MaterialSendFragment))
            gameViewModel.clueLive.observe(viewLifecycleOwner,object :Observer<List<*>?>{
                override fun onChanged(resp: List<*>?) {
                    // Redraws from the current dataList without rerunning the loader.
                    page.engine?.getCardById("LinearLayoutCard")?.notifyDataChange()


                }

            })

    }

    // Leaving the tab drops any selection before the base class handles the visibility change.
    override fun onInvisible() {
        clearSelection()
        super.onInvisible()
    }

    // Resets the selection flags and tabType, then deselects every element row in dataList. Title
    // rows hold a MaterialGroup or a number and fail the type check.
    fun clearSelection() {
        viewModel.refreshing = false
        viewModel.hasMore = false
        viewModel.tabType = null
        viewModel.dataList.forEach { _data ->
            if (_data.data is NetworkResponse.AppOfflineElementVO) {
                (_data.data as NetworkResponse.AppOfflineElementVO).selected = false
            }
        }
        // onInvisible can call this after initData returned early, when page was never assigned,
        // so the redraw is guarded by isInitialized.
        if (this::page.isInitialized) {
            page.engine?.getCardById("LinearLayoutCard")?.notifyDataChange()
        }
    }

    // Adds nothing to the base class; the LiveEventBus and clueLive observers are already bound to
    // viewLifecycleOwner.
    override fun onDestroyView() {
        super.onDestroyView()

    }

    // The fragment shows no default title bar from its base class.
    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    // One observer class serves four events, and action picks the behavior. 0 toggles selection
    // within tabType, 1 clears all rows, 2 recomputes the title flags, and 3 redraws after a
    // mechanism update.
    class SendEventObserver(private val action: Int, private val host: MaterialSendFragment) :
        Observer<Any?> {

        override fun onChanged(t: Any?) {
            when (action) {
                //全选或取消选择当前分组
                0 -> {
                    // Without a current group there is nothing to toggle, so no redraw is made.
                    if(host.viewModel.tabType == null){
                        return
                    }
                    val list = host.viewModel.tabType
                    // When hasMore is true, every element that MaterialSendBaseView.isSendable
                    // accepts is marked selected. When it is false, every element of the group is
                    // deselected, sendable or not.
                    if (host.viewModel.hasMore) {
                        var hasNotSelect = false
                        list?.elements?.forEach { _data ->
                            if (MaterialSendBaseView.isSendable(_data)) {
                                _data.selected = true
                                // hasNotSelect turns true on the first sendable element found.
                                hasNotSelect = true
                            }
                        }

                        // If no sendable element exists, both flags are reset. Otherwise
                        // refreshing records that a selection now exists.
                        if (!hasNotSelect) {
                            host.viewModel.hasMore = false
                            host.viewModel.refreshing = false
                        } else {
                            host.viewModel.refreshing = true
                        }
                    } else {
                        // Elements isSendable rejects are cleared here too.
                        list?.elements?.forEach {
                            it.selected = false
                        }
                    }
                    host.page.engine?.getCardById("LinearLayoutCard")?.notifyDataChange()
                }
                //取消所有选择
                1 -> {
                    // Clears selection across every row in dataList, but leaves tabType, hasMore
                    // and refreshing unchanged.
                    host.viewModel.dataList.forEach { _data ->
                        if (_data.data is NetworkResponse.AppOfflineElementVO) {
                            (_data.data as NetworkResponse.AppOfflineElementVO).selected = false
                        }
                    }
                    host.page.engine?.getCardById("LinearLayoutCard")?.notifyDataChange()

                }
                //更新标题选择
                2 -> {
                    // Reads the current group after a row's selection has changed.
                    val list = host.viewModel.tabType
                    var refreshing = false
                    // hasMore starts true and turns false if any sendable element is unselected.
                    // refreshing turns true if any element is selected. For example, sendable A
                    // selected and sendable B not gives hasMore false and refreshing true. Both
                    // selected gives true and true, and a null tabType gives true and false.
                    var hasMore = true
                    list?.elements?.forEach { _data ->
                        if (!_data.selected) {
                            if (MaterialSendBaseView.isSendable(_data)) {
                                hasMore = false
                            }
                        } else {
                            refreshing = true
                        }
                    }
                    // The next action 0 uses this hasMore to decide between selecting and
                    // deselecting.
                    host.viewModel.hasMore = hasMore
                    host.viewModel.refreshing = refreshing
                    host.page.engine?.getCardById("LinearLayoutCard")?.notifyDataChange()


                }
                //机制更新
                3->{
                    // Other tab types build no mechanism rows, so no redraw is needed there.
                    if(host.viewModel.page == 29||host.viewModel.page == 0){
                        host.page.engine?.getCardById("LinearLayoutCard")?.notifyDataChange()
                    }

                }

            }
        }
    }

    // Assigned only in initData, after a GameViewModel is found. Reading it earlier throws, which
    // clearSelection guards against with isInitialized.
    lateinit var page: Page
   // Set in initData before the page is built. The send-all handler reads the room id and script
   // data type through it.
   lateinit var gameViewModel: GameViewModel

    // Backs a title row and holds the elements listed beneath that title.
    class MaterialGroup {
        /**
         * The sentinel or real id compared in the loader to decide whether the next element joins
         * this group. The single page 4 group keeps 0, because nothing compares it.
         */
        var id: Long = 0
        /**
         * Holds the clue package placeholder or the clue group value behind clue titles. It stays
         * null for text and mechanism groups.
         */
        var group: Any? = null
        /**
         * Holds the element objects shown under this title. They are the same objects placed in
         * dataList rows, so a selected flag set on a row is seen through the group as well.
         */
        var elements: ArrayList<NetworkResponse.AppOfflineElementVO> = ArrayList()
    }


}
