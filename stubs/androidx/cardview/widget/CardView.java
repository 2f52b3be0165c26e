// Stand-in for AndroidX CardView (androidx.cardview): a FrameLayout card, white with rounded corners unless it has a background.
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

}
