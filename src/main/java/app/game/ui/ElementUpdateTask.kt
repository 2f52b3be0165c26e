/*
 * Runnable that, when run, pushes the held element, possibly null, into the fragment view model's
 * elementLive.
 */
package app.game.ui

import com.yy.eco.model.http.bean.NetworkResponse

class ElementUpdateTask(private val element: NetworkResponse.AppElementVO?, private val fragment: GameBaseFragment) :
    Runnable {
    override fun run() {
        fragment.gameViewModel.elementLive.setValue(element)
    }
}
