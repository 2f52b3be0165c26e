/*
 * Lets the back key step back through the web view's history before leaving the page.
 */
package app.comm.web;

import android.view.KeyEvent;
import android.view.View;

import com.yy.comm.ui.WebViewActivity;

/**
 * @description back key listener
 */
public class WebBackKeyListener implements View.OnKeyListener {

    public final WebViewActivity activity;

    public WebBackKeyListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is handled, so one press moves back one page instead of two.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && activity.webView.canGoBack()) {
                activity.webView.goBack();
                return true;
            }
        }
        // False leaves the key to normal handling, for example when there is no history left.
        return false;
    }
}
