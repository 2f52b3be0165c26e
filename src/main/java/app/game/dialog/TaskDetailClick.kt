package app.game.dialog

import android.view.View
import com.yy.eco.model.http.bean.NetworkResponse

class TaskDetailClick(private val owner: RoleSelectDialog, val detail: NetworkResponse.AcquireElementDetailVO) :
		(View) -> Unit {

	/**
	 * Opens the task detail, and picking a count refreshes the owner's completion flags.
	 */
	override fun invoke(v: View) {
		TaskDetailDialog(detail).also {
			it.onCountSelected = CompleteFlagUpdater(owner)
		}.show(owner.childFragmentManager, "GameTaskDialog")
	}
}
