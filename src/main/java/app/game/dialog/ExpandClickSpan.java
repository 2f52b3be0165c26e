/*
 * Clickable span for the expand toggle. A tap calls the static expand on the text view given at
 * construction, and the span text takes that view's toggleColor at each draw-state update.
 */
package app.game.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.yy.eco.ui.game.widget.DMGuideExpandCollapseTextView;

//展开点击处理，更改颜色和绑定点击事件
public class ExpandClickSpan extends ClickableSpan {
    public final DMGuideExpandCollapseTextView textView;

    public ExpandClickSpan(DMGuideExpandCollapseTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(@NonNull View widget) {
        DMGuideExpandCollapseTextView.expand(textView);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(textView.toggleColor);
    }


}
