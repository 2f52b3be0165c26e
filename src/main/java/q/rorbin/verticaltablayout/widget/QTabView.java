/*
 * Builds one tab as a frame holding a centred title TextView, with the icon drawn as that text's
 * compound drawable and a badge view layered over the frame. The constructor creates the badge,
 * icon and title objects and the title view, then pushes their values onto the views through
 * applyTitle, applyIcon and applyBadge. Later changes to those objects show only after the
 * matching apply call. The checked flag selects between two text colours and two icon resources,
 * and setChecked re-applies both.
 */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import e0.a.a.a;
import e0.a.b.d.b;
import e0.a.b.d.c;
import e0.a.b.d.d_2;

import q.rorbin.badgeview.QBadgeView;

public class QTabView extends TabView {
    public b badge;
    public c icon;
    public d_2 title;
    public TextView titleView;
    public a badgeView;
    public boolean checked;
    public Context context;

    /**
     * The theme's borderless selectable-item background, read once in the constructor and restored
     * by setBackgroundCompat(0).
     */
    public Drawable defaultBackground;

    public QTabView(Context context) {
        super(context);
        this.context = context;
        icon = new c(new c.a(), null);
        title = new d_2(new d_2.a(), null);
        badge = new b(new b.a(), null);
        setMinimumHeight(z.a.g0.a.u(this.context, 25.0F));
        if (titleView == null) {
            titleView = new TextView(this.context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            titleView.setLayoutParams(params);
            addView(titleView);
        }
        // The title view comes first because all three apply methods need it. The badge view added
        // by applyBadge becomes a later child, so it draws above the text.
        applyTitle();
        applyIcon();
        applyBadge();

        // The drawable is taken out before recycle, which hands the TypedArray back for reuse.
        int[] attrs = new int[]{android.R.attr.selectableItemBackgroundBorderless};
        TypedArray typedArray = this.context.getTheme().obtainStyledAttributes(attrs);
        defaultBackground = typedArray.getDrawable(0);
        typedArray.recycle();
        if (getBackground() != defaultBackground) {
            setBackground(defaultBackground);
        }

    }

    /**
     * Finds or adds the frame's TabBadgeView and copies the badge settings onto it. Each block
     * fires only when its value differs from the sentinel it is compared with, so a value left at
     * its sentinel keeps whatever the badge view already has.
     */
    public final void applyBadge() {
        TabBadgeView tabBadgeView = TabBadgeView.obtain(this);
        badgeView = tabBadgeView;

        //初始化属性
        int colorBackground = badge.a.a;
        if (colorBackground != -1552832) {
            tabBadgeView.a_4 = colorBackground;
            // A zero value draws with DST_OUT, so the text is cut out of the badge. Any other value
            // clears the paint's transfer mode.
            if (colorBackground == 0) {
                tabBadgeView.M.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            } else {
                tabBadgeView.M.setXfermode(null);
            }
            tabBadgeView.invalidate();
        }
        int colorText = badge.a.b;
        if (colorText != -1) {
            QBadgeView qBadgeView = (QBadgeView) badgeView;
            qBadgeView.c = colorText;
            qBadgeView.invalidate();
        }
        // Either value alone triggers the block, and both are then written together.
        if (badge.a.c != 0 || badge.a.f != 0.0F) {
            QBadgeView qBadgeView = (QBadgeView) badgeView;
            qBadgeView.b = badge.a.c;
            qBadgeView.g = z.a.g0.a.u(qBadgeView.getContext(), badge.a.f);
            qBadgeView.invalidate();
        }
        if (badge.a.d != null || badge.a.e) {
            QBadgeView qBadgeView = (QBadgeView) badgeView;
            qBadgeView.f = badge.a.e;
            qBadgeView.d = badge.a.d;
            qBadgeView.b();
            qBadgeView.invalidate();
        }
        float textSize = badge.a.g;
        if (textSize != 11.0F) {
            QBadgeView qBadgeView = (QBadgeView) badgeView;
            qBadgeView.h = z.a.g0.a.u(qBadgeView.getContext(), textSize);
            qBadgeView.g();
            qBadgeView.invalidate();
        }
        float padding = badge.a.h;
        if (padding != 5.0F) {
            QBadgeView qBadgeView = (QBadgeView) badgeView;
            qBadgeView.j = z.a.g0.a.u(qBadgeView.getContext(), padding);
            qBadgeView.b();
            qBadgeView.invalidate();
        }
        // Only nonzero numbers reach j; with 0 the badge view keeps its current number.
        int badgeNumber = badge.a.i;
        if (badgeNumber != 0) {
            ((QBadgeView) badgeView).j(badgeNumber);
        }
        String badgeText = badge.a.j;
        if (badgeText != null) {
            QBadgeView qBadgeView = (QBadgeView) badgeView;
            qBadgeView.l = badgeText;
            qBadgeView.k = 1;
            qBadgeView.g();
            qBadgeView.invalidate();
        }
        int badgeGravity = badge.a.k;
        // END|TOP skips the block; any other value must be one of the nine listed combinations or
        // an IllegalStateException is thrown. Gravity.LEFT|Gravity.TOP (51) fails, since START
        // carries the relative flag and START|TOP is 8388659.
        if (badgeGravity != (Gravity.END | Gravity.TOP)) {
            QBadgeView qBadgeView = (QBadgeView) badgeView;
            if (badgeGravity != (Gravity.START | Gravity.TOP) && badgeGravity != (Gravity.END | Gravity.TOP)
                    && badgeGravity != (Gravity.START | Gravity.BOTTOM) && badgeGravity != (Gravity.END | Gravity.BOTTOM)
                    && badgeGravity != Gravity.CENTER && badgeGravity != (Gravity.CENTER | Gravity.TOP)
                    && badgeGravity != (Gravity.CENTER | Gravity.BOTTOM) && badgeGravity != (Gravity.CENTER | Gravity.START)
                    && badgeGravity != (Gravity.CENTER | Gravity.END)) {
                throw new IllegalStateException("only support Gravity.START | Gravity.TOP , Gravity.END | Gravity.TOP , Gravity.START | Gravity.BOTTOM , Gravity.END | Gravity.BOTTOM , Gravity.CENTER , Gravity.CENTER | Gravity.TOP , Gravity.CENTER | Gravity.BOTTOM ,Gravity.CENTER | Gravity.START , Gravity.CENTER | Gravity.END");
            }
            qBadgeView.t = badgeGravity;
            qBadgeView.invalidate();
        }
        if (badge.a.l != 5 || badge.a.m != 5) {
            QBadgeView qBadgeView = (QBadgeView) badgeView;
            qBadgeView.u = z.a.g0.a.u(qBadgeView.getContext(), badge.a.l);
            qBadgeView.v = z.a.g0.a.u(qBadgeView.getContext(), badge.a.m);
            qBadgeView.invalidate();
        }
        // Only true is pushed. A stored number above 99 is passed to j again, so 150 is
        // resubmitted under the new mode while 42 is not.
        boolean exactMode = badge.a.n;
        if (exactMode) {
            QBadgeView qBadgeView = (QBadgeView) badgeView;
            qBadgeView.p = exactMode;
            int currentNumber = qBadgeView.k;
            if (currentNumber > 99) {
                qBadgeView.j(currentNumber);
            }
        }
        // Only false is pushed, so this can hide the badge but not show it again.
        boolean showBadge = badge.a.o;
        if (!showBadge) {
            QBadgeView qBadgeView = (QBadgeView) badgeView;
            qBadgeView.q = showBadge;
            qBadgeView.invalidate();
        }
        a.a_2 dragListener = badge.a.p;
        if (dragListener != null) {
            QBadgeView qBadgeView = (QBadgeView) badgeView;
            qBadgeView.m = true;
            qBadgeView.Q = dragListener;
        }

    }


    /**
     * setCompoundDrawables draws with the drawable's own bounds, so setBounds must come first. A
     * size of -1 falls back to the intrinsic size, e.g. d = -1 and e = 48 give the intrinsic width
     * by 48.
     */
    public final void applyIcon() {
        Drawable drawable = null;
        int drawableRes = checked ? icon.a.a : icon.a.b;
        if (drawableRes != 0) {
            drawable = context.getResources().getDrawable(drawableRes);
            int width = icon.a.d;
            int height = icon.a.e;
            width = width == -1 ? drawable.getIntrinsicWidth() : width;
            height = height == -1 ? drawable.getIntrinsicHeight() : height;
            drawable.setBounds(0, 0, width, height);
        } else {
            drawable = null;
        }

        // Only these four constants match. Any other value, such as Gravity.LEFT (3, not START),
        // leaves the compound drawables as they were.
        switch (icon.a.c) {
            case Gravity.TOP:
                titleView.setCompoundDrawables(null, drawable, null, null);
                break;
            case Gravity.BOTTOM:
                titleView.setCompoundDrawables(null, null, null, drawable);
                break;
            case Gravity.START:
                titleView.setCompoundDrawables(drawable, null, null, null);
                break;
            case Gravity.END:
                titleView.setCompoundDrawables(null, null, drawable, null);
                break;
        }
        applyTitlePadding();
    }


    public final void applyTitle() {
        titleView.setTextColor(isChecked() ? title.a.a : title.a.b);
        titleView.setTextSize(title.a.c);
        titleView.setText(title.a.d);
        titleView.setGravity(Gravity.CENTER);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        applyTitlePadding();
    }

    /**
     * The icon-to-text gap is icon.a.f only when the current state has an icon and the title is
     * non-empty; a lone icon or lone text gets 0.
     */
    public final void applyTitlePadding() {
        if ((checked ? icon.a.a : icon.a.b) != 0) {
            if (!TextUtils.isEmpty(title.a.d)) {
                if (titleView.getCompoundDrawablePadding() != icon.a.f) {
                    titleView.setCompoundDrawablePadding(icon.a.f);
                }
            } else if (TextUtils.isEmpty(title.a.d)) {
                titleView.setCompoundDrawablePadding(0);
            }
        } else {
            titleView.setCompoundDrawablePadding(0);
        }
    }

    /**
     * 0 restores defaultBackground, a negative id removes the background, and a positive id loads
     * that resource. The load goes through super, since this class's setBackgroundResource routes
     * back here and would recurse.
     */
    public QTabView setBackgroundCompat(int backgroundRes) {
        if (backgroundRes == 0) {
            if (getBackground() != defaultBackground) {
                setBackground(defaultBackground);
            }
        } else if (backgroundRes <= 0) {
            setBackground(null);
        } else {
            super.setBackgroundResource(backgroundRes);
        }
        return this;
    }

    @Override
    public b getBadge() {
        return badge;
    }

    @Override
    public a getBadgeView() {
        return badgeView;
    }

    @Override
    public c getIcon() {
        return icon;
    }

    @Override
    public d_2 getTitle() {
        return title;
    }

    /**
     * Always null: the icon is a compound drawable of titleView, not a separate ImageView.
     */
    @Deprecated
    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }


    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }


    /**
     * Routed through setBackgroundCompat, so 0 here means the theme default, not no background.
     */
    @Override
    public void setBackgroundResource(int backgroundRes) {
        setBackgroundCompat(backgroundRes);
    }

    /**
     * Selected and drawable state update first so state-list backgrounds follow. Then the title
     * colour swaps and applyIcon reloads the icon and its gap, leaving other title settings alone.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        refreshDrawableState();
        titleView.setTextColor(checked ? title.a.a : title.a.b);
        applyIcon();
    }



    /**
     * Padding goes to titleView, so the frame's own padding, and with it the area of the
     * MATCH_PARENT badge view, is not changed.
     */
    @Override
    public void setPadding(int start, int top, int end, int bottom) {
        titleView.setPadding(start, top, end, bottom);
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        titleView.setPaddingRelative(start, top, end, bottom);
    }
}
