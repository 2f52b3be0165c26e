/*
 * Shows a single tip with a title, an HTML body and an OK button that closes it. initView binds
 * the content and registers a pre-draw listener that aligns the body by its line count once layout
 * is known. onStart removes background dimming and marks the dialog as shown.
 */
package app.game.popup

import app.push.net.onClick
import android.content.Context
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView
import app.util.TextBinder
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * 小提示弹窗
 */
class TipDialog(private val mContext: Context, private val popModuleId:String, private val tip:NetworkResponse.TipDetailVo): AbstractPopDialog(mContext, popModuleId){

    override fun getContextHolder(): Context {
        return mContext
    }

    override fun getModuleIdValue(): String {
        return popModuleId
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.text_title).text = tip.name
        TextBinder.setHtmlText(requireView().findViewById(R.id.text_desc), tip.content)

        // 动态确定tip文字位置 居中或左对齐
        requireView().findViewById<TextView>(R.id.text_desc)
            .viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                // lineCount is valid here because layout has already run before the first draw.
                override fun onPreDraw(): Boolean {
                    requireView().findViewById<TextView>(R.id.text_desc).run {
                        // Multi-line text is left-aligned and a single line is centered.
                        // Gravity.LEFT is used, not START, so this does not mirror in
                        // right-to-left locales.
                        if (lineCount > 1) {
                            gravity = Gravity.LEFT
                        } else {
                            gravity = Gravity.CENTER
                        }
                    }
                    // 只一次预画，不要连续调用  后面不再使用，移除
                    requireView().findViewById<TextView>(R.id.text_desc).viewTreeObserver
                        .removeOnPreDrawListener(this)
                    // The listener is removed after its first run. Returning false cancels this
                    // draw pass, so the next pass draws with the updated gravity.
                    return false
                }
            })
        requireView().findViewById<Button>(R.id.btn_ok).onClick {
            //确认关闭
            dismissAllowingStateLoss()
        }
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_tip
    }

    override fun onStart() {
        super.onStart()
        val params = mWindow.attributes
        // A dim amount of 0 leaves the screen behind the tip undimmed.
        params.dimAmount = 0.0f
        mWindow.attributes = params

        // shown is set each time the dialog starts.
        shown = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
