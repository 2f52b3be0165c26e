package app.cache.style;

import android.text.TextUtils;
import android.view.View;

import d.t.b.a.j.c.e;
import d.t.b.a.j.c.n;
import d.t.b.a.n.b;

/**
 * 样式处理(背景)
 */

public class BackgroundStyleHandler extends b {
    @Override public void a(View view, e element) {
        n style = element.l;
        // Only an all-digit value is parsed as a resource id; a parse overflow or an unknown
        // resource is caught and leaves the background unchanged.
        if (style != null && TextUtils.isDigitsOnly(style.c)) {
            try {
                view.setBackgroundResource(Integer.parseInt(element.l.c));
            } catch (Exception ignore) {
            }
        }
    }
}
