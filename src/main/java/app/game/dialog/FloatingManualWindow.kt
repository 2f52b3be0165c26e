package app.game.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.ui.binding.DmManualFloatingBinding
import com.jubens.R

/**
 * Base for a floating manual overlay; the cast in init means only GameFloatingWindow subclasses
 * can be constructed without a ClassCastException.
 */
abstract class FloatingManualWindow(val context: Context) {

    var rootView: View?
    var windowManager: WindowManager? = null
    lateinit var layoutParams: WindowManager.LayoutParams

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_dm_manual_floating, null)
        val view = rootView!!
        // the concrete window built on this base is always a GameFloatingWindow
        val manualWindow = this as GameFloatingWindow
        ViewUtils.onClick(DmManualFloatingBinding.bind(view).imageClose) {
            manualWindow.dismiss()
        }
        GameRoomHelper.getGameViewModel(view.context)?.let { gvm ->
            manualWindow.gameViewModel = gvm
        }
    }

    /**
     * Saves the window's last x/y into the game view model before removing the view, so the
     * position can be read back later.
     */
    open fun dismiss() {
        val x = layoutParams.x
        val y = layoutParams.y
        (this as GameFloatingWindow).gameViewModel.apply {
            sceneIndex = x
            actIndex = y
        }
        windowManager!!.removeView(rootView)
    }

    var downTime = 0L

}
