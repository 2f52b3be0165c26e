/*
 * Base for script bridges that supply a name through getJsInteractionName, together with static
 * helpers that run JavaScript in a WebView and switch to the main thread when needed.
 */
package app.util;

import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public abstract class JsBridge {

    public abstract String getJsInteractionName();

    /**
     * 调用H5页面js方法，非主线程时切到主线程执行
     */
    public static void callJs(WebView webView, String js) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    callJsInternal(webView, js);
                }
            };
            // Off the main thread, the call is posted to the shared EventDispatcher handler, so it
            // runs later rather than before callJs returns.
            EventDispatcher.getInstance().handler.post(runnable);
        } else {
            callJsInternal(webView, js);
        }
    }

    public static void callJsInternal(WebView webView, String js) {
        // WebView requires this call on its UI thread; the script's result string is discarded.
        webView.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                // 忽略返回值
            }
        });
    }


}
