/*
 * Counts download tasks that have ended for a resource-loading state. Finishing, cancelling and
 * failing each add one to doneCount and then post the updated state through
 * GameRoomHelper.postLoadState.
 */
package com.yy.eco.ui.game

import com.download.core.DownloadTask
import com.yy.comm.utils.DownloaderManager
import app.game.ui.GameRoomHelper

/**
 * The state object is changed in place, so several listeners given the same state add up their
 * task endings in one counter.
 */
class DownloadFileListener(private val loadResourceState: GameRoomHelper.LoadResourceState) : DownloaderManager.SampleDownLoadListener() {

    override fun onFinished(task: DownloadTask) {
        // Finished downloads increment doneCount, as do cancel and failure.
        loadResourceState.doneCount++
        GameRoomHelper.postLoadState(loadResourceState)
    }

    override fun onCancel(task: DownloadTask) {
        loadResourceState.doneCount++
        GameRoomHelper.postLoadState(loadResourceState)
    }

    override fun onFailed(task: DownloadTask, e: Exception) {
        loadResourceState.doneCount++
        GameRoomHelper.postLoadState(loadResourceState)
    }
}
