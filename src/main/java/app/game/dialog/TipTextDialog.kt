/*
 * Shows a tip dialog built from the title, description, confirm text and onConfirm callback, all
 * set before it opens. initView hides the title, the description or the button when its value is
 * blank or null. It renders the description as HTML and picks the description's alignment after
 * layout.
 */
package app.game.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import app.util.AppUtils
import app.util.TextBinder
import com.jubens.R
import kotlinx.android.synthetic.main.dialog_game_tip_text.*

class TipTextDialog : BaseDialogFragment() {

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_tip_text
    }

    var titleText: String = ""
    var descText: String = ""
    var confirmText: String = ""

    // Null hides the confirm button; when set, the callback receives the dialog itself.
    var onConfirm: ((TipTextDialog) -> Unit)? = null

    override fun initImmersionBar() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.navigationBarDarkIcon(false, 0.2f)
        immersionBar.statusBarDarkFont(false, 0.2f)
        immersionBar.init()
    }

    override fun initView() {
        // Line count is only known once the text has been laid out, so alignment is chosen in a
        // one-shot pre-draw listener: left for wrapped text, centred for a single line. Returning
        // false skips this frame, so it is redrawn with the new gravity.
        text_desc.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (text_desc.lineCount > 1) {
                    text_desc.gravity = Gravity.LEFT
                } else {
                    text_desc.gravity = Gravity.CENTER
                }
                text_desc.viewTreeObserver.removeOnPreDrawListener(this)
                return false
            }

        })

        if (descText.isBlank()) {
            text_desc.visibility = View.GONE
        } else {
            // Without a title, the description is drawn in white.
            if (titleText.isBlank()) {
                text_desc.setTextColor(AppUtils.getColor2(com.jubens.R.color.white))
            }

            TextBinder.setHtmlText(text_desc, descText)
        }

        if (titleText.isBlank()) {
            text_title.visibility = View.GONE
        } else {
            text_title.text = titleText
        }

        if (onConfirm == null) {
            btn_ok.visibility = View.GONE
        } else {
            btn_ok.text = confirmText
            btn_ok.visibility = View.VISIBLE

            ViewUtils.onClick(btn_ok) {
                onConfirm?.invoke(this)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
