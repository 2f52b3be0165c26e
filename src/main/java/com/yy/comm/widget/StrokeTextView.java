/*
 * Draws a TextView's text with an outline: each draw first paints the text in stroke style with
 * the configured colour and width, then lets normal TextView drawing fill the text on top. The
 * stroke colour and width come from XML attributes, defaulting to a colour resource and 2dp. A
 * second plain TextView, built from the same attributes, is kept in step with this one: its text
 * is copied during measuring, and it is measured and laid out with the same specs and bounds as
 * this view.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.yy.comm.R;

import app.util.AppUtils;
/**
 * 获得带描边效果的文字
 */
public class StrokeTextView extends AppCompatTextView {

	public TextPaint strokePaint; // 描边画笔
	public int strokeColor; // 描边颜色
	public int strokeWidth; // 描边宽度
	public TextView mirrorView = null;
	public Context context;

	public StrokeTextView(Context context) {
		super(context);
		this.context = context;
		mirrorView = new TextView(context);
		initAttributes(null);
	}

	public StrokeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		mirrorView = new TextView(context, attrs);
		initAttributes(attrs);
	}

	public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		mirrorView = new TextView(context, attrs, defStyleAttr);
		initAttributes(attrs);
	}

	public final void initAttributes(AttributeSet attrs) {
		// Null attrs is accepted here, so the one-argument constructor gets the default colour and
		// width.
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
		strokeColor = attributes.getColor(R.styleable.StrokeTextView_strokeColor, getResources().getColor(R.color.color_7f000));
		strokeWidth = attributes.getDimensionPixelSize(R.styleable.StrokeTextView_strokeWidth, AppUtils.dpToPxStatic(2.0F));
		attributes.recycle();
	}

	@Override
	public void onDraw(Canvas canvas) {
		context.getAssets();
		if (strokePaint == null) {
			strokePaint = new TextPaint();
		}
		TextPaint paint = getPaint();
		// Size, flags and alpha are copied from the text paint on every draw, so later changes to
		// text size or anti-aliasing also reach the outline.
		strokePaint.setTextSize(paint.getTextSize());
		strokePaint.setFlags(paint.getFlags());
		strokePaint.setAlpha(paint.getAlpha());
		strokePaint.setStyle(Paint.Style.STROKE); // 空心(即描边效果)
		strokePaint.setColor(strokeColor);
		strokePaint.setStrokeWidth(strokeWidth);

		String text = getText().toString();
		// Places the outline where the layout draws the first line, honouring gravity and
		// padding.
		float x = getCompoundPaddingLeft() + getLayout().getLineLeft(0);
		float y = getBaseline();

		// The outline is drawn before super.onDraw so the filled text covers the inner half of the
		// stroke, leaving only a ring around the glyphs.
		canvas.drawText(text, x, y, strokePaint);

		// draw text
		super.onDraw(canvas);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		mirrorView.layout(left, top, right, bottom);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		context.getAssets();
		CharSequence mirrorText = mirrorView.getText();
		// Text is copied only when it differs, so repeated measure passes do not reset the mirror
		// view's text.
		if (mirrorText == null || !mirrorText.equals(getText())) {
			mirrorView.setText(getText());
			postInvalidate();
		}

		mirrorView.measure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		// Forces a new measure pass, which is where the mirror view picks up the new text.
		requestLayout();
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
		mirrorView.setLayoutParams(params);
	}
}
