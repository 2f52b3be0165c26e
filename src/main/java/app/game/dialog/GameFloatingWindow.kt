/*
 * Game overlay window that is added straight to the WindowManager rather than shown as a dialog.
 * show places it from positions kept in GameViewModel, makes it draggable through
 * DragTouchListener, and registers it as the view model's flowFragment; dismiss clears that link.
 * gameViewModel and rootView must both be set before show is called.
 */
package app.game.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import androidx.core.view.GravityCompat
import app.push.net.getScreenHeight
import app.push.net.getScreenWidth
import com.yy.eco.ui.game.GameViewModel

class GameFloatingWindow(val appContext: Context) : FloatingManualWindow(appContext) {

    lateinit var gameViewModel: GameViewModel

    @SuppressLint("WrongConstant")
    fun show() {
        // TYPE_SYSTEM_ALERT is used below Android O; from O on, overlays must use
        // TYPE_APPLICATION_OVERLAY.
        val type = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        } else {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            // With TOP|START gravity, x and y are offsets from the top-left corner.
            gravity = Gravity.TOP or GravityCompat.START
            // fall back to the right edge / lower part of the screen when no position is stored
            val initialX = if(gameViewModel.sceneIndex > 0) gameViewModel.sceneIndex else (appContext.getScreenWidth - rootView!!.width)
            x = initialX
            y = if(gameViewModel.actIndex > 0) gameViewModel.actIndex else appContext.getScreenHeight * 3 / 5
        }
        // "window" is the WINDOW_SERVICE name.
        windowManager = context.getSystemService("window") as WindowManager
        windowManager!!.addView(rootView, layoutParams)
        rootView!!.setOnTouchListener(
            DragTouchListener(
                this
            )
        )

        gameViewModel.flowFragment = this
    }

    override fun dismiss() {
        super.dismiss()

        // Cleared after the parent dismiss, so the view model no longer points at a closed window.
        gameViewModel.flowFragment = null
    }
}
