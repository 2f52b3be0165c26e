/*
 * Reload button handler for the story dialog: it clears isReady and reloads the web view, passing
 * dialog.authToken to loadUrl as the URL.
 */
package app.game.ui

import android.view.View
import android.webkit.WebView
import com.yy.eco.R
import com.yy.eco.ui.game.GameStoryControlWebDialog

/**
 * 重新加载按钮点击事件
 */
class StoryReloadClickListener(private val dialog: GameStoryControlWebDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.isReady = false
        val webView = dialog.view?.findViewById<WebView>(R.id.web_view)
        webView?.loadUrl(dialog.authToken)
    }
}
