/*
 * Keeps a process-wide list of background-music elements for the cached script and starts
 * preloading their audio. preloadBgm rebuilds offlineElements from
 * GameRoomHelper.cachedScriptResp. getPlayConfigAt and findPlayingIndex both index into that list,
 * so their positions only hold for the list as last built. setPlayState records an override play
 * config that applies to one scene and one element.
 */
package app.game.ui

import app.text.StringHelper
import app.util.AppUtils
import app.util.Logger
import com.alibaba.fastjson.JSON
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import video.cache.PreloadTask
import video.cache.VideoPreloader

// 预加载远程歌曲
object BgmPreloader {
    val offlineElements = arrayListOf<NetworkResponse.AppOfflineElementVO>()
    var currentScene: Long = 0L
    var currentBasicId: Long = 0L
    var overridePlayConfig: Int = 0
    fun setPlayState(currentSceneId: Long, currentBasicId: Long, config: Int) {
        this.currentScene = currentSceneId
        this.currentBasicId = currentBasicId
        this.overridePlayConfig = config
    }
    var lastSceneId: Long = 0L

    /**
     * Returns 0 for a negative position, and a position past the list end throws. Example: after
     * setPlayState(42, 7, 3), the element with basicId 7 in room 42 yields 3. Any other element or
     * room, or a stored config of 0, yields the element's own playConfig.
     */
    fun getPlayConfigAt(position: Int, viewModel: GameViewModel?): Int {
        return if (position >= 0) {
            val element = BgmPreloader.offlineElements[position]
            if (viewModel != null && BgmPreloader.currentScene == viewModel.getRoomId() &&
                element.basicId == BgmPreloader.currentBasicId &&
                overridePlayConfig != 0) {
                BgmPreloader.overridePlayConfig
            } else {
                element.audioElementAppVO.playConfig
            }
        } else {
            0
        }
    }

    /**
     * Linear scan that returns the first position whose basicId equals the player's playAudioId,
     * or -1 when there is no view model, no player info or no match.
     */
    fun findPlayingIndex(viewModel: GameViewModel?): Int {
        val offlinePlayerInfo = viewModel?.getDmPlayer()?.offlinePlayerInfo
        if (offlinePlayerInfo != null) {
            var index = 0
            for (bgmVO in BgmPreloader.offlineElements) {
                if (bgmVO.basicId == offlinePlayerInfo.playAudioId) {
                    return index
                }
                index++
            }
        }
        return -1
    }

    fun preloadBgm() {
        Logger.log("------------------- BGM init")
        // The list is cleared first so each call rebuilds it; a basicId listed by several acts is
        // added once per listing, in act order.
        BgmPreloader.offlineElements.clear()
        // offline map转换出来
        val offlineActList = GameRoomHelper.cachedScriptResp?.offlineActList
        if (offlineActList != null) {
            for (act in offlineActList) {
                val basicIds = act.basicIds
                if (basicIds != null) {
                    for (basicId in basicIds) {
                        val offlineBasicElementMap = GameRoomHelper.cachedScriptResp?.offlineBasicElementMap
                        if (offlineBasicElementMap != null) {
                            val element = StringHelper.getMapValueByLong(basicId, offlineBasicElementMap) as NetworkResponse.AppOfflineElementVO?
                            if (element != null && element.type == 9) {
                                element.basicId = basicId
                                if (element.audioElementAppVO == null) {
                                    val audioElementAppVO = JSON.parseObject(
                                        element.obj,
                                        NetworkResponse.OfflineAudioElementAppVO::class.java
                                    )
                                    element.audioElementAppVO = audioElementAppVO
                                }
                                BgmPreloader.offlineElements.add(element)
                            }
                        }
                    }
                }
            }
        }
        var index = 0
        for (bgmVO in BgmPreloader.offlineElements) {
            // The index is incremented before use, so task indexes start at 1, one past the
            // element's position in offlineElements.
            index++
            val videoPreloader = VideoPreloader.getInstance(AppUtils.getAppContext())
            val rawUrl = bgmVO.audioElementAppVO.audioUrl
            if (videoPreloader.isPreloaded(rawUrl)) {
                continue
            }
            val preloadTask = PreloadTask()
            preloadTask.url = rawUrl
            preloadTask.index = index
            preloadTask.proxy = videoPreloader.proxy
            Logger.log("addPreloadTask: " + index + " rawUrl " + rawUrl)
            // The task is registered by URL even when caching is off; it is handed to the executor
            // only when cacheEnabled is set.
            videoPreloader.tasks[rawUrl] = preloadTask
            if (videoPreloader.cacheEnabled) {
                val executor = videoPreloader.executor
                if (preloadTask.submitted) {
                    continue
                }
                preloadTask.submitted = true
                executor.submit(preloadTask)
            }
        }
    }
}
