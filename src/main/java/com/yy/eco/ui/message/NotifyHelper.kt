/*
 * Polls for system notifications on a timer and stores the highest notification id in persistent
 * storage. onStartGetNotify subscribes a fresh SafeObserver to an interval on the single
 * scheduler. The interval fires first after 3 seconds and then every 5 seconds. maxNotifyId reads
 * the stored id and gives 0 when none has been saved; saveMaxNotifyId overwrites it.
 */
package com.yy.eco.ui.message

import app.push.net.ViewUtils.getLong
import app.push.net.ViewUtils.putLong
import app.ui.base.RouterApplication
import app.util.Logger
import app.util.SafeObserver
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object NotifyHelper {
    val TAG = "NotifyHelper"

    val PAGE_SIZE = 20
    val MAX_NOTIFY_ID = "MAX_NOTIFY_ID"
    val NOT_IN_DB = listOf(11, 12, 13)

    var timeObserver: SafeObserver<Long>? = null
    val maxNotifyId: Long
        get() = getLong(RouterApplication.appContext, MAX_NOTIFY_ID, 0)

    fun onStartGetNotify() {
        // Stopping first means a second start call replaces the running poll instead of adding
        // another one.
        onStopGetNotify()
        timeObserver = SafeObserver(Consumer<Long> {
            // Each tick asks for the newest system notifications, as a SystemOneNotification push does
            NotificationObject.SystemOneNotification().handleNotification(0)
        }, Consumer<Throwable> {
            Logger.error(it.message)
        })
        Observable.interval(
            3,
            5,
            TimeUnit.SECONDS,
            Schedulers.single()
        ).subscribe(timeObserver!!)
    }

    fun onStopGetNotify() {
        if (timeObserver != null && !timeObserver!!.isDisposed) {
            DisposableHelper.dispose(timeObserver!!)
        }
    }

    fun saveMaxNotifyId(maxId: Long) {
        putLong(RouterApplication.appContext, MAX_NOTIFY_ID, maxId)
    }
}
