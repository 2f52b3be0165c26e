/*
 * Re-runs the fragment's received-role listing, then its access check, for one clue whenever the
 * observed value changes.
 */
package app.game.ui

import androidx.lifecycle.Observer
import com.yy.eco.model.http.bean.NetworkResponse.AppOfflineElementVO

class ClueObserver<T>(private val element: AppOfflineElementVO, private val owner: ClueDetailFragment) : Observer<T> {
    override fun onChanged(it: T) {
        owner.bindReceivedRoles(element)
        owner.checkClueAccess(element)
    }
}
