package com.yy.eco.ui.music

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.widget.RemoteViews
import app.game.ui.GameRoomHelper
import com.jubens.R
import com.yy.eco.ui.game.GameViewModel

/**
 * Keeps a room's background track in a foreground notification while the game screen is bound to it.
 */
class MusicService : Service() {
    inner class LocalBinder : Binder() {
        val service: MusicService get() = this@MusicService
    }

    var gameViewModel: GameViewModel? = null
    var remoteViews: RemoteViews? = null
    var currentNotification: Notification? = null

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    fun playAudio(audioId: Long) {
        val audio = GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.get(audioId.toString())?.audioElementAppVO
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "music", NotificationManager.IMPORTANCE_LOW))
        currentNotification = Notification.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_more_music)
            .setContentTitle(gameViewModel?.roomLiveData?.value?.scriptTitle)
            .setContentText(audio?.name)
            .build()
        startForeground(1, currentNotification)
    }

    fun stopForegroundNotification() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        currentNotification = null
    }

    companion object {
        private const val CHANNEL = "music"
    }
}
