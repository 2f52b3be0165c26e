/*
 * Shows a room popup with a title, HTML description and optional watermark. initView binds these,
 * makes the description scroll, and opens GameTextFragment with the same title and content when a
 * ContextActionListener on the text or container fires, unless the dialog is in full-screen mode.
 * The full-screen button toggles fullScreen, and setFullScreen switches the bar colours and the
 * title background between a flat and a rounded style. The dialog is added under the tag
 * "TextPopModule", which isShowing checks, and only a close tap marks it dismissible.
 */
package app.game.popup

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.jubens.R
import app.ui.base.BaseActivity
import com.yy.comm.base.CommonActivity
import app.game.dialog.GameDialogBase
import app.game.ui.GameTextFragment
import app.game.ui.RoomPopup
import app.push.net.ViewUtils
import app.util.AppUtils
import app.util.ContextActionListener
import app.util.TextBinder
import kotlinx.android.synthetic.main.dialog_game_text.*

class TextPopDialog(
    private val hostContext: Context,
    private val popModuleId: String,
    private var waterMask : String = ""
) : GameDialogBase(), RoomPopup {

    override fun getTitle(): String {
        return popModuleId
    }

    // Read only in initView, so both must be set before the dialog shows.
    var titleText: String = ""
    var desc: String = ""

    override fun setOnConfirm(callback: () -> Unit) {
        dismissAllowingStateLoss()
        callback()
    }

    // Content takes 95% of screen height, e.g. a 1920 px screen gives 1824 px.
    override fun getContentHeight(): Int {
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    override fun isDismissible() = isClosedByUser

    // Normal bars: transparent status bar with dark font and a light-icon navigation bar, both
    // passing 0.2; setFullScreen(false) reapplies this.
    override fun initImmersionBar() {
        val statusBarDarkFont = 0.2f
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarColor(R.color.color_EEE9DC)
            navigationBarDarkIcon(false, statusBarDarkFont)
            statusBarDarkFont(true, statusBarDarkFont)
            init()
        }
    }

    private var isClosedByUser = false
    private var fullScreen = false

    override fun initView() {
        text_title.text = titleText
        if (waterMask.isNotBlank()) {
            text_water_mask.text = waterMask
            text_water_mask.visibility = View.VISIBLE
        }
        TextBinder.setHtmlText(text_desc, desc)

        ViewUtils.onClick(image_close) {
            isClosedByUser = true
            dismissAllowingStateLoss()
        }

        text_desc.movementMethod = ScrollingMovementMethod.getInstance()

        val onC = object : ContextActionListener(context) {
            override fun onAction() {
                // While full screen the touch action is ignored, so the text page opens only from
                // the normal popup.
                if (fullScreen) return
                Bundle().apply {
                    putString("title", titleText)
                    putString("content", desc)
                }.also {
                    CommonActivity.startFragment(
                        this@TextPopDialog.context, GameTextFragment::class.java, it, text_desc, "text"
                    )
                }
            }
        }
        text_desc.setOnTouchListener(onC)
        layout_container.setOnTouchListener(onC)

        ViewUtils.onClick(image_full) {
            fullScreen = !fullScreen
            setFullScreen(fullScreen)
        }
    }

    override fun isShowing() = (hostContext as BaseActivity).supportFragmentManager.findFragmentByTag("TextPopModule") != null

    override fun onStart() {
        super.onStart()
        setCanceledOnTouchOutside(false)
    }

    // Called by the full-screen toggle; true gives a solid status bar colour and flat title
    // background, false restores initImmersionBar and the rounded background.
    override fun setFullScreen(fullScreen: Boolean) {
        super.setFullScreen(fullScreen)
        if (fullScreen == true) {
            com.gyf.immersionbar.ImmersionBar.with(this).apply {
                statusBarColor(R.color.color_E9DDC5)
                navigationBarColor(R.color.color_EEE9DC)
                navigationBarDarkIcon(true, 0.2f)
                statusBarDarkFont(true, 0.2f)
                init()
            }
            layout_title.setBackgroundColor(AppUtils.getColor2(R.color.color_E9DDC5))
        } else {
            initImmersionBar()
            layout_title.setBackgroundResource(R.drawable.bg_e9ddc5_color_round_up)
        }
    }

    override fun setLayoutId() = R.layout.dialog_game_text

    override fun show() {
        (hostContext as BaseActivity).supportFragmentManager.let {
            show(it, "TextPopModule")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
