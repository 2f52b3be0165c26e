/*
 * Tracks whether the app is in the foreground by counting activities that are started but not yet
 * stopped. It registers itself for lifecycle callbacks when the object is first accessed. When the
 * count goes from 0 to 1, it tells listeners the app came to the foreground. When the count falls
 * back to 0, it records lastBackgroundTime and tells them the app went to the background.
 */
package app.db.dao2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.text.StringHelper
import app.ui.base.RouterApplication
import app.util.Logger
import java.util.concurrent.CopyOnWriteArrayList

object ForegroundDetector : Application.ActivityLifecycleCallbacks {
    /**
     * Iteration works over a snapshot, so a listener added during dispatch causes no
     * ConcurrentModificationException.
     */
    val listeners = CopyOnWriteArrayList<ForegroundListener>()

    var lastBackgroundTime: Long = 0
    var activityCount = 0


    fun addListener(listener: ForegroundListener) {
        listeners.add(listener)
    }

    init {
        (RouterApplication.appContext as Application).registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        activityCount++
        if (activityCount == 1) { // 从后台到前台
            val nowMillis = System.currentTimeMillis()
            Logger.d("ForegroundDetector", "switch to foreground " + activity.localClassName + activity.hashCode())
            for (listener in listeners) {
                // Each listener is wrapped on its own, so one that throws is logged and the rest
                // are still notified.
                try {
                    listener.onForeground(activity)
                } catch (e: Exception) {
                    Logger.logException("ForegroundDetector", e)
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // When one activity starts another, the new one starts before the old one stops, so the
        // count stays above 0 and no false background event fires.
        activityCount--
        if (activityCount == 0) { // 从前台到后台
            lastBackgroundTime = System.currentTimeMillis()
            Logger.d("ForegroundDetector", StringHelper.startBuilder("switch to background ").append(activity.localClassName).append(activity.hashCode()).toString())
            for (listener in listeners) {
                try {
                    listener.onBackground(activity)
                } catch (e: Exception) {
                    Logger.logException("ForegroundDetector", e)
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    interface ForegroundListener {
        fun onBackground(top: Activity?)
        fun onForeground(top: Activity?)
    }
}
