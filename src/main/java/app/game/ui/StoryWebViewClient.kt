/*
 * Moves the dialog's web page between loading, failed and content states through fields on the
 * dialog. onPageStarted stores the URL in authToken, clears isReady and shows the progress bar at
 * 0. Either error callback sets isReady and hides the bar. onPageFinished then shows the error
 * placeholder when isReady is set, and the web view otherwise.
 */
package app.game.ui

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.view.ViewStub
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import com.yy.eco.R
import com.yy.eco.ui.game.GameStoryControlWebDialog
import java.net.URLDecoder

class StoryWebViewClient(private val dialog: GameStoryControlWebDialog) : WebViewClient() {


    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        dialog.view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
        // isReady is true here only if an error callback ran after the last onPageStarted, so it
        // marks a failed load.
        if (dialog.isReady) {
            // A ViewStub can be inflated only once, so the inflated view is kept in placeholderView and
            // reused on later failures.
            if (dialog.placeholderView == null) {
                dialog.placeholderView =
                    dialog.view!!.findViewById<ViewStub>(R.id.stub_webview_error).inflate()
                dialog.placeholderView!!.findViewById<Button>(com.jubens.R.id.btn_webview_error_reload)
                    .setOnClickListener(StoryReloadClickListener(dialog))
            }
            dialog.view?.findViewById<WebView>(R.id.web_view)?.visibility = View.GONE
            dialog.placeholderView?.visibility = View.VISIBLE
        } else {
            dialog.placeholderView?.visibility = View.GONE
            dialog.view?.findViewById<WebView>(R.id.web_view)?.visibility = View.VISIBLE
            // Both decode calls can throw on a null or malformed value. The exception is printed,
            // and the visibility already set above stays.
            try {
                val urlTxt = URLDecoder.decode(view.url, "UTF-8")
                val titleTxt = URLDecoder.decode(view.title, "UTF-8")
                urlTxt.contains(titleTxt)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        dialog.authToken = url
        dialog.isReady = false
        dialog.view?.findViewById<ProgressBar>(R.id.progress_bar)?.progress = 0
        dialog.view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
    }

    override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures mark the page as failed. Errors on subresources, such as
        // images, leave isReady false.
        if (request?.isForMainFrame == true) {
            dialog.isReady = true
            dialog.view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        // Any certificate error cancels the load rather than going on.
        handler.cancel()
    }

    override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // This older callback carries no request, so every error it reports marks the page as
        // failed and hides the bar.
        dialog.isReady = true
        dialog.view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
    }
}
