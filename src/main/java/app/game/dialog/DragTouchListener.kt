/*
 * Drags a floating window with the finger, and turns a short press into showing the
 * PopupController fragment and then dismissing the window. ACTION_DOWN saves the window's layout
 * position and the raw touch point. ACTION_MOVE adds the finger's offset to that position and
 * pushes the layout to the window manager. ACTION_UP measures the press against owner.downTime.
 */
package app.game.dialog

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.ui.base.BaseActivity
import app.util.AppUtils

class DragTouchListener(val owner: FloatingManualWindow): View.OnTouchListener {

    var startX = 0
    var startY = 0
    var touchDownRawX = 0f
    var touchDownRawY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                owner.downTime = System.currentTimeMillis()
                startX = owner.layoutParams.x
                startY = owner.layoutParams.y
                touchDownRawX = event.rawX
                touchDownRawY = event.rawY
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Only the time since ACTION_DOWN decides a tap: it must be under 500 ms, and
                // isFastClick must report false.
                if (System.currentTimeMillis() - owner.downTime < 500) {
                    if (!AppUtils.isFastClick()) {
                        // 点击卡槽
                        val floatingWindow = owner as GameFloatingWindow
                        val frag = floatingWindow.appContext as BaseActivity
                        val f =
                            frag.supportFragmentManager.findFragmentByTag(PopupController::class.java.simpleName)
                        if (f != null) {
                            (f as PopupController).show()
                        }
                        floatingWindow.dismiss()
                    }
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates are used because the view moves with the window; for
                // example, start x 100, down rawX 50 and current rawX 80 give x 130.
                owner.layoutParams.x = startX + (event.rawX - touchDownRawX).toInt()
                owner.layoutParams.y = startY + (event.rawY - touchDownRawY).toInt()
                owner.windowManager!!.updateViewLayout(owner.rootView, owner.layoutParams)
                return true
            }
            else -> {}
        }
        return false
    }
}
