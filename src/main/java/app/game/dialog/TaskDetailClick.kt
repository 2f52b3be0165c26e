/*
 * Opens a TaskDetailDialog for one acquire-element detail when a view is clicked, passing its
 * count selection to CompleteFlagUpdater.
 */
package app.game.dialog

import android.view.View
import com.yy.eco.model.http.bean.NetworkResponse

class TaskDetailClick(private val owner: AcquireDetailDialog, val detail: NetworkResponse.AcquireElementDetailVO) :
		(View) -> Unit {

	override fun invoke(v: View) {
		TaskDetailDialog(detail).also {
			it.onCountSelected = CompleteFlagUpdater(detail)
		}.show(owner.childFragmentManager, "GameTaskDialog")
	}
}
