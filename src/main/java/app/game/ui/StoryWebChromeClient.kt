/*
 * Feeds load progress into the story dialog's progress bar and hides the bar at 100. It also sets
 * isReady to true when the page title contains "error" in any letter case, marking the load as
 * failed.
 */
package app.game.ui

import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.yy.eco.R
import com.yy.eco.ui.game.GameStoryControlWebDialog
import java.util.Locale

class StoryWebChromeClient(private val dialog: GameStoryControlWebDialog) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        val bar = dialog.view?.findViewById<ProgressBar>(R.id.progress_bar)
        bar?.progress = (newProgress)
        // The bar is only hidden here and is never shown again by this class.
        if (newProgress == 100) {
            val progressBar = dialog.view?.findViewById<ProgressBar>(R.id.progress_bar)
            progressBar?.visibility = (View.GONE)
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (!TextUtils.isEmpty(title)) {
            // The match ignores case, so a title such as "404 Error" sets isReady. Titles without
            // "error" leave the flag unchanged, so it is never cleared here.
            if (title!!.lowercase(Locale.getDefault()).contains("error")) {
                dialog.isReady = true
            }
        }
    }
}
