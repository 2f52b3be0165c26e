/*
 * Applies a card style's bgImgUrl as the background resource id when that string is made only of
 * digits.
 */
package app.cache.style;

import android.text.TextUtils;
import android.view.View;

import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.dataparser.concrete.Style;
import com.tmall.wireless.tangram.support.CardSupport;

/**
 * 样式处理(背景)
 */

public class BackgroundStyleHandler extends CardSupport {
    @Override public void onBindBackgroundView(View view, Card element) {
        Style style = element.getStyle();
        // An empty string also passes the digit check. parseInt then throws, and the catch leaves
        // the background unchanged, as it does for digit strings beyond int range.
        if (style != null && TextUtils.isDigitsOnly(style.bgImgUrl)) {
            try {
                view.setBackgroundResource(Integer.parseInt(element.getStyle().bgImgUrl));
            } catch (Exception ignore) {
            }
        }
    }
}
