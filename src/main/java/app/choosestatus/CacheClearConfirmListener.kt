/*
 * Confirm handler that drops every task from the video preloader's task map, first flagging
 * cache-enabled tasks as cancelled, then clears the video cache and closes the dialog.
 */
package app.choosestatus

import app.ui.ConfirmDialog
import app.ui.base.RouterApplication
import app.util.AppUtils
import video.cache.PreloadTask
import video.cache.VideoPreloader

object CacheClearConfirmListener : ConfirmDialog.ConfirmListener {
    override fun doConfirm(dialog: ConfirmDialog) {
        val iterator = VideoPreloader.getInstance(AppUtils.getAppContext()).tasks.entries.iterator()
        while (iterator.hasNext()) {
            val mutableEntry = iterator.next() as MutableMap.MutableEntry<*, *>
            val videoPreloadTask = mutableEntry.value as PreloadTask
            if (videoPreloadTask.cacheEnabled) {
                videoPreloadTask.cancelled = true
            }
            // Removing through the iterator, not the map, keeps the ongoing walk valid.
            iterator.remove()
        }

        VideoPreloader.getInstance(RouterApplication.appContext).clearVideoCache()

        dialog.dismiss()
    }
}
