/*
 * Full-screen loading animation that plays a bundled GIF behind transparent system bars and closes
 * itself. initView loads the asset into the image view and posts a delayed dismissal on the shared
 * main handler, so callers only need to show it.
 */
package app.game.dialog

import android.widget.ImageView
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import app.util.EventDispatcher
import com.jubens.R
import com.gyf.immersionbar.ImmersionBar

class GameLoadingDialog : BaseDialogFragment() {


    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            transparentNavigationBar()
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(false, 0.2f)
            init()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_flash
    }

    override fun getHorizontalMargin(): Int {
        return 0
    }

    override fun initView() {
        super.initView()


        setFullScreen(true)

        val imageGif = view?.findViewById<ImageView>(com.yy.eco.R.id.image_gif)

        // The trailing 0 is passed as the placeholder argument to the shared image loader.
        ViewUtils.loadImage("file:///android_asset/ic_game_loading.gif", imageGif, 0)


        // Close the loading screen automatically after 2.5 seconds
        val runnable: Runnable = object : Runnable {
            override fun run() {
                try {
                    // dismissAllowingStateLoss is used because the timer can fire after the host
                    // has saved its state; any exception it throws is swallowed.
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                }
            }
        }

        EventDispatcher.getInstance().mainHandler.postDelayed(runnable, 2500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
