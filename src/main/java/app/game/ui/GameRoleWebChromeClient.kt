/*
 * Feeds a page's load progress into the dialog's progress bar, hiding it at 100, and marks the
 * dialog ready when the page title contains "error" in any letter case.
 */
package app.game.ui

import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.yy.eco.R
import com.yy.eco.ui.game.GameRoleWebDialog
import java.util.Locale

class GameRoleWebChromeClient(val dialog: GameRoleWebDialog) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // While the dialog has no view, the bar is left alone.
        dialog.view?.findViewById<ProgressBar>(R.id.progress_bar)?.setProgress(newProgress)
        if (newProgress == 100) {
            dialog.view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (!TextUtils.isEmpty(title) && (title!!.lowercase(Locale.getDefault()).contains("error"))) {
            // 页面加载错误
            dialog.ready = true
        }
    }
}
