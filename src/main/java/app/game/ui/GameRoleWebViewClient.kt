/*
 * Drives a GameRoleWebDialog's loading UI from WebView callbacks, using dialog.ready as a flag
 * that means an error was seen during the current load. onPageStarted clears the flag and shows
 * the progress bar reset to 0. Either onReceivedError override sets the flag and hides the bar.
 * onPageFinished then reads the flag: when it is clear, the web view is shown and any error page
 * hidden; when it is set, an error page is inflated once from a ViewStub, kept as contentView, and
 * swapped in for the web view. SSL errors cancel the load.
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
import com.yy.eco.ui.game.GameRoleWebDialog
import java.net.URLDecoder

class GameRoleWebViewClient(private val dialog: GameRoleWebDialog) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        val progressBar = dialog.view?.findViewById<ProgressBar>(R.id.progress_bar)
        progressBar?.visibility = View.GONE
        // No error was flagged since the last page start, so the real page is shown.
        if (!dialog.ready) {
            if (dialog.contentView != null) {
                dialog.contentView!!.visibility = View.GONE
            }
            val webView = dialog.view?.findViewById<WebView>(R.id.web_view)
            webView?.visibility = View.VISIBLE
            try {
                // Any exception from decoding is caught and printed, so the return below still
                // runs and the error branch is never reached from here.
                val decodeUrl = URLDecoder.decode(view.url, "UTF-8")
                val decodeTitle = URLDecoder.decode(view.title, "UTF-8")
                // 判断标题是否包含在URL中，结果未使用
                decodeUrl.contains(decodeTitle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // A ViewStub can be inflated only once, so the error page is built on the first error and
        // reused through contentView afterwards.
        if (dialog.contentView == null) {
            val stubError = dialog.view!!.findViewById<ViewStub>(R.id.stub_webview_error)
            val errorPage = stubError.inflate()
            dialog.contentView = errorPage
            val btnReload = errorPage.findViewById<Button>(com.jubens.R.id.btn_webview_error_reload)
            btnReload.setOnClickListener(WebReloadClickListener(dialog))
        }
        val webViewerror = dialog.view?.findViewById<WebView>(R.id.web_view)
        webViewerror?.visibility = View.GONE
        dialog.contentView?.visibility = View.VISIBLE
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Resetting ready here keeps an error from an earlier load from turning the next finished
        // page into the error view.
        dialog.statusText = url
        dialog.ready = false
        val bar = dialog.view?.findViewById<ProgressBar>(R.id.progress_bar)
        bar?.progress = 0
        val progressBar = dialog.view?.findViewById<ProgressBar>(R.id.progress_bar)
        progressBar?.visibility = View.VISIBLE
    }

    override fun onReceivedError(
        view: WebView?, request: WebResourceRequest?, error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Failures of subresources such as images or scripts are ignored; only a failed main
        // document flags the error.
        if (request != null && request.isForMainFrame) {
            // 主做面出错
            dialog.ready = true
            val bar = dialog.view?.findViewById<ProgressBar>(R.id.progress_bar)
            bar?.visibility = View.GONE
        }
    }

    /**
     * Every SSL error cancels the load rather than proceeding.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        handler.cancel()
    }

    /**
     * This older, deprecated overload has no main-frame check, so any failure reported through it
     * flags the error.
     */
    override fun onReceivedError(
        view: WebView?, errorCode: Int, description: String?, failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        dialog.ready = true
        val bar = dialog.view?.findViewById<ProgressBar>(R.id.progress_bar)
        bar?.visibility = View.GONE
    }

}
