/*
 * Makes a clickable span that, when tapped, switches its ExpandCollapseTextView to the collapsed
 * state and draws the span text in that view's endTextColor.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yy.comm.widget.ExpandCollapseTextView;

public class CollapseSpan extends ClickableSpan {
    public final ExpandCollapseTextView textView;

    public CollapseSpan(final ExpandCollapseTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        ExpandCollapseTextView.showCollapsed(textView);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the color is set and super is not called, so the default link color and underline
        // are not applied.
        ds.setColor(textView.endTextColor);
    }
}
