/*
 * A base dialog fragment that is also a RoomPopup, where subclasses supply the context and module
 * id and the title is that id. It is shown and looked up in the activity's support fragment
 * manager under the runtime class's simple name, so the context must be a BaseActivity. Confirming
 * dismisses the dialog before running the callback.
 */
package app.game.popup

import android.content.Context
import app.game.dialog.GameBaseDialog
import app.game.ui.RoomPopup
import app.ui.base.BaseActivity

abstract class AbstractPopDialog(mContext: Context, private val popModuleId: String) : GameBaseDialog(), RoomPopup {
    var shown = false

    abstract fun getContextHolder(): Context?

    abstract fun getModuleIdValue(): String

    override fun getTitle(): String = getModuleIdValue()

    override fun setOnConfirm(callback: () -> Unit) {
        dismissAllowingStateLoss()
        callback()
    }

    override fun isDismissible(): Boolean = shown

    override fun isShowing(): Boolean {
        return (getContextHolder() as BaseActivity).supportFragmentManager.findFragmentByTag(javaClass.simpleName) != null
    }

    override fun show() {
        show((getContextHolder() as BaseActivity).supportFragmentManager, javaClass.simpleName)
    }

}
