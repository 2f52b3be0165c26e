/*
 * Shows a tip's name and HTML content on a window without background dimming, with an OK button
 * that closes it. Before the content first draws, it is left-aligned when it wraps to more than
 * one line and centered otherwise.
 */
package app.game.dialog

import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView
import app.push.net.ViewUtils
import app.util.TextBinder
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

class TipDetailDialog(id:Long, val tipDetail: NetworkResponse.TipDetailVo): GameBaseDialog() {
    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_tip
    }

    override fun onStart() {
        super.onStart()
        mWindow.attributes = mWindow.attributes.apply {
            this.dimAmount = 0f
        }
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.text_title).text = tipDetail.name
        val textView = requireView().findViewById<TextView>(R.id.text_desc)
        TextBinder.setHtmlText(requireView().findViewById<TextView>(R.id.text_desc), tipDetail.content)

        // Runs before the first draw, when lineCount is known. For example, 3 lines gives left
        // alignment and 1 line gives centered text.
        textView.viewTreeObserver.addOnPreDrawListener(object:ViewTreeObserver.OnPreDrawListener{
            override fun onPreDraw(): Boolean {
                if (requireView().findViewById<TextView>(R.id.text_desc).lineCount > 1){
                    requireView().findViewById<TextView>(R.id.text_desc).gravity = Gravity.LEFT
                }else {
                    requireView().findViewById<TextView>(R.id.text_desc).gravity = Gravity.CENTER
                }
                requireView().findViewById<TextView>(R.id.text_desc).viewTreeObserver.removeOnPreDrawListener(this)
                // Returning false cancels this frame so the text is drawn again with its new
                // gravity. The listener was removed just above, so this happens only once.
                return false
            }
        });

        ViewUtils.onClick(requireView().findViewById<Button>(R.id.btn_ok)){
            dismissAllowingStateLoss()
        }
    }
}
