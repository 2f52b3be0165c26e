/*
 * Opens RoomMechanismDialog for a click on this view; the cast fails unless the view's context is
 * a BaseActivity.
 */
package app.room.ui

import android.view.View
import app.room.dialog2.RoomMechanismDialog
import app.ui.base.BaseActivity

internal fun View.MechanismClickAction () {
    RoomMechanismDialog().show((this.context as BaseActivity).supportFragmentManager, "RoomMechanismDialog")
}
