/*
 * Gathers room and game helpers in one process-wide singleton. Network calls go through
 * RequestSender, and their responses open fragments, dialogs or web views. Script resources are
 * read from a preferences cache when present; otherwise they are downloaded, indexed into lookup
 * maps, kept in cachedScriptResp, persisted, and reported through loadResourceLiveData. Mutable
 * fields such as cachedScriptResp, elementIdsByAct and elementMarksByStore are shared state that
 * later calls read, so giveOutMaterials only finds elements after a load has filled
 * cachedScriptResp. Deep links are routed by scheme, host and path prefix to in-app screens or
 * token-authorized web pages.
 */
package app.game.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.jubens.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yy.comm.base.CommonActivity
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.ui.imagebrowse.ImageBrowseActivity
import com.yy.eco.MainActivity
import com.yy.eco.model.event.GameRedDotEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.comment.PostMediaObject
import com.yy.eco.ui.game.GameActivity
import com.yy.eco.ui.game.GameIDEActivity
import com.yy.eco.ui.game.GameIDEViewModel
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.RoomModel
import com.yy.eco.ui.game.offline.OfflineGameActivity
import com.yy.eco.ui.game.offline.OfflineGameViewModel
import com.yy.eco.ui.mine.CommWebViewActivity
import com.yy.eco.ui.mine.GWebViewActivity
import com.yy.eco.ui.puzzle.PuzzleGameActivity
import com.yy.eco.ui.puzzle.PuzzleGameActivityNew
import com.yy.eco.ui.puzzle.PuzzleGameViewModel
import com.yy.eco.ui.puzzle.PuzzleGameViewModelNew
import app.room.ui.BaseRoomFragment
import app.room.dialog.ExitGameDialog
import app.room.dialog.GamingErrorFragment
import app.room.dialog.MessageDialog
import app.dm.booking.DmOrgDetailFragment
import app.dm.booking.IntentionDmDetailFragment
import app.game.dialog.AcquireDetailDialog
import app.script.detail.ScriptDetailFragment
import app.db.dao2.FeatureSwitches
import app.databinding.BooleanConstants
import app.network.api.RequestSender
import app.ui.base.BaseActivity
import app.util.AppUtils
import app.util.ClickSpan
import app.util.EventDispatcher
import app.util.Logger
import app.util.PrefScope
import app.util.SafeObserver
import app.text.StringHelper
import app.push.net.ViewUtils
import app.image.ImageLoadListener
import app.image.ItemKeyedTarget
import app.image.glide.fetch.ImageCacheKey
import app.imagebrowse.ImageInfo
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.net.URLEncoder

/**
 * 房间相关页面的公共工具类：剧本资源加载、图片加载、WebView 打开、deeplink 处理等。
 */
object GameRoomHelper {

    /**
     * Fields on a Kotlin object are process-wide, so lastText, lastFlag and playerInfoMap are
     * shared by every caller and keep their values until overwritten.
     */
    var lastText: String = ""

    var lastFlag: Boolean = false

    /**
     * playerInfoMap is a plain HashMap with no synchronization, so concurrent access from several
     * threads is not coordinated here.
     */
    val playerInfoMap = HashMap<Long, NetworkResponse.PlayerInfo>()

    /**
     * Only room types 3, 4 and 5 count as story-running; every other value, including 0 and
     * negatives, returns false. showExitOrDissolveDialog uses this to pick its wording.
     */
    fun isStoryRunningType(roomType: Int): Boolean =
            roomType == 3 || roomType == 4 || roomType == 5

    /**
     * Maps script type codes 0 to 5 to display names, and any other code yields an empty string.
     * bindScriptFlag uses the same codes with shorter labels.
     */
    fun getScriptTypeName(scriptType: Int): String = when (scriptType) {
        0 -> "轻剧本"
        1 -> "推理本"
        2 -> "语音房剧本"
        3 -> "盒装"
        4 -> "城市限定"
        5 -> "城市独家"
        else -> ""
    }

    /**
     * Creates an order and a room in one request. On success it opens ScriptDetailFragment
     * prefilled from the response, so the detail screen starts with the script data already
     * supplied. channelNum defaults to empty and is sent as given.
     */
    fun createOrderAndRoom(context: Context, scriptId: Long, storeId: Long, storeName: String, isMoni: Boolean, channelNum: String = "") {
        val req = NetworkRequest.DMAddOriginOrderAndRoomReq().apply {
            this.scriptId = scriptId; this.storeId = storeId; this.channelNum = channelNum
        }
        // The returned disposable is not kept. context is captured by the consumer and used
        // whenever the response arrives.
        RequestSender.sendRequest(req, NetworkResponse.DMAddOriginOrderAndRoomResp::class.java)
                .subscribe(SafeObserver(Consumer {
                    when (it.errorCode) {
                        0 -> {
                            // When errorCode is 0 but scriptDetailVO is null, nothing is opened
                            // and no message is shown.
                            if (it.scriptDetailVO != null) {
                                CommonActivity.startFragment(context, ScriptDetailFragment::class.java, Bundle().apply {
                                    // The fragment receives a GetScriptDetailResp rebuilt from the
                                    // order response and serialized with fastjson under
                                    // DetailResp. It also gets the order id, the order number, the
                                    // channel, a StoreVO carrying only id and name, and isMoni.
                                    putString("DetailResp", JSON.toJSONString(NetworkResponse.GetScriptDetailResp().apply {
                                        roomNum = it.roomNum; scriptDetailVO = it.scriptDetailVO
                                        roleList = it.roleList; actList = it.actList; scoreDetailList = it.scoreDetailList
                                    }))
                                    putLong("orderId", it.orderId)
                                    // Null order numbers and channels are stored as empty strings,
                                    // so these keys always hold a non-null string.
                                    putString("orderNo", it.orderNo ?: "")
                                    putString("channelNum", it.channelNum ?: "")
                                    putString("store", JSON.toJSONString(NetworkResponse.StoreVO().apply {
                                        this.id = storeId; this.storeName = storeName
                                    }))
                                    putBoolean("isMoni", isMoni)
                                    // roomId is put only when the response has one, so a missing
                                    // key means the response carried no room.
                                    it.roomId?.let { rid -> putLong("roomId", rid) }
                                })
                            }
                        }
                        // This error code shows GamingErrorFragment with the room title, code and
                        // owner from the response instead of a toast. It needs a FragmentActivity
                        // reachable through AppUtils.asAppActivity; if none is found, a
                        // NullPointerException is thrown inside the consumer.
                        1342243423 -> GamingErrorFragment().apply {
                            roomName = it.scriptDetailVO.title; roomNo = it.roomCode.toString()
                            roomOwner = it.masterName.toString()
                        }.run { show((AppUtils.asAppActivity(context) ?: throw NullPointerException()).supportFragmentManager, "GamingErrorPopDialog") }
                        else -> ViewUtils.showToast(it.errorMessage)
                    }
                }))
    }

    /**
     * A null roomVO is ignored. Voice recording and playback are enabled before the room is
     * started.
     */
    fun openRoom(context: Context, roomVO: NetworkResponse.RoomVO?) {
        if (roomVO != null) {
            VoiceHelper.enableRecordAndPlayback()
            BaseRoomFragment.startRoom(context, roomVO)
        }
    }

    /**
     * Builds an ExitGameDialog whose title, text and button depend on whether the user is the
     * master and on isStoryRunningType, then sends LeaveRoomReq when the user confirms. view only
     * supplies the context, which must be a BaseActivity or the cast at the end throws.
     */
    fun showExitOrDissolveDialog(view: View, room: NetworkResponse.RoomVO, isMaster: Boolean, callback: () -> Unit) {
        view.context.let { context ->
            val exitDialog = ExitGameDialog()
            // Masters always get the dissolve title and button; non-masters get the exit wording.
            if (isMaster) {
                // For story-running types, the master text highlights the sentence about offline
                // box-office scripts not being refunded. For other types, it highlights the
                // sentence about fees after 20 minutes.
                if (isStoryRunningType(room.roomType)) {
                    exitDialog.title = "解散房间"
                    val spannableString = SpannableString("剧本正在进行中，解散房间将结束该剧本，线下票房本解散将不会退款，如需退款请自行和发行协商。是否解散房间？")
                    val color = AppUtils.getColor2(R.color.color_FF6969)
                    if (!TextUtils.isEmpty("线下票房本解散将不会退款")) {
                        // matchLiteral finds each occurrence of the literal in the text. The loop
                        // spans each match with a ClickSpan built with the warning color and null
                        // as its last argument.
                        val matcher1 = StringHelper.matchLiteral("线下票房本解散将不会退款", spannableString)
                        while (matcher1.find()) {
                            val group = matcher1.group()
                            val start: Int = matcher1.start()
                            StringHelper.setSpanAtOffset(group, start, spannableString, ClickSpan(group, color, null), start, 17)
                        }
                    }
                    exitDialog.spannableDesc = spannableString
                    exitDialog.withOkText("解散")
                } else {
                    exitDialog.title = "解散房间"
                    val spannableString = SpannableString("剧本正在进行中，解散房间将结束该剧本，且开始剧本后大于20分钟将不会退还房费，是否解散房间？")
                    val color = AppUtils.getColor2(R.color.color_FF6969)
                    if (!TextUtils.isEmpty("且开始剧本后大于20分钟将不会退还房费")) {
                        val matcher1 = StringHelper.matchLiteral("且开始剧本后大于20分钟将不会退还房费", spannableString)
                        while (matcher1.find()) {
                            val group = matcher1.group()
                            val start: Int = matcher1.start()
                            StringHelper.setSpanAtOffset(group, start, spannableString, ClickSpan(group, color, null), start, 17)
                        }
                    }
                    exitDialog.spannableDesc = spannableString
                    exitDialog.withOkText("解散")
                }
            } else {
                // Non-masters in story-running rooms get a plain confirmation with no highlighted
                // phrase, so desc is set instead of spannableDesc.
                if (isStoryRunningType(room.roomType)) {
                    exitDialog.title = "退出房间"
                    exitDialog.desc = "是否确定退出当前房间？"
                    exitDialog.withOkText("退出")
                } else {
                    exitDialog.title = "退出房间"
                    val spannableString = SpannableString("剧本正在进行中，退出房间将结束该剧本，且开始剧本后大于20分钟将不会退还房费，是否退出房间？")
                    val color = AppUtils.getColor2(R.color.color_FF6969)
                    if (!TextUtils.isEmpty("且开始剧本后大于20分钟将不会退还房费")) {
                        val matcher1 = StringHelper.matchLiteral("且开始剧本后大于20分钟将不会退还房费", spannableString)
                        while (matcher1.find()) {
                            val group = matcher1.group()
                            val start: Int = matcher1.start()
                            StringHelper.setSpanAtOffset(group, start, spannableString, ClickSpan(group, color, null), start, 17)
                        }
                    }
                    exitDialog.spannableDesc = spannableString
                    exitDialog.withOkText("退出")
                }
            }
            // The dialog is dismissed and callback runs for every response the consumer receives,
            // whatever its errorCode. dismissAllowingStateLoss avoids an exception if the activity
            // has already saved its state.
            exitDialog.okCallback = { dialog ->
                RequestSender.sendRequest(NetworkRequest.LeaveRoomReq().apply { roomId = room.roomId }, NetworkResponse.GameOverResp::class.java)
                        .subscribe(SafeObserver(Consumer {
                            dialog.dismissAllowingStateLoss()
                            callback.invoke()
                        }))
            }
            exitDialog.show((context as BaseActivity).supportFragmentManager, "ExitRoomDialog")
        }
    }

    // ==================== 剧本资源加载 ====================

    var cachedScriptResp: NetworkResponse.DownloadScriptResp? = null

    /**
     * Downloads a script's resources, builds lookup maps on the response, caches it in memory and
     * in preferences, and reports progress through loadResourceLiveData. The first state is set
     * with setValue, which LiveData only allows on the main thread, so this must be called there.
     * Later updates use postValue inside map.
     */
    fun fetchScriptResourceFromNetwork(scriptId: Long, scriptDataType: Int, roomId: Long): Observable<NetworkResponse.DownloadScriptResp> {
        val state = LoadResourceState().apply { this.scriptId = scriptId }
        loadResourceLiveData.value = state
        // The request is only built here; nothing is sent until the caller subscribes to the
        // returned Observable.
        return RequestSender.sendRequest(NetworkRequest.DownloadSriptResourceReq().apply { this.scriptId = scriptId; this.scriptDataType = scriptDataType; this.roomId = roomId }, NetworkResponse.DownloadScriptResp::class.java)
                .map {
                    // On a non-zero errorCode the state becomes -1 and the raw response passes
                    // through unindexed. Neither cachedScriptResp nor the stored copy changes.
                    if (it.errorCode != 0) {
                        state.loadStatus = -1
                        loadResourceLiveData.postValue(state)
                        return@map it
                    }
                    Logger.d("------------------- game onLoadResource 从网络加载")
                    // Each derived collection is replaced with a fresh one before filling, so
                    // indexing the same response object again leaves no stale entries.
                    it.clueActList = ArrayList()
                    it.clueGroupMap = HashMap()
                    // Groups with parentId 0 are top-level and go into clueActList, while every
                    // group is indexed by id in clueGroupMap. Example: groups (id 1, parent 0) and
                    // (id 2, parent 1) give clueActList [1] and clueGroupMap keys 1 and 2.
                    it.clueGroupList?.forEach { g ->
                        if (g.parentId.toInt() == 0) {
                            it.clueActList.add(g)
                        }
                        it.clueGroupMap[g.id] = g
                    }
                    it.clueListMap = HashMap()
                    it.clueVOActMap = HashMap()
                    it.clueVOGroupMap = HashMap()
                    // Each clue is indexed by id, and its id is added to one set under its
                    // parentGroup and another under its childGroup. Example: clue 9 with
                    // parentGroup 1 and childGroup 2 lands in clueVOActMap[1] and
                    // clueVOGroupMap[2]; the sets drop a repeated id.
                    it.clueList?.forEach { clue ->
                        it.clueListMap[clue.id] = clue
                        var ids = it.clueVOActMap[clue.parentGroup]
                        if (ids == null) {
                            ids = HashSet()
                            it.clueVOActMap[clue.parentGroup] = ids
                        }
                        ids.add(clue.id)
                        var ids2 = it.clueVOGroupMap[clue.childGroup]
                        if (ids2 == null) {
                            ids2 = HashSet()
                            it.clueVOGroupMap[clue.childGroup] = ids2
                        }
                        ids2.add(clue.id)
                    }
                    it.offlineClueElementAppVOMap = HashMap()
                    it.offlineClueGroupId2CluesMap = HashMap()
                    it.offlineCluePackageMap = HashMap()
                    it.offlineClueGroupMap = HashMap()
                    // Keys of offlineBasicElementMap are element ids as strings. Each element gets
                    // that id as basicId and has its obj JSON parsed according to its type. Types
                    // other than 101, 102 and 103 only receive basicId.
                    it.offlineBasicElementMap?.keys?.forEach { elementId ->
                        val element = it.offlineBasicElementMap[elementId] ?: throw NullPointerException()
                        element.basicId = elementId.toLong()
                        when (element.type) {
                            101 -> {
                                // Type 101 elements are also grouped by
                                // clueElementAppVO.clueGroup, each list following the order in
                                // which the map's keys are iterated.
                                it.offlineClueElementAppVOMap[elementId] = element
                                element.clueElementAppVO = JSON.parseObject(element.obj, NetworkResponse.OfflineClueElementAppVO::class.java)
                                var clueList = it.offlineClueGroupId2CluesMap[element.clueElementAppVO.clueGroup]
                                if (clueList == null) {
                                    clueList = ArrayList()
                                    it.offlineClueGroupId2CluesMap[element.clueElementAppVO.clueGroup] = clueList
                                }
                                clueList.add(element)
                            }
                            102 -> {
                                element.offlineCluePackageElementVo = JSON.parseObject(element.obj, NetworkResponse.OfflineCluePackageElementVo::class.java)
                                // offlineCluePackageMap is keyed by the numeric id, while the 101
                                // and 103 maps keep the string key. Lookups must use the matching
                                // key type.
                                it.offlineCluePackageMap[elementId.toLong()] = element
                            }
                            103 -> {
                                element.offlineClueGroupElementVo = JSON.parseObject(element.obj, NetworkResponse.OfflineClueGroupElementVo::class.java)
                                it.offlineClueGroupMap[elementId] = element
                            }
                        }
                    }
                    it.offlineCluePackageActMap = HashMap()
                    // For each act, every basicId that names a clue package is appended to that
                    // act's list; other ids are skipped. Acts with no packages get no entry.
                    // Example: act 5 with basicIds [10, 11], where only 11 is a package, gives {5:
                    // [package 11]}.
                    it.offlineActList?.forEach { act ->
                        act.basicIds.forEach { basicId ->
                            val cluePackage = it.offlineCluePackageMap[basicId]
                            if (cluePackage != null) {
                                if (!it.offlineCluePackageActMap.containsKey(act.id)) {
                                    it.offlineCluePackageActMap[act.id] = ArrayList()
                                }
                                it.offlineCluePackageActMap[act.id]?.add(cluePackage)
                            }
                        }
                    }
                    // cachedScriptResp is assigned before the success state is posted, so
                    // observers reacting to loadStatus 1 can read it.
                    cachedScriptResp = it
                    // Called in both load paths right after cachedScriptResp is assigned.
                    BgmPreloader.preloadBgm()
                    state.loadStatus = 1
                    loadResourceLiveData.postValue(state)
                    Logger.d("onLoadResource success")
                    // The indexed response is stored as JSON under "Resource" plus the script id
                    // plus "_V1", for example Resource42_V1 for script 42. loadScriptResource
                    // reads this key and clearResourceCache removes it.
                    ViewUtils.putString(PrefScope.DEFAULT, AppUtils.getAppContext(), "Resource" + scriptId + "_V1", JSON.toJSONString(it))
                    state.isLoaded = true
                    // The same state object is posted again after 200 ms, so observers always read
                    // the object's current fields rather than a snapshot.
                    postLoadState(state)
                    it
                }
    }

    /**
     * Returns the stored copy when preferences hold a non-blank string for this script; otherwise
     * it downloads. The cache path emits at once through Observable.just and does not touch
     * loadResourceLiveData, so only a download reports progress.
     */
    fun loadScriptResource(scriptId: Long, scriptDataType: Int, roomId: Long): Observable<NetworkResponse.DownloadScriptResp> {
        val cached = ViewUtils.getString(AppUtils.getAppContext(), "Resource" + scriptId + "_V1", "")
        if (!cached.isNullOrBlank()) {
            try {
                Logger.d("------------------- game getResource 从缓存加载")
                cachedScriptResp = JSON.parseObject(cached, NetworkResponse.DownloadScriptResp::class.java)
                BgmPreloader.preloadBgm()
                return Observable.just(cachedScriptResp!!)
            } catch (e: Exception) {
                Logger.d(e.toString())
                return fetchScriptResourceFromNetwork(scriptId, scriptDataType, roomId)
            }
        }
        return fetchScriptResourceFromNetwork(scriptId, scriptDataType, roomId)
    }

    class LoadResourceState {
        var scriptId: Long = 0
        var loadStatus: Int = 0 // -1：加载失败；0：正在加载；1：加载成功；2：处理完成
        /**
         * postLoadState treats a zero sum of pendingCount and doneCount as finished.
         */
        var pendingCount: Int = 0
        var doneCount: Int = 0
        /**
         * Set after the downloaded results are stored, just before postLoadState runs.
         */
        var isLoaded: Boolean = false
    }

    /**
     * Schedules one post of state 200 ms later on the main handler; a state already at 2 is left
     * alone. Example: a fresh state with both counters 0 and status 1 is posted as 2 after the
     * delay. Each call schedules its own post.
     */
    fun postLoadState(state: LoadResourceState) {
        if (state.loadStatus != 2) {
            EventDispatcher.getInstance().mainHandler.postDelayed({
                if (state.pendingCount + state.doneCount == 0) {
                    state.loadStatus = 2
                }
                loadResourceLiveData.postValue(state)
                Logger.d(JSON.toJSONString(state))
            }, 200)
        }
    }

    /**
     * One LiveData is shared by all script loads. Each state carries scriptId so observers can
     * tell which script it belongs to.
     */
    val loadResourceLiveData = MutableLiveData<LoadResourceState>()

    // ==================== 播放控制 ====================

    fun playAudio(roomId: Long, scriptDataType: Int, basicElementId: Long, musicPlayerTime: Long, callback: (() -> Unit)?) {
        // Asks the server to play audio element basicElementId from musicPlayerTime with
        // playStatus 2; pauseAudio sends the same request with 1. callback runs only when
        // errorCode is 0; otherwise the server message is toasted.
        RequestSender.sendRequest(NetworkRequest.DMControlAudioReq().apply {
            this.roomId = roomId; this.scriptDataType = scriptDataType
            playStatus = 2
            this.musicPlayerTime = musicPlayerTime
            this.basicElementId = basicElementId
        }, NetworkResponse.DMControlAudioResp::class.java)
                .subscribe(SafeObserver(Consumer {
                    if (it.errorCode == 0) {
                        callback?.invoke()
                    } else {
                        ViewUtils.showToast(it.errorMessage)
                    }
                }))
    }

    fun pauseAudio(roomId: Long, scriptDataType: Int, basicElementId: Long, musicPlayerTime: Long, callback: (() -> Unit)?) {
        RequestSender.sendRequest(NetworkRequest.DMControlAudioReq().apply {
            this.roomId = roomId; this.scriptDataType = scriptDataType
            playStatus = 1
            this.basicElementId = basicElementId
            this.musicPlayerTime = musicPlayerTime
        }, NetworkResponse.DMControlAudioResp::class.java)
                .subscribe(SafeObserver(Consumer {
                    if (it.errorCode == 0) {
                        callback?.invoke()
                    } else {
                        ViewUtils.showToast(it.errorMessage)
                    }
                }))
    }

    // ==================== 元素 ID 管理 ====================

    var elementIdsByAct = HashMap<Long, MutableSet<Long>>()

    /**
     * elementIdsByAct maps a Long key to the set of element ids recorded under it. LinkedHashSet
     * keeps insertion order and ignores repeats. giveOutMaterials checks it with the room id as
     * the key.
     */
    fun addElementId(scriptId: Long, elementId: Long) {
        elementIdsByAct.getOrPut(scriptId) { LinkedHashSet() }.add(elementId)
    }

    /**
     * Removing from an unknown key, or removing an id that is absent, does nothing.
     */
    fun removeElementId(scriptId: Long, elementId: Long) {
        elementIdsByAct[scriptId]?.remove(elementId)
    }

    /**
     * An unknown key counts as not containing the id.
     */
    fun containsElementId(scriptId: Long, elementId: Long): Boolean {
        return elementIdsByAct[scriptId]?.contains(elementId) == true
    }

    /**
     * Removes only the preferences copy; cachedScriptResp in memory stays until the next load
     * replaces it.
     */
    fun clearResourceCache(scriptId: Long) {
        ViewUtils.remove(PrefScope.DEFAULT, AppUtils.getAppContext(), "Resource" + scriptId + "_V1")
    }

    // ==================== 元素标记 ====================

    var elementMarksByStore = HashMap<Long, HashMap<String, Int>>()

    /**
     * Store id 0 is ignored, so no marks are recorded for it and getElementMark returns 0 there.
     */
    fun putElementMark(storeId: Long, elementId: String, mark: Int) {
        if (storeId == 0L) return
        elementMarksByStore.getOrPut(storeId) { HashMap() }[elementId] = mark
    }

    /**
     * A missing store or element yields 0, the same value as an explicit mark of 0.
     */
    fun getElementMark(storeId: Long, elementId: String): Int = elementMarksByStore[storeId]?.get(elementId) ?: 0

    // ==================== 线索组管理 ====================

    @JvmField
    val groupClueIds = HashMap<Long, ArrayList<Long>>()
    @JvmField
    val childGroupClueIds = HashMap<Long, ArrayList<Long>>()

    /**
     * Returns false when the group has no entry; otherwise it does a linear search of that group's
     * list.
     */
    fun isGroupClue(clueGroup: Long, elementId: Long): Boolean {
        return if (groupClueIds.containsKey(clueGroup)) groupClueIds[clueGroup]!!.contains(elementId) else false
    }

    fun isChildClue(clueGroup: Long, elementId: Long): Boolean {
        return if (childGroupClueIds.containsKey(clueGroup)) childGroupClueIds[clueGroup]!!.contains(elementId) else false
    }

    // ==================== 剧本标签 ====================

    fun bindScriptFlag(scriptType: Int, tvFlag: TextView) {
        // Types 0 and 2 to 5 set text, background and text color. Types 4 and 5 use white text;
        // the others use the dark theme color. Type 1 and unknown types hide the label, and this
        // method never sets visibility back to VISIBLE.
        when (scriptType) {
            0 -> {
                tvFlag.text = "轻剧"
                tvFlag.setBackgroundResource(R.drawable.ic_flag_online_bg)
                tvFlag.setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
            }
            1 -> tvFlag.visibility = View.GONE
            2 -> {
                tvFlag.text = "语音"
                tvFlag.setBackgroundResource(R.drawable.ic_flag_script_audio)
                tvFlag.setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
            }
            3 -> {
                tvFlag.text = "盒装"
                tvFlag.setBackgroundResource(R.drawable.ic_flag_script_hz)
                tvFlag.setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
            }
            4 -> {
                tvFlag.text = "城限"
                tvFlag.setBackgroundResource(R.drawable.ic_flag_script_cx)
                tvFlag.setTextColor(AppUtils.getColor2(R.color.white))
            }
            5 -> {
                tvFlag.text = "城独"
                tvFlag.setBackgroundResource(R.drawable.ic_flag_script_cd)
                tvFlag.setTextColor(AppUtils.getColor2(R.color.white))
            }
            else -> tvFlag.visibility = View.GONE
        }
    }

    // ==================== 物料发放 ====================

    fun giveOutMaterials(context: Context, viewModel: GameViewModel, basicElementIds: List<Long>) {
        // For each id, looks up the element in cachedScriptResp, parses its obj by type, and
        // collects a detail entry for the dialog. It raises a red-dot event unless the id is
        // already recorded for the room. Ids missing from the cache, or a null cache, are skipped
        // silently, and the dialog still opens, possibly empty.
        val details = ArrayList<NetworkResponse.AcquireElementDetailVO>()
        basicElementIds.forEach { elementId ->
            cachedScriptResp?.let {
                val offlineBasicElement = it.offlineBasicElementMap?.get(elementId.toString())
                offlineBasicElement?.let {
                    it.basicId = elementId
                    val detailVO = NetworkResponse.AcquireElementDetailVO().apply {
                        elementType = it.type; elementVO = it
                    }
                    val event = GameRedDotEvent(true).apply {
                        tab = GameRedDotEvent.Tab.material
                        id = elementId
                        actId = it.actId
                    }
                    // Type 101 also puts the clue group on the event, and types 3 and 6 both map
                    // to media. Other types leave event.type unset and parse nothing.
                    when (it.type) {
                        101 -> {
                            it.clueElementAppVO = JSON.parseObject(it.obj, NetworkResponse.OfflineClueElementAppVO::class.java)
                            event.groupId = it.clueElementAppVO.clueGroup
                            event.type = GameRedDotEvent.Type.clue
                        }
                        4 -> {
                            it.textElementAppVO = JSON.parseObject(it.obj, NetworkResponse.OfflineTextElementAppVO::class.java)
                            event.type = GameRedDotEvent.Type.text
                        }
                        3 -> {
                            it.pictureElementAppVO = JSON.parseObject(it.obj, NetworkResponse.OfflinePictureElementAppVO::class.java)
                            event.type = GameRedDotEvent.Type.media
                        }
                        6 -> {
                            it.videoElementAppVO = JSON.parseObject(it.obj, NetworkResponse.OfflineVideoElementAppVO::class.java)
                            event.type = GameRedDotEvent.Type.media
                        }
                    }
                    details.add(detailVO)
                    // containsElementId is keyed by the room id here. An id already in that set
                    // still appears in the dialog but raises no red-dot event and is not queued in
                    // redDotEvents.
                    if (!containsElementId(viewModel.getRoomId(), event.id)) {
                        viewModel.redDotEvents.add(event)
                        LiveEventBus.get(GameRedDotEvent::class.java).post(event)
                    }
                }
            }
        }
        // The context must be a BaseActivity; otherwise the cast throws before the
        // DMGiveOutMaterial broadcast.
        AcquireDetailDialog(details, "获取素材").show((context as BaseActivity).supportFragmentManager, "GameAcquireDialog")
        // Posted once per call after the dialog is shown, carrying only its own name as payload.
        LiveEventBus.get<Any>("DMGiveOutMaterial").post("DMGiveOutMaterial")
    }

    // ==================== URL / DeepLink 工具 ====================

    fun isNotNetworkUrl(uri: String): Boolean = !URLUtil.isNetworkUrl(uri)

    /**
     * Hash-routed links keep their route in the fragment, so Uri.path would miss it; replacing /#/
     * with / moves the route into the path. Example: a link ending in /#/scriptdetail?scriptId=7
     * gives a path ending in /scriptdetail. The check is > 0, so a string that starts with /#/ is
     * not rewritten.
     */
    fun getUriPath(uri: Uri): String? {
        return if (uri.toString().indexOf("/#/") > 0) {
            val u = Uri.parse(uri.toString().replace("/#/", "/"))
            u.path
        } else {
            uri.path
        }
    }

    /**
     * Applies the same rewrite as getUriPath, so query parameters after a /#/ route become
     * readable. Without it, that text is part of the fragment and getQueryParameter does not see
     * it.
     */
    fun getUriQueryParam(uri: Uri, param: String): String? {
        return if (uri.toString().indexOf("/#/") > 0) {
            Uri.parse(uri.toString().replace("/#/", "/")).getQueryParameter(param)
        } else {
            uri.getQueryParameter(param)
        }
    }

    // ==================== H5 / WebView ====================

    fun fetchH5Token(callback: ((NetworkResponse.GetH5TokenResp) -> Unit)?) {
        // callback only runs on errorCode 0. On failure the server message is toasted and callback
        // is never invoked.
        RequestSender.sendRequest(NetworkRequest.GetH5TokenReq(), NetworkResponse.GetH5TokenResp::class.java)
                .subscribe(SafeObserver(Consumer {
                    if (it.errorCode == 0) {
                        callback?.invoke(it)
                    } else {
                        ViewUtils.showToast(it.errorMessage)
                    }
                }))
    }

    /**
     * Opens the store application page in landscape with the user's phone and id as query
     * parameters, then passes the token response on to callback. appletPageUrl and the page path
     * are joined with no separator added.
     */
    fun fetchH5TokenForContext(context: Context, callback: ((NetworkResponse.GetH5TokenResp) -> Unit)?) {
        fetchH5Token { resp ->
            val url = StringBuilder().apply {
                append(resp.appletPageUrl)
                append("pageStore/storeApply/storeApply?phoneNum=")
                append(UserCenter.getInstance().phone)
                append("&userId=")
                append(UserCenter.getInstance().userId)
            }.toString()
            GWebViewActivity.startLandscape(context, url, resp.h5Token)
            callback?.invoke(resp)
        }
    }

    // ==================== DeepLink 处理 ====================

    fun handleDeepLink(context: Context, uri: Uri) {
        // Routes a URI. Links with an appscheme-prefixed scheme and this host go to in-app screens
        // or token-authorized web pages by path. Other app-scheme links and http or https links
        // open a web view. Anything unrouted opens MainActivity, and pendingDeepLink is cleared in
        // every case.
        var isHandled = true
        // Only the scheme prefix is checked, so any scheme starting with appscheme matches; the
        // host comparison ignores case.
        if (uri.scheme.startsWith("appscheme") && uri.host.equals("open.appscheme.example", true)) {
            // Path checks are prefix matches tried in order, and the first match wins.
            if (getUriPath(uri).orEmpty().startsWith("/scriptdetail", false)) {
                // A missing or blank scriptId does nothing, yet still counts as handled, so
                // MainActivity is not opened.
                getUriQueryParam(uri, "scriptId")?.takeIf { it.isNotBlank() }?.let {
                    ScriptDetailFragment.start(context, it.toLong())
                }
            } else if (getUriPath(uri).orEmpty().startsWith("/openScriptHistory", false)) {
                // A missing or blank storeId falls back to the current value of
                // FeatureSwitches.rankingLiveData. That value is turned into a string and later
                // parsed with toLong.
                val org = getUriQueryParam(uri, "storeId").let {
                    if (it.isNullOrBlank()) FeatureSwitches.rankingLiveData.value.toString() else it
                }
                fetchH5Token { resp ->
                    val url = "" + resp.appletPageUrl + "pageStore/openHistory/openHistory"
                    GWebViewActivity.startWithStore(context, url, resp.h5Token, org.toLong())
                }
            } else if (getUriPath(uri).orEmpty().let {
                        it.startsWith("/scriptApplication", false) &&
                                !it.startsWith("/scriptApplicationState", false) &&
                                !it.startsWith("/scriptApplicationDeliver", false)
                    }) {
                // Both values are read before the token request and appended as given. A missing
                // parameter appears in the URL as the text null.
                val scriptApplicationId = getUriQueryParam(uri, "scriptApplicationId")
                val applicationProcessStatus = getUriQueryParam(uri, "applicationProcessStatus")
                fetchH5Token { resp ->
                    val url = StringBuilder().apply {
                        append(resp.appletPageUrl)
                        append("pageStore/applyPoster/applyPoster?scriptApplicationId=")
                        append(scriptApplicationId)
                        append("&applicationProcessStatus=")
                        append(applicationProcessStatus)
                        append("&fromDetail=1&mobile=")
                        append(UserCenter.getInstance().phone)
                    }.toString()
                    // The store id here always comes from rankingLiveData; the link's storeId is
                    // not read.
                    GWebViewActivity.startWithStore(context, url, resp.h5Token, FeatureSwitches.rankingLiveData.value!!.toLong())
                }
            } else if (getUriPath(uri).orEmpty().startsWith("/scriptApplicationState", false)) {
                val org = getUriQueryParam(uri, "storeId").let {
                    if (it.isNullOrBlank()) FeatureSwitches.rankingLiveData.value.toString() else it
                }
                fetchH5Token { resp ->
                    val url = "" + resp.appletPageUrl + "pageStore/applyHistory/applyHistory?fromDetail=1"
                    GWebViewActivity.startWithStore(context, url, resp.h5Token, org.toLong())
                }
            } else if (getUriPath(uri).orEmpty().startsWith("/scriptApplicationDeliver", false)) {
                // The Deliver path opens the same page as the State path.
                val org = getUriQueryParam(uri, "storeId").let {
                    if (it.isNullOrBlank()) FeatureSwitches.rankingLiveData.value.toString() else it
                }
                fetchH5Token { resp ->
                    val url = "" + resp.appletPageUrl + "pageStore/applyHistory/applyHistory?fromDetail=1"
                    GWebViewActivity.startWithStore(context, url, resp.h5Token, org.toLong())
                }
            } else if (getUriPath(uri).orEmpty().startsWith("/storeScriptList", false)) {
                // The store id is parsed twice: once into the page URL and once as the store
                // passed to the web view.
                val org = getUriQueryParam(uri, "storeId").let {
                    if (it.isNullOrBlank()) FeatureSwitches.rankingLiveData.value.toString() else it
                }
                fetchH5Token { resp ->
                    val url = StringBuilder().apply {
                        append(resp.appletPageUrl)
                        append("pageStore/storeScriptList/storeScriptList?storeId=")
                        append(org.toLong())
                    }.toString()
                    GWebViewActivity.startWithStore(context, url, resp.h5Token, org.toLong())
                }
            } else if (getUriPath(uri).orEmpty().startsWith("/storeDM", false)) {
                val org = getUriQueryParam(uri, "storeId").let {
                    if (it.isNullOrBlank()) FeatureSwitches.rankingLiveData.value.toString() else it
                }
                fetchH5Token { resp ->
                    val url = "" + resp.appletPageUrl + "pageStore/storeDM/storeDM"
                    GWebViewActivity.startWithStore(context, url, resp.h5Token, org.toLong())
                }
            } else if (getUriPath(uri).orEmpty().startsWith("/dmOrderDetail", false)) {
                // A missing id becomes 0, and a non-numeric id makes toLong throw.
                val orderId = getUriQueryParam(uri, "id")
                CommonActivity.startFragment(context, DmOrgDetailFragment::class.java, Bundle().apply {
                    putLong("id", orderId?.toLong() ?: 0)
                })
            } else if (getUriPath(uri).orEmpty().startsWith("/dmOrgDetail", false)) {
                val orgId = getUriQueryParam(uri, "id")
                CommonActivity.startFragment(context, IntentionDmDetailFragment::class.java, Bundle().apply {
                    putLong("id", orgId?.toLong() ?: 0)
                })
            } else {
                // Unknown paths on this host fall through to MainActivity.
                isHandled = false
            }
        } else if (uri.scheme.startsWith("appscheme")) {
            // Other app-scheme links are opened as https by replacing the text appscheme
            // throughout the URI string. statusbar=0 chooses GWebViewActivity through an explicit
            // intent; any other or missing value uses CommWebViewActivity.
            val statusbar = getUriQueryParam(uri, "statusbar")
            if (!statusbar.isNullOrBlank() && statusbar.toString() == "0") {
                Intent(context, GWebViewActivity::class.java).apply {
                    putExtra("url", "" + uri.toString().replace("appscheme", "https"))
                }.run { context.startActivity(this) }
            } else {
                CommWebViewActivity.start(context, "" + uri.toString().replace("appscheme", "https"))
            }
        } else if (uri.scheme.equals("http", true) || uri.scheme.equals("https", true)) {
            // http and https links follow the same statusbar rule without any rewriting.
            val statusbar = getUriQueryParam(uri, "statusbar")
            if (!statusbar.isNullOrBlank() && statusbar.toString() == "0") {
                Intent(context, GWebViewActivity::class.java).apply {
                    putExtra("url", uri.toString())
                }.run { context.startActivity(this) }
            } else {
                CommWebViewActivity.start(context, uri.toString())
            }
        } else {
            // Any other scheme is unhandled and leads to MainActivity.
            isHandled = false
        }
        if (!isHandled) {
            MainActivity.start(context)
        }
        pendingDeepLink = null
    }

    /**
     * Holds a URI waiting to be routed; handleDeepLink clears it after routing.
     */
    @JvmField
    var pendingDeepLink: Uri? = null

    @JvmField
    var pendingKey: String = ""

    @JvmField
    var resourceReady = false

    // ==================== 图片浏览 ====================

    fun showImageBrowser(context: Context, imageUrlList: List<String>, curPos: Int, view: View) {
        // Non-network strings are treated as fastjson-encoded PostMediaObject.Image. The image key
        // goes to originalKey and, when a secret key exists, the secret key goes to extraKey.
        // Network URLs go to url unchanged.
        val imageList = java.util.ArrayList<ImageInfo>()
        for (img in imageUrlList) {
            val imageInfo = ImageInfo()
            if (isNotNetworkUrl(img)) {
                val image = JSON.parseObject(img, PostMediaObject.Image::class.java)
                if (image.secretKey.isNullOrBlank()) {
                    imageInfo.originalKey = image.url
                } else {
                    imageInfo.originalKey = image.url
                    imageInfo.extraKey = image.secretKey
                }
            } else {
                imageInfo.url = img
            }
            // Every entry gets the on-screen bounds of the same view, so all images share that one
            // thumbnail rectangle.
            imageInfo.thumbRect = Rect()
            view.getGlobalVisibleRect(imageInfo.thumbRect)
            imageList.add(imageInfo)
        }
        // curPos is passed unchanged and indexes into imageUrlList.
        ImageBrowseActivity.startWithImageList(context, curPos, imageList)
    }

    // ==================== 图片加载 ====================

    fun loadImage(imgUrl: String, view: View, defaultResId: Int, listener: ImageLoadListener) {
        // A blank URL returns without touching view, so no default image is applied either.
        if (imgUrl.isBlank()) {
            return
        }
        // Non-network strings are parsed as an Image. Without a secret key its url is loaded
        // normally. With one, a cache key combines the object key, the secret key and the resolved
        // URL, and a keyed request loads the image.
        if (isNotNetworkUrl(imgUrl)) {
            val image = JSON.parseObject(imgUrl, PostMediaObject.Image::class.java)
            if (image.secretKey.isNullOrBlank()) {
                ViewUtils.loadImage(image.url, view, defaultResId, listener)
            } else {
                val key = ViewUtils.createCacheKey(ViewUtils.getObjectKey(image.url), image.secretKey, AliyunHelper.getInstance().getUrlFromKey(image.url))
                val requestCreator = ViewUtils.buildImageRequest(key, view)
                // The error drawable is set only for a positive resource id.
                if (defaultResId > 0) {
                    requestCreator.error(defaultResId)
                }
                // Decoding is capped at 1500 by 1500 pixels, and the bitmap goes to a target that
                // reports to listener under the same key.
                val request = requestCreator.override(1500, 1500)
                request.into(ViewUtils.bitmapTarget(ItemKeyedTarget(listener, key)))
            }
        } else {
            ViewUtils.loadImage(imgUrl, view, defaultResId, listener)
        }
    }

    /**
     * Makes the same decision as loadImage but with explicit width and height. It has no blank
     * check, so an empty string reaches JSON parsing.
     */
    fun loadImageWithSize(imgUrl: String, view: ImageView, wid: Int, conHeight: Int) {
        if (isNotNetworkUrl(imgUrl)) {
            val image = JSON.parseObject(imgUrl, PostMediaObject.Image::class.java)
            if (image.secretKey.isNullOrBlank()) {
                ViewUtils.loadSizedImage(image.url, view, wid, conHeight)
            } else {
                val key = ViewUtils.createCacheKey(ViewUtils.getObjectKey(image.url), image.secretKey, AliyunHelper.getInstance().getUrlFromKey(image.url))
                ViewUtils.loadKeyedImage(key, view, wid, conHeight)
            }
        } else {
            ViewUtils.loadSizedImage(imgUrl, view, wid, conHeight)
        }
    }

    /**
     * Takes the object key directly instead of a JSON string. Without a secret key, the key is
     * resolved to a URL and loaded plainly.
     */
    fun loadEncryptedImage(originalKey: String, secretKey: String?, view: ImageView, wid: Int, conHeight: Int) {
        if (secretKey.isNullOrBlank()) {
            ViewUtils.loadSizedImage(AliyunHelper.getInstance().getUrlFromKey(originalKey), view, wid, conHeight)
        } else {
            val key = ViewUtils.createCacheKey(ViewUtils.getObjectKey(originalKey), secretKey, AliyunHelper.getInstance().getUrlFromKey(originalKey))
            ViewUtils.loadKeyedImage(key, view, wid, conHeight)
        }
    }

    // ==================== 跳转调度 ====================

    fun getGameViewModel(context: Context): GameViewModel? {
        // Branches are tried top to bottom, so a context matching several types takes the first. A
        // ContextThemeWrapper is unwrapped through baseContext recursively. Any activity not
        // listed is also a ContextThemeWrapper, so its base context is checked next.
        return when (context) {
            is PuzzleGameActivity -> ViewUtils.obtainViewModel(context, PuzzleGameViewModel::class.java)
            is PuzzleGameActivityNew -> ViewUtils.obtainViewModel(context, PuzzleGameViewModelNew::class.java)
            is OfflineGameActivity -> ViewUtils.obtainViewModel(context, OfflineGameViewModel::class.java)
            is GameIDEActivity -> ViewUtils.obtainViewModel(context, GameIDEViewModel::class.java)
            is GameActivity -> ViewUtils.obtainViewModel(context, GameViewModel::class.java)
            is ContextThemeWrapper -> getGameViewModel(context.baseContext)
            else -> null
        }
    }

    /**
     * Set to true when openOfflineElement or openCustomUrl opens a token-authorized page.
     */
    var gameH5Launched = false

    /**
     * Prefers the game view model, which must be a RoomModel since it is returned as one.
     * Otherwise any FragmentActivity gets a RoomModel stored under the key RoomModel, so repeated
     * calls on one activity share an instance. FragmentActivity is checked before
     * ContextThemeWrapper because every activity is also a ContextThemeWrapper.
     */
    fun getRoomModel(context: Context): RoomModel? {
        return when (val gameViewModel = getGameViewModel(context)) {
            null -> {
                when (context) {
                    is FragmentActivity -> ViewModelProvider(context).get("RoomModel", RoomModel::class.java)
                    is ContextThemeWrapper -> getRoomModel(context.baseContext)
                    else -> null
                }
            }
            else -> gameViewModel
        }
    }

    /**
     * Both game openers pass the room as fastjson JSON under the extra data.
     */
    fun openGameActivity(context: Context, roomVO: NetworkResponse.RoomVO) {
        Intent(context, GameActivity::class.java).apply {
            putExtra("data", JSON.toJSONString(roomVO))
        }.run { context.startActivity(this) }
    }

    fun openPuzzleGame(context: Context, roomVO: NetworkResponse.RoomVO) {
        Intent(context, PuzzleGameActivity::class.java).apply {
            putExtra("data", JSON.toJSONString(roomVO))
        }.run { context.startActivity(this) }
    }

    /**
     * Parses the element's obj once and caches it on data, asks for a game token, then opens the
     * element's custom page with token, user id, role id and environment. roomLiveData must hold a
     * room, or a NullPointerException is thrown before the request is sent.
     */
    fun openOfflineElement(context: Context, roomViewModel: RoomModel, data: NetworkResponse.AppOfflineElementVO) {
        val offlineMadeElementAppVO = data.offlineMadeElementAppVO
                ?: JSON.parseObject(data.obj, NetworkResponse.OfflineMadeElementAppVO::class.java).also {
                    data.offlineMadeElementAppVO = it
                }
        RequestSender.sendRequest(NetworkRequest.GetGameH5TokenReq().apply {
            roomId = (roomViewModel.roomLiveData.value ?: throw NullPointerException()).roomId
            elementId = data.basicId
            actId = data.actId
            rankingId = data.rankingId
        }, NetworkResponse.GetGameH5TokenResp::class.java).subscribe(SafeObserver(Consumer {
            when (it.errorCode) {
                0 -> {
                    gameH5Launched = true
                    val env = if (BooleanConstants.IS_DEV) "dev" else "prod"
                    // If customUrl already has a query, raw or percent-encoded as %3F, the
                    // parameters are appended with &; otherwise ? starts the query. Example:
                    // page?a=1 becomes page?a=1&token=..., and page becomes page?token=.... The
                    // token is URL-encoded, and a missing self player gives roleId null.
                    val url = if (!offlineMadeElementAppVO.customUrl.contains("?") && !offlineMadeElementAppVO.customUrl.contains("%3F")) {
                        "${offlineMadeElementAppVO.customUrl}?token=${URLEncoder.encode(it.h5Token)}&userId=${UserCenter.getInstance().userId}&roleId=${roomViewModel.findSelfPlayerOrNull()?.roleId}&env=$env"
                    } else {
                        "${offlineMadeElementAppVO.customUrl}&token=${URLEncoder.encode(it.h5Token)}&userId=${UserCenter.getInstance().userId}&roleId=${roomViewModel.findSelfPlayerOrNull()?.roleId}&env=$env"
                    }
                    // The room's DM uses the landscape flag and every other user uses
                    // playerLandscape; a value of 1 opens in landscape.
                    if (roomViewModel.getDmPlayer()?.userId == UserCenter.getInstance().userId) {
                        GWebViewActivity.startWithElement(context, url, data.basicId, offlineMadeElementAppVO.landscape == 1)
                    } else {
                        GWebViewActivity.startWithElement(context, url, data.basicId, offlineMadeElementAppVO.playerLandscape == 1)
                    }
                }
                else -> {
                    ViewUtils.showToast(it.errorMessage)
                }
            }
        }))
    }

    /**
     * Uses the same token flow as openOfflineElement for an arbitrary URL. elementId is 0, actId
     * is the room's current act, and orientation comes from the caller.
     */
    fun openCustomUrl(context: Context, roomViewModel: RoomModel, customUrl: String, landscape: Boolean) {
        RequestSender.sendRequest(NetworkRequest.GetGameH5TokenReq().apply {
            roomId = (roomViewModel.roomLiveData.value ?: throw NullPointerException()).roomId
            elementId = 0
            actId = (roomViewModel.roomLiveData.value ?: throw NullPointerException()).currentAct
        }, NetworkResponse.GetGameH5TokenResp::class.java).subscribe(SafeObserver(Consumer {
            when (it.errorCode) {
                0 -> {
                    gameH5Launched = true
                    val env = if (BooleanConstants.IS_DEV) "dev" else "prod"
                    val url = if (!customUrl.contains("?") && !customUrl.contains("%3F")) {
                        "${customUrl}?token=${URLEncoder.encode(it.h5Token)}&userId=${UserCenter.getInstance().userId}&roleId=${roomViewModel.findSelfPlayerOrNull()?.roleId}&env=$env"
                    } else {
                        "${customUrl}&token=${URLEncoder.encode(it.h5Token)}&userId=${UserCenter.getInstance().userId}&roleId=${roomViewModel.findSelfPlayerOrNull()?.roleId}&env=$env"
                    }
                    GWebViewActivity.startWithElement(context, url, 0, landscape)
                }
                else -> {
                    ViewUtils.showToast(it.errorMessage)
                }
            }
        }))
    }

    // ==================== 小程序 ====================

    fun launchMiniProgram() {
        // Both launchers prepare the API, stop with a toast when the client app is not installed,
        // prepare the launch, and then send the request; they differ only in the path. Dev builds
        // send miniprogramType 2 and others 0.
        val context = AppUtils.getAppContext()
        WXEntryActivity.prepareWxApi()
        val api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")
        if (!api.isWXAppInstalled()) {
            ViewUtils.showToast("您还未安装微信客户端")
            return
        }
        WXEntryActivity.prepareMiniProgramLaunch()
        val req = WXLaunchMiniProgram.Req().apply {
            userName = "MINI_PROGRAM_ID_PLACEHOLDER"
            path = "/pages/service/index"
            miniprogramType = if (BooleanConstants.IS_DEV) 2 else 0
        }
        api.sendReq(req)
    }

    @JvmStatic
    fun launchMiniProgramPath(path: String) {
        val context = AppUtils.getAppContext()
        WXEntryActivity.prepareWxApi()
        val api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")
        if (!api.isWXAppInstalled()) {
            ViewUtils.showToast("您还未安装微信客户端")
            return
        }
        WXEntryActivity.prepareMiniProgramLaunch()
        val req = WXLaunchMiniProgram.Req().apply {
            userName = "MINI_PROGRAM_ID_PLACEHOLDER"
            this.path = path
            miniprogramType = if (BooleanConstants.IS_DEV) 2 else 0
        }
        api.sendReq(req)
    }
}
