package com.yy.eco.ui.game.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import com.jubens.R;

import app.game.dialog.CollapseClickSpan;
import app.game.dialog.ExpandClickSpan;

/**
 * The DM guide's text: collapsed to collapseMaxLines with a tappable "展开" at the end, expanded with "收起".
 */
public class DMGuideExpandCollapseTextView extends AppCompatTextView {
    public String originalText;
    public String expandText = "展开";
    public String collapseText = "收起";
    public int collapseMaxLines = 2;
    /**
     * The colour of the expand and collapse words, read by their spans.
     */
    public int toggleColor;

    public DMGuideExpandCollapseTextView(Context context) {
        this(context, null);
    }

    public DMGuideExpandCollapseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        toggleColor = context.getColor(R.color.theme_color);
    }

    public int getEndTextColor() {
        return toggleColor;
    }

    public void setEndTextColor(int endTextColor) {
        toggleColor = endTextColor;
    }

    public String getOriginalText() {
        return originalText;
    }

    /**
     * Shows the whole text, then collapses it once it is laid out.
     */
    public void setOriginalText(String originalText) {
        this.originalText = originalText;
        setText(originalText);
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                collapse(DMGuideExpandCollapseTextView.this);
                return false;
            }
        });
    }

    public static void expand(DMGuideExpandCollapseTextView textView) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(textView.originalText).append(textView.collapseText);
        ssb.setSpan(new CollapseClickSpan(textView), ssb.length() - textView.collapseText.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
    }

    public static void collapse(DMGuideExpandCollapseTextView textView) {
        Layout layout = textView.getLayout();
        if (layout == null || layout.getLineCount() <= textView.collapseMaxLines) {
            return;
        }
        CharSequence text = textView.getText();
        TextPaint paint = textView.getPaint();
        int lineStart = layout.getLineStart(textView.collapseMaxLines - 1);
        CharSequence line = text.subSequence(lineStart, layout.getLineVisibleEnd(textView.collapseMaxLines - 1));
        CharSequence ellipsized = TextUtils.ellipsize(line, paint, layout.getWidth() - paint.measureText(textView.expandText), TextUtils.TruncateAt.END);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text.subSequence(0, lineStart)).append(ellipsized);
        if (!ellipsized.toString().endsWith("…")) {
            ssb.append("…");
        }
        ssb.append(textView.expandText);
        ssb.setSpan(new ExpandClickSpan(textView), ssb.length() - textView.expandText.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ssb);
    }
}
