package app.util;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span that also answers a long press on it.
 */
public abstract class LongClickableSpan extends ClickableSpan {

    public abstract void onLongClick(View view);
}
