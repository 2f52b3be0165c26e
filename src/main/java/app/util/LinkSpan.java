package app.util;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Subclasses must implement both ClickableSpan.onClick and onLongClick.
 */
public abstract class LinkSpan extends ClickableSpan {

    public abstract void onLongClick(View view);
}
