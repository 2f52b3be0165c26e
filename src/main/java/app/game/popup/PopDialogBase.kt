/*
 * Same popup behaviour as AbstractPopDialog, but built on GameDialogBase and titled directly by
 * the module id. It reaches the activity by casting itself to DialogueDialog and that dialog's
 * mContext to BaseActivity. Both isShowing and show therefore only work for DialogueDialog
 * instances, and the fragment tag is the runtime class's simple name.
 */
package app.game.popup

import android.content.Context
import app.game.dialog.GameDialogBase
import app.game.ui.RoomPopup
import app.ui.base.BaseActivity

abstract class PopDialogBase(mContext: Context, private val popModuleId: String) : GameDialogBase(), RoomPopup {
    var shown = false

    override fun getTitle(): String = popModuleId

    override fun setOnConfirm(callback: () -> Unit) {
        dismissAllowingStateLoss()
        callback()
    }

    override fun isDismissible(): Boolean = shown

    override fun isShowing(): Boolean {
        return ((this as DialogueDialog).mContext as BaseActivity).supportFragmentManager.findFragmentByTag(javaClass.simpleName) != null
    }

    override fun show() {
        val fragmentManager = ((this as DialogueDialog).mContext as BaseActivity).supportFragmentManager
        show(fragmentManager, javaClass.simpleName)
    }
}
