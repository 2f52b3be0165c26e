/*
 * Reads the title and content arguments, each defaulting to empty, sets the title and renders
 * content as HTML into the text view. The container and the text view both go back on click, so a
 * tap on either leaves the page; with no activity, nothing happens.
 */
package app.game.ui

import android.widget.LinearLayout
import android.widget.TextView
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2
import app.util.TextBinder
import com.yy.eco.R

/**
 * 全屏显示标题和正文，点击任意处返回
 */
class GameTextFragment: BaseFragment2(com.jubens.R.layout.fragment_game_text_full) {
    override fun initData() {
        val title = ViewUtils.getStringArg(this, "title", "")
        val content = ViewUtils.getStringArg(this, "content", "")
        initTitle(title, false)

        TextBinder.setHtmlText(requireView().findViewById<TextView>(R.id.text), content)
        ViewUtils.onClick(requireView().findViewById<LinearLayout>(R.id.layout_container)) {
            activity?.onBackPressed()
        }
        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.text)) {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
