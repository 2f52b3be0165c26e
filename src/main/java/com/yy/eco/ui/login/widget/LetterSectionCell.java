/*
 * Shows one letter, upper-cased and centred in grey 22dp text, inside a frame whose own layout
 * params start at 54dp by 64dp. setCellHeight replaces those params with new ones that keep the
 * 54dp width, so any other params set on the cell before that call are lost.
 */
package com.yy.eco.ui.login.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.push.net.ViewUtils;
import app.util.AppUtils;

public class LetterSectionCell extends FrameLayout {
    public TextView letterView;

    public LetterSectionCell(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(AppUtils.dpToPxStatic(54), AppUtils.dpToPxStatic(64)));
        letterView = new TextView(getContext());
        letterView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        letterView.setTextColor(0xff808080);
        letterView.setGravity(Gravity.CENTER);
        addView(letterView, ViewUtils.createLayoutParams(-1, -1));
    }

    public void setCellHeight(int cellHeight) {
        setLayoutParams(new ViewGroup.LayoutParams(AppUtils.dpToPxStatic(54), cellHeight));
    }

    public void setLetter(String letter) {
        // toUpperCase uses the default locale, and a null letter throws a NullPointerException
        // here.
        letterView.setText(letter.toUpperCase());
    }
}
