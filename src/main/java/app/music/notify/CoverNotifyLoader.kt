/*
 * Fetches the room's cover image from `scripUrl` as a bitmap of 30dp on each side and puts it into
 * the music service's notification layout. The loading blocks inside an IO coroutine started on
 * the given scope, and `load` suspends until it finishes. It then re-posts the service's current
 * notification so the new image shows.
 */
package app.music.notify

import android.app.NotificationManager
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.music.MusicService
import app.push.net.ViewUtils
import app.ui.base.RouterApplication
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.concurrent.ExecutionException

class CoverNotifyLoader(
    private val scope: CoroutineScope,
    private val room: NetworkResponse.RoomVO,
    private val service: MusicService,
    private val notificationManager: NotificationManager,
) {

    suspend fun load() {
        // `get()` blocks this IO worker until the bitmap is ready, while `await()` only suspends
        // the caller.
        val resource = scope.async(Dispatchers.IO) {
            try {
                ViewUtils.requestManager(RouterApplication.appContext)
                    .asBitmap()
                    .load(room.scripUrl)
                    .submit(AppUtils.dpToPxStatic(30f), AppUtils.dpToPxStatic(30f))
                    .get()
            } catch (e: ExecutionException) {
                e.printStackTrace()
                // A failed or interrupted load becomes null, so the image is cleared instead of
                // the call throwing, and the notification is still re-posted.
                null
            } catch (e: InterruptedException) {
                e.printStackTrace()
                null
            }
        }.await()
        // If `remoteViews` is null the image step is skipped, but `notify` below still runs.
        service.remoteViews?.setImageViewBitmap(R.id.image, resource)
        // Posting with id 1 replaces whatever notification this app already shows under id 1.
        notificationManager.notify(1, service.currentNotification)
    }
}
