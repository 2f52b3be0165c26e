/*
 * Clickable span for the collapse toggle. A tap calls the static collapse on the text view given
 * at construction, and the span text takes that view's toggleColor whenever its draw state is
 * updated.
 */
package app.game.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.yy.eco.ui.game.widget.DMGuideExpandCollapseTextView;

//收起点击处理，更改颜色和绑定点击事件
public class CollapseClickSpan extends ClickableSpan {

    public final DMGuideExpandCollapseTextView textView;

    public CollapseClickSpan(DMGuideExpandCollapseTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(@NonNull View widget) {
        DMGuideExpandCollapseTextView.collapse(textView);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(textView.toggleColor);
    }

}
