// Stand-in for Material Components' Snackbar (com.google.android.material): a bar with a message shown at the bottom
// of the nearest CoordinatorLayout or content frame, removed after its duration unless indefinite.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2, LENGTH_SHORT = -1, LENGTH_LONG = 0;
    final ViewGroup parent;
    final FrameLayout view;
    final TextView text;
    final int duration;

    Snackbar(ViewGroup parent, CharSequence message, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new FrameLayout(parent.getContext());
        view.setBackgroundColor(Color.DKGRAY);
        text = new TextView(parent.getContext());
        text.setId(parent.getResources().getIdentifier("snackbar_text", "id", parent.getContext().getPackageName()));
        text.setTextColor(Color.WHITE);
        text.setText(message);
        view.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup fallback = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof CoordinatorLayout) return new Snackbar((ViewGroup) v, text, duration);
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) return new Snackbar((ViewGroup) v, text, duration);
                fallback = (ViewGroup) v;
            }
        }
        if (fallback == null) throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        return new Snackbar(fallback, text, duration);
    }

    public View getView() { return view; }

    public void show() {
        if (view.getParent() == null) {
            int w = ViewGroup.LayoutParams.MATCH_PARENT, h = ViewGroup.LayoutParams.WRAP_CONTENT;
            CoordinatorLayout.LayoutParams atBottom = new CoordinatorLayout.LayoutParams(w, h);
            atBottom.gravity = Gravity.BOTTOM;
            parent.addView(view, parent instanceof CoordinatorLayout ? atBottom : new FrameLayout.LayoutParams(w, h, Gravity.BOTTOM));
        }
        view.removeCallbacks(this::dismiss);
        if (duration != LENGTH_INDEFINITE) view.postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
    }

    public void dismiss() { if (view.getParent() == parent) parent.removeView(view); }
}
