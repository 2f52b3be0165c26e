/*
 * Clears the dialog's ready flag, then reloads its web view using statusText as the URL; without a
 * web view, only the flag changes.
 */
package app.game.ui

import android.view.View
import android.webkit.WebView
import com.yy.eco.R
import com.yy.eco.ui.game.GameRoleWebDialog

class WebReloadClickListener(private val dialog: GameRoleWebDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.ready = false
        if (dialog.view?.findViewById<View>(R.id.web_view) != null) {
            (dialog.requireView().findViewById(R.id.web_view) as WebView).loadUrl(dialog.statusText)
        }
    }
}
