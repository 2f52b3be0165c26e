// Stand-in for AndroidX CardView (androidx.cardview): a FrameLayout card with rounded corners and elevation.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    final GradientDrawable card = new GradientDrawable();

    public CardView(Context context) { this(context, null); }
    public CardView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        card.setColor(Color.WHITE);
        card.setCornerRadius(2 * getResources().getDisplayMetrics().density);
        if (getBackground() == null) setBackground(card);
        setClipToOutline(true);
    }

    public void setRadius(float radius) { card.setCornerRadius(radius); invalidate(); }
    public float getRadius() { return card.getCornerRadius(); }
    public void setCardBackgroundColor(int color) { card.setColor(color); setBackground(card); }
    public void setCardElevation(float elevation) { setElevation(elevation); }
    public float getCardElevation() { return getElevation(); }
}
