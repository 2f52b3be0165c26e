/*
 * Shows long text cut to a set number of lines, ending in an ellipsis and a clickable expand
 * label, and can show the full text with a clickable collapse label. setOriginalText stores the
 * full text and waits for the first pre-draw, when a layout exists, to call showCollapsed.
 * showCollapsed measures that layout and rebuilds the text. The spans on the labels hold the view
 * and are expected to call the other static method to switch state.
 */
package com.yy.comm.widget;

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

import com.yy.comm.R;

import app.ui.CollapseSpan;
import app.ui.ExpandSpan;
import app.util.AppUtils;

/**
 * 描述：可展开和收起的TextView
 */

public class ExpandCollapseTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * 待展开的全文
     */
    public String originalText;
    /**
     * 收起时结尾的展开文本
     */
    public String expandText = "展开";
    /**
     * 展开时结尾的收起文本
     */
    public String collapseText = "收起";
    /**
     * 收起时的最大行数
     */
    public int collapseMaxLines = 2;
    /**
     * 可展开和收起的结尾的文本的颜色
     */
    public int endTextColor = AppUtils.getColor2(R.color.theme_color);

    public ExpandCollapseTextView(Context context) {
        this(context, null);
    }

    public ExpandCollapseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandCollapseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置收起时结尾的展开文本
     */
    public void setExpandText(final String expandText) {
        this.expandText = expandText;

    }

    /**
     * 设置展开时结尾的收起文本
     */
    public void setCollapseText(final String collapseText) {
        this.collapseText = collapseText;
    }

    /**
     * 设置结尾文本的颜色
     */
    public void setEndTextColor(int endTextColor) {
        this.endTextColor = endTextColor;
    }

    /**
     * 设置最大收起行数
     */
    public void setCollapseMaxLines(int collapseMaxLines) {
        this.collapseMaxLines = collapseMaxLines;
    }

    /**
     * 设置全文本
     */
    public void setOriginalText(String originalText) {
        // The full text is set first so the layout measures every line; showCollapsed then reads
        // that layout, so it must not run before a layout exists.
        this.originalText = originalText;
        setText(originalText);
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so the collapse runs once per setOriginalText call,
                // not on every later frame.
                getViewTreeObserver().removeOnPreDrawListener(this);
                showCollapsed(ExpandCollapseTextView.this);
                // Returning false cancels this frame, so the uncut text is never drawn before the
                // collapsed version replaces it.
                return false;
            }
        });
    }

    /**
     * Rebuilds the text as the full text with the collapse label appended, so the label follows
     * the last word.
     */
    public static void showExpanded(ExpandCollapseTextView textView) {
        CollapseSpan span = new CollapseSpan(textView);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(textView.originalText);
        ssb.append(textView.collapseText);
        // The span covers only the appended label. For example, a 40-char text plus the 2-char
        // label spans 40 to 42.
        ssb.setSpan(span, ssb.length() - textView.collapseText.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
    }

    /**
     * Works from the current text and layout, so the full text must be the one laid out; text that
     * fits in collapseMaxLines is left unchanged.
     */
    public static void showCollapsed(ExpandCollapseTextView textView) {
        CharSequence text = textView.getText();
        int viewWidth = textView.getLayout().getWidth();
        TextPaint paint = textView.getPaint();
        Layout layout = textView.getLayout();
        int lineCount = layout.getLineCount();
        if (lineCount > textView.collapseMaxLines) {
            // Lines are zero-based, so with collapseMaxLines of 2 the cut happens on line index 1,
            // and all lines before it are kept whole.
            int lineStart = layout.getLineStart(textView.collapseMaxLines - 1);
            int end = layout.getLineVisibleEnd(textView.collapseMaxLines - 1);
            CharSequence line = text.subSequence(lineStart, end);
            // The room left for the line is the text width minus the width of the expand text, so
            // the ellipsis and the expand text fit on that last line.
            CharSequence ellipsize = TextUtils.ellipsize(line, paint, viewWidth
                    - paint.measureText(textView.expandText), TextUtils.TruncateAt.END);
            // ellipsize returns the line unchanged when it already fits the room left, so the
            // ellipsis is added here to make it always show.
            if (!ellipsize.toString().endsWith("…")) {
                ellipsize = ellipsize + "…";
            }
            ExpandSpan expandSpan = new ExpandSpan(textView);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(text.subSequence(0, lineStart));
            ssb.append(ellipsize);
            ssb.append(textView.expandText);
            ssb.setSpan(expandSpan, ssb.length() - textView.expandText.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what passes taps to the clickable span; without it the expand
            // label would not respond.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(ssb);
        }
    }

}
