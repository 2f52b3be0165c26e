/*
 * Adds one to the owner's remainingTime, refreshes the time text, and posts the owner's
 * timerRunnable again after 1000 ms while displayReady is false.
 */
package app.game.ui

import app.util.EventDispatcher

class TimerTickRunnable(private val owner: GameBaseFragment) : Runnable {
    override fun run() {
        owner.remainingTime += 1L
        owner.updateTimeText()

        if (!owner.displayReady) {
            EventDispatcher.getInstance().postOnMainThread(owner.timerRunnable, 1000)
        }
    }
}
